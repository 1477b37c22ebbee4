/*
 * Binds LtiBrowserActivity's web view, progress bar, app bar and toolbar fields to their layout
 * views through ButterKnife lookups, with no click handlers. unbind() clears the target first, so
 * a second call throws IllegalStateException, and then nulls the four fields.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigoteachermoe.R;

public class LtiBrowserActivity_ViewBinding implements Unbinder {
  private LtiBrowserActivity target;

  public LtiBrowserActivity_ViewBinding(LtiBrowserActivity target) {
    // Searches from the window's decor view, which needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public LtiBrowserActivity_ViewBinding(LtiBrowserActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of a different type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar4, "field 'progressBar'", ProgressBar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LtiBrowserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.appBarLayout = null;
    target.toolbar = null;
  }
}

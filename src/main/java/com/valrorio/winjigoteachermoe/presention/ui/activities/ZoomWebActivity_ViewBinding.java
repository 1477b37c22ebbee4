/*
 * Looks up the web view, progress bar, app bar and toolbar by id under a source view and assigns
 * them to the activity's fields; unbind nulls all four. The one-argument constructor searches the
 * window's decor view, so the content view must be set first. Any missing or wrongly typed view
 * makes findRequiredViewAsType throw.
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

public class ZoomWebActivity_ViewBinding implements Unbinder {
  private ZoomWebActivity target;

  public ZoomWebActivity_ViewBinding(ZoomWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZoomWebActivity_ViewBinding(ZoomWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar4, "field 'progressBar'", ProgressBar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ZoomWebActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.appBarLayout = null;
    target.toolbar = null;
  }
}

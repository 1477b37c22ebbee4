/*
 * Looks up this activity's web view and progress bar by id under a source view, assigns them to
 * its fields, and nulls them on unbind. The one-argument constructor searches the window's decor
 * view, so the content view must already be set; a missing or wrongly typed view makes
 * findRequiredViewAsType throw, naming the field.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class WebBrowserActivity_ViewBinding implements Unbinder {
  private WebBrowserActivity target;

  public WebBrowserActivity_ViewBinding(WebBrowserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebBrowserActivity_ViewBinding(WebBrowserActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar4, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebBrowserActivity target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}

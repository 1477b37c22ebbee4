/*
 * Finds the sign-in screen's four views by id, either from the activity's window or from a given
 * root view. It casts each one to its widget type and assigns it to the matching activity field.
 * unbind nulls those fields and throws if it is called a second time.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class SocialLoginActivity_ViewBinding implements Unbinder {
  private SocialLoginActivity target;

  public SocialLoginActivity_ViewBinding(SocialLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SocialLoginActivity_ViewBinding(SocialLoginActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, naming the field in the message.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarSocialLogin, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar5, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webViewSocialLogin, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    SocialLoginActivity target = this.target;
    // A second unbind fails here because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.toolbar = null;
    target.progressBar = null;
    target.webView = null;
  }
}

/*
 * Gives typed access to the web browser screen: a LinearLayout root holding an app bar, a toolbar,
 * a ProgressBar and a WebView. inflate builds the activity_web_browser tree and hands it to bind,
 * which looks up the four child ids in order and throws a NullPointerException naming the first
 * that is absent.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.R;

public final class ActivityWebBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView1;

  /**
   * Only bind calls this, after all four lookups have returned views.
   */
  private ActivityWebBrowserBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ProgressBar progressBar4, @NonNull Toolbar toolbar, @NonNull WebView webView1) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.progressBar4 = progressBar4;
    this.toolbar = toolbar;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBrowserBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, id still holds that view's id and control jumps past the block to
    // build the error message.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // even after every lookup succeeds.
      return new ActivityWebBrowserBinding((LinearLayout) rootView, appBar, progressBar4, toolbar,
          webView1);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown, which would replace
    // the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

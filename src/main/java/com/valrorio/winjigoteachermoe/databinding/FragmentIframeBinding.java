/*
 * Binds the fragment_iframe layout, whose root is a LinearLayout, to typed fields for a refresh
 * layout, a spinner and a WebView. inflate builds the view tree and passes its root to bind. bind
 * checks the three ids in order and then exposes the root itself as wholeView, or throws naming
 * the first id not found.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.R;

public final class FragmentIframeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final WebView webview;

  /**
   * Same instance as rootView; bind fills it from a cast of the root, not from an id.
   */
  @NonNull
  public final LinearLayout wholeView;

  private FragmentIframeBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull Spinner spinner,
      @NonNull WebView webview, @NonNull LinearLayout wholeView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.spinner = spinner;
    this.webview = webview;
    this.wholeView = wholeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIframeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent must be false when parent is null, since parent.addView is called directly.
   */
  @NonNull
  public static FragmentIframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params for parent while root stays
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_iframe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIframeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // This cast runs only after all three lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout wholeView = (LinearLayout) rootView;

      return new FragmentIframeBinding((LinearLayout) rootView, refreshLayout, spinner, webview,
          wholeView);
    }
    // id still holds the last id tried, for example webview if that view is missing, so the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

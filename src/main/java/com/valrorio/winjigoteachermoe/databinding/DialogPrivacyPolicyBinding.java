/*
 * Binds the dialog_privacy_policy layout to typed fields: three Buttons, a buttons_container
 * RelativeLayout, a close ImageView, a ScrollableWebView and the RelativeLayout root. inflate
 * builds the tree and hands its root to bind. bind resolves six children by id in a fixed order
 * and throws on the first missing, so every field of a returned instance is set.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.ScrollableWebView;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAcceptPolicy;

  @NonNull
  public final Button btnReactive;

  @NonNull
  public final Button btnRejectPolicy;

  @NonNull
  public final RelativeLayout buttonsContainer;

  @NonNull
  public final ImageView close;

  /**
   * Assigned from the root view itself in bind, so containerView and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final ScrollableWebView webView;

  private DialogPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAcceptPolicy, @NonNull Button btnReactive, @NonNull Button btnRejectPolicy,
      @NonNull RelativeLayout buttonsContainer, @NonNull ImageView close,
      @NonNull RelativeLayout containerView, @NonNull ScrollableWebView webView) {
    this.rootView = rootView;
    this.btnAcceptPolicy = btnAcceptPolicy;
    this.btnReactive = btnReactive;
    this.btnRejectPolicy = btnRejectPolicy;
    this.buttonsContainer = buttonsContainer;
    this.close = close;
    this.containerView = containerView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, reaches bind. Attachment is done
    // by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field order, so a tree missing both close and web_view reports close;
    // containerView needs no lookup.
    missingId: {
      id = R.id.btn_accept_policy;
      Button btnAcceptPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptPolicy == null) {
        break missingId;
      }

      id = R.id.btn_reactive;
      Button btnReactive = ViewBindings.findChildViewById(rootView, id);
      if (btnReactive == null) {
        break missingId;
      }

      id = R.id.btn_reject_policy;
      Button btnRejectPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectPolicy == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      // buttons_container must be a RelativeLayout in the layout; any other type under this id
      // makes the assignment throw ClassCastException.
      RelativeLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is not looked up, since findChildViewById searches only below it. The cast fails
      // with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout containerView = (RelativeLayout) rootView;

      id = R.id.web_view;
      // A ScrollableWebView is required here, so a plain WebView under web_view would throw
      // ClassCastException.
      ScrollableWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogPrivacyPolicyBinding((RelativeLayout) rootView, btnAcceptPolicy, btnReactive,
          btnRejectPolicy, buttonsContainer, close, containerView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

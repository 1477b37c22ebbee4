/*
 * Holds typed references to the views of the custom_html_dialog layout, so callers need no
 * findViewById calls or casts. inflate builds the tree from the layout and passes its root to
 * bind; bind can also be called on a tree inflated elsewhere. bind looks up each required child by
 * id and throws if one is absent, so a returned instance has every field set.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class CustomHtmlDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOK;

  @NonNull
  public final LinearLayout dialogLayoutRoot;

  @NonNull
  public final WebView htmlWebView;

  @NonNull
  public final ImageView separatorLine;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ImageView upperSeperator;

  private CustomHtmlDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOK,
      @NonNull LinearLayout dialogLayoutRoot, @NonNull WebView htmlWebView,
      @NonNull ImageView separatorLine, @NonNull TextView textViewTitle,
      @NonNull ImageView upperSeperator) {
    this.rootView = rootView;
    this.buttonOK = buttonOK;
    this.dialogLayoutRoot = dialogLayoutRoot;
    this.htmlWebView = htmlWebView;
    this.separatorLine = separatorLine;
    this.textViewTitle = textViewTitle;
    this.upperSeperator = upperSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHtmlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHtmlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because when attaching it returns the parent instead of the
    // layout root that bind needs. The root is added by hand below, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.custom_html_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHtmlDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still naming that view. Lookups run in this
    // order, so if htmlWebView and textViewTitle are both absent, only htmlWebView is reported.
    missingId: {
      id = R.id.buttonOK;
      Button buttonOK = ViewBindings.findChildViewById(rootView, id);
      if (buttonOK == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout dialogLayoutRoot = (LinearLayout) rootView;

      id = R.id.htmlWebView;
      WebView htmlWebView = ViewBindings.findChildViewById(rootView, id);
      if (htmlWebView == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      ImageView separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.upper_seperator;
      ImageView upperSeperator = ViewBindings.findChildViewById(rootView, id);
      if (upperSeperator == null) {
        break missingId;
      }

      return new CustomHtmlDialogBinding((LinearLayout) rootView, buttonOK, dialogLayoutRoot,
          htmlWebView, separatorLine, textViewTitle, upperSeperator);
    }
    // Converts the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the custom_tab layout, a LinearLayout root with a tab icon ImageView and a title TextView,
 * to typed fields. inflate creates the tree and hands its root to bind, which finds both children
 * by id and throws, naming the first one it cannot find.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewTabIcon;

  @NonNull
  public final TextView textViewTabTitle;

  private CustomTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewTabIcon,
      @NonNull TextView textViewTabTitle) {
    this.rootView = rootView;
    this.imageViewTabIcon = imageViewTabIcon;
    this.textViewTabTitle = textViewTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. When attachToParent is true the
    // root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The icon is checked before the title, so if both are missing the message names
    // imageViewTabIcon.
    missingId: {
      id = R.id.imageViewTabIcon;
      ImageView imageViewTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTabIcon == null) {
        break missingId;
      }

      id = R.id.textViewTabTitle;
      TextView textViewTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTabTitle == null) {
        break missingId;
      }

      return new CustomTabBinding((LinearLayout) rootView, imageViewTabIcon, textViewTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

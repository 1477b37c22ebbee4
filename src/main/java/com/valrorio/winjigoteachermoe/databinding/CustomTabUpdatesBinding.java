/*
 * Binds the custom_tab_updates layout, a LinearLayout with a tab icon ImageView and a title
 * TextView, to typed fields. inflate builds the tree and hands its root to bind, which finds both
 * children by id and throws, naming the first one it cannot find.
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

public final class CustomTabUpdatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewTabIconUpdates;

  @NonNull
  public final TextView textViewTabTitleUpdates;

  private CustomTabUpdatesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewTabIconUpdates, @NonNull TextView textViewTabTitleUpdates) {
    this.rootView = rootView;
    this.imageViewTabIconUpdates = imageViewTabIconUpdates;
    this.textViewTabTitleUpdates = textViewTabTitleUpdates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's XML layout params are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned rather than parent. When attachToParent
    // is true the root is added by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.custom_tab_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabUpdatesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The icon is looked up before the title, so a tree missing both reports
    // imageViewTabIconUpdates.
    missingId: {
      id = R.id.imageViewTabIconUpdates;
      ImageView imageViewTabIconUpdates = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTabIconUpdates == null) {
        break missingId;
      }

      id = R.id.textViewTabTitleUpdates;
      TextView textViewTabTitleUpdates = ViewBindings.findChildViewById(rootView, id);
      if (textViewTabTitleUpdates == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CustomTabUpdatesBinding((LinearLayout) rootView, imageViewTabIconUpdates,
          textViewTabTitleUpdates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

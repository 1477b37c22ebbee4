/*
 * Binds the item_points layout, a RelativeLayout root with an icon and a title, to final fields.
 * inflate creates the views and hands the root to bind, which looks up the two children by ID. The
 * root is also stored as relativeLayoutNotifications, so that field and rootView refer to the same
 * view. If either child is absent, bind throws a NullPointerException naming the missing resource.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ItemPointsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewPoints;

  @NonNull
  public final RelativeLayout relativeLayoutNotifications;

  @NonNull
  public final TextView textViewPointsTitle;

  private ItemPointsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewPoints,
      @NonNull RelativeLayout relativeLayoutNotifications,
      @NonNull TextView textViewPointsTitle) {
    this.rootView = rootView;
    this.imageViewPoints = imageViewPoints;
    this.relativeLayoutNotifications = relativeLayoutNotifications;
    this.textViewPointsTitle = textViewPointsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, not by the inflater, and only when asked; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first; if it is missing, id names imageViewPoints and the title is never
      // searched.
      id = R.id.imageViewPoints;
      ImageView imageViewPoints = ViewBindings.findChildViewById(rootView, R.id.imageViewPoints);
      if (imageViewPoints == null) {
        break missingId;
      }

      // The root is used directly as relativeLayoutNotifications, so no lookup can miss; a root of
      // another type throws ClassCastException here, after imageViewPoints is found.
      RelativeLayout relativeLayoutNotifications = (RelativeLayout) rootView;

      id = R.id.textViewPointsTitle;
      TextView textViewPointsTitle = ViewBindings.findChildViewById(rootView, R.id.textViewPointsTitle);
      if (textViewPointsTitle == null) {
        break missingId;
      }

      return new ItemPointsBinding((RelativeLayout) rootView, imageViewPoints,
          relativeLayoutNotifications, textViewPointsTitle);
    }
    // Reached only through break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

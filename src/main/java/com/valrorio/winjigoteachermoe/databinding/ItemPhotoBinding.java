/*
 * Binds the item_photo layout, a FrameLayout root holding a menu icon and a photo, to final
 * fields. inflate creates the views and passes the root to bind, which looks up the two image
 * children by ID. The root is also exposed as cardView, so both fields refer to the same
 * FrameLayout. A missing child makes bind throw a NullPointerException naming its resource.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final ImageView photo;

  private ItemPhotoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardView,
      @NonNull ImageView imageViewMenu, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewMenu = imageViewMenu;
    this.photo = photo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent below,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardView is the root itself, so it cannot be missing; a root that is not a FrameLayout
      // throws ClassCastException here before any lookup.
      FrameLayout cardView = (FrameLayout) rootView;

      id = R.id.imageViewMenu;
      ImageView imageViewMenu = ViewBindings.findChildViewById(rootView, R.id.imageViewMenu);
      if (imageViewMenu == null) {
        break missingId;
      }

      // Checked after imageViewMenu, so when both are absent the error names imageViewMenu.
      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, R.id.photo);
      if (photo == null) {
        break missingId;
      }

      return new ItemPhotoBinding((FrameLayout) rootView, cardView, imageViewMenu, photo);
    }
    // getResourceName turns the failing numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

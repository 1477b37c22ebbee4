/*
 * Binds the item_photo_flat layout, whose only view is an ImageView root. bind does no child
 * lookups: the photo field and rootView both hold the same ImageView, and the only check is that
 * the root is not null.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrorio.winjigoteachermoe.R;

public final class ItemPhotoFlatBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView photo;

  private ItemPhotoFlatBinding(@NonNull ImageView rootView, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoFlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_flat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoFlatBinding bind(@NonNull View rootView) {
    // The only check in bind: a null root fails here with the message rootView rather than later
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the photo, so a root that is not an ImageView throws ClassCastException here.
    ImageView photo = (ImageView) rootView;

    return new ItemPhotoFlatBinding((ImageView) rootView, photo);
  }
}

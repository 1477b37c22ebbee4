/*
 * Gives typed access to the activity_photo_details layout, a FrameLayout root holding two
 * ImageViews. inflate builds the tree and forwards its root to bind. bind treats the root itself
 * as containerView and looks up imageView and then imageViewMenu by id. If either is missing, bind
 * throws with that view's resource name instead of returning an instance.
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

public final class ActivityPhotoDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; it is assigned from the root by cast, never found by lookup.
   */
  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewMenu;

  private ActivityPhotoDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerView, @NonNull ImageView imageView,
      @NonNull ImageView imageViewMenu) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.imageView = imageView;
    this.imageViewMenu = imageViewMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout parameters; the addView below
    // attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException even if both image views exist.
      FrameLayout containerView = (FrameLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Checked only after imageView was found, so with both missing the error reports imageView.
      id = R.id.imageViewMenu;
      ImageView imageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenu == null) {
        break missingId;
      }

      return new ActivityPhotoDetailsBinding((FrameLayout) rootView, containerView, imageView,
          imageViewMenu);
    }
    // Reached only through a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

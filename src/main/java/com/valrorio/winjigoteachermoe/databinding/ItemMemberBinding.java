/*
 * Binds the item_member layout: a RelativeLayout root holding a CircleImageView and two TextViews.
 * bind looks up the photo, grade and name views by id and reuses the root itself as
 * relativeLayoutContainer. It throws a NullPointerException naming the first id not found.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view with id imageViewPhoto
   * must be of that type.
   */
  @NonNull
  public final CircleImageView imageViewPhoto;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView textViewGrade;

  @NonNull
  public final TextView textViewName;

  private ItemMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageViewPhoto, @NonNull RelativeLayout relativeLayoutContainer,
      @NonNull TextView textViewGrade, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewPhoto = imageViewPhoto;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewGrade = textViewGrade;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The container cast between the lookups is not a lookup and cannot break out of the block.
   * findChildViewById searches below the root, so the root's own id is covered by using rootView
   * directly.
   */
  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageViewPhoto;
      CircleImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      // The root layout doubles as the relativeLayoutContainer field.
      RelativeLayout relativeLayoutContainer = (RelativeLayout) rootView;

      id = R.id.textViewGrade;
      TextView textViewGrade = ViewBindings.findChildViewById(rootView, id);
      if (textViewGrade == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // rootView and relativeLayoutContainer are the same object, so getRoot() and
      // relativeLayoutContainer return one view.
      return new ItemMemberBinding((RelativeLayout) rootView, imageViewPhoto,
          relativeLayoutContainer, textViewGrade, textViewName);
    }
    // Only imageViewPhoto, textViewGrade or textViewName can be named here, since the container is
    // never looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

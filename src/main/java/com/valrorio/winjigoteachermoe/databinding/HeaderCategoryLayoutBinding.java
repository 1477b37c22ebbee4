/*
 * Binds the header_category_layout layout, a LinearLayout holding an ImageView and a TextView.
 * inflate creates the tree and calls bind. bind looks up imageViewDivider and then
 * textViewCategoryName by id, and builds the binding only when both exist.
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

public final class HeaderCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewDivider;

  @NonNull
  public final TextView textViewCategoryName;

  private HeaderCategoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewDivider, @NonNull TextView textViewCategoryName) {
    this.rootView = rootView;
    this.imageViewDivider = imageViewDivider;
    this.textViewCategoryName = textViewCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. When
    // attachToParent is true, the root is then added with addView, which keeps the returned
    // binding rooted at the inflated view.
    View root = inflater.inflate(R.layout.header_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCategoryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup leaves id set to the id just searched and breaks out, so the code after the
    // block knows which view was missing.
    missingId: {
      id = R.id.imageViewDivider;
      ImageView imageViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDivider == null) {
        break missingId;
      }

      id = R.id.textViewCategoryName;
      TextView textViewCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a different root type throws
      // ClassCastException instead of the missing-view exception.
      return new HeaderCategoryLayoutBinding((LinearLayout) rootView, imageViewDivider,
          textViewCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

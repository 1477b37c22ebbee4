package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigoteachermoe.R;

/**
 * Bindings group class for the {@code item_badge_category} layout file. This class provide easy
 * access to {@link View} by provided IDs. There are two ways to instantiate a Binding class:
 * <p>
 * 1. Inflate contents of {@code item_badge_category.xml} and bind them. Inflated {@link View} can be
 * retrieved by reading {@link #getRoot()}:
 * <pre>
 *   <code>
 *     ItemBadgeCategoryBinding binding = ItemBadgeCategoryBinding.inflate(inflater, parent, false)
 *   </code>
 * </pre>
 * 2. Bind an existing View:
 * <pre>
 *   <code>
 *     ItemBadgeCategoryBinding binding = ItemBadgeCategoryBinding.bind(view)
 *   </code>
 * </pre>
 * Note that second way creates new {@link View} wrapper object each time it is called.
 */
public final class ItemBadgeCategoryBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCategory;

  /**
   * Unlike the container fields of other item bindings, this is a child found by id, not the root.
   */
  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView textViewTitle;

  private ItemBadgeCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCategory, @NonNull MaterialCardView materialCardView,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewCategory = imageViewCategory;
    this.materialCardView = materialCardView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_badge_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeCategoryBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so a break reports the first missing view, in the order
    // imageViewCategory, materialCardView, textViewTitle.
    int id;
    missingId: {
      id = R.id.imageViewCategory;
      ImageView imageViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategory == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      // Searches below rootView only. Null means no descendant carries this id.
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemBadgeCategoryBinding((ConstraintLayout) rootView, imageViewCategory,
          materialCardView, textViewTitle);
    }
    // Only reached after a break. The message carries the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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

import com.valrorio.winjigoteachermoe.R;

/**
 * Bindings group class for the {@code item_award_badge} layout file. This class provide easy
 * access to {@link View} by provided IDs. There are two ways to instantiate a Binding class:
 * <p>
 * 1. Inflate contents of {@code item_award_badge.xml} and bind them. Inflated {@link View} can be
 * retrieved by reading {@link #getRoot()}:
 * <pre>
 *   <code>
 *     ItemAwardBadgeBinding binding = ItemAwardBadgeBinding.inflate(inflater, parent, false)
 *   </code>
 * </pre>
 * 2. Bind an existing View:
 * <pre>
 *   <code>
 *     ItemAwardBadgeBinding binding = ItemAwardBadgeBinding.bind(view)
 *   </code>
 * </pre>
 * Note that second way creates new {@link View} wrapper object each time it is called.
 */
public final class ItemAwardBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewCategory;

  @NonNull
  public final TextView textViewPoints;

  @NonNull
  public final TextView textViewTitle;

  private ItemAwardBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imageViewCategory, @NonNull TextView textViewPoints,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageViewCategory = imageViewCategory;
    this.textViewPoints = textViewPoints;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_award_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardBadgeBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so a break reports the first missing view, in the order divider,
    // imageViewCategory, textViewPoints, textViewTitle.
    int id;
    missingId: {
      id = R.id.divider;
      // Searches below rootView only, so an id on the root itself would not be found.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageViewCategory;
      ImageView imageViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategory == null) {
        break missingId;
      }

      id = R.id.textViewPoints;
      TextView textViewPoints = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoints == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemAwardBadgeBinding((ConstraintLayout) rootView, divider, imageViewCategory,
          textViewPoints, textViewTitle);
    }
    // Only reached after a break. The message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

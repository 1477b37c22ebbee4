package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

/**
 * Bindings group class for the {@code item_award_badge_header} layout file. This class provide easy
 * access to {@link View} by provided IDs. There are two ways to instantiate a Binding class:
 * <p>
 * 1. Inflate contents of {@code item_award_badge_header.xml} and bind them. Inflated {@link View} can be
 * retrieved by reading {@link #getRoot()}:
 * <pre>
 *   <code>
 *     ItemAwardBadgeHeaderBinding binding = ItemAwardBadgeHeaderBinding.inflate(inflater, parent, false)
 *   </code>
 * </pre>
 * 2. Bind an existing View:
 * <pre>
 *   <code>
 *     ItemAwardBadgeHeaderBinding binding = ItemAwardBadgeHeaderBinding.bind(view)
 *   </code>
 * </pre>
 * Note that second way creates new {@link View} wrapper object each time it is called.
 */
public final class ItemAwardBadgeHeaderBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textViewTitle;

  private ItemAwardBadgeHeaderBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardBadgeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardBadgeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_award_badge_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardBadgeHeaderBinding bind(@NonNull View rootView) {
    // Holds the id under lookup. divider is checked before textViewTitle, and only the first
    // missing one is reported.
    int id;
    missingId: {
      id = R.id.divider;
      // Searches below rootView only, never the root itself.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ItemAwardBadgeHeaderBinding((LinearLayout) rootView, divider, textViewTitle);
    }
    // Only reached after a break. Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

/**
 * Bindings group class for the {@code item_behaviour_reason} layout file. This class provide easy
 * access to {@link View} by provided IDs. There are two ways to instantiate a Binding class:
 * <p>
 * 1. Inflate contents of {@code item_behaviour_reason.xml} and bind them. Inflated {@link View} can be
 * retrieved by reading {@link #getRoot()}:
 * <pre>
 *   <code>
 *     ItemBehaviourReasonBinding binding = ItemBehaviourReasonBinding.inflate(inflater, parent, false)
 *   </code>
 * </pre>
 * 2. Bind an existing View:
 * <pre>
 *   <code>
 *     ItemBehaviourReasonBinding binding = ItemBehaviourReasonBinding.bind(view)
 *   </code>
 * </pre>
 * Note that second way creates new {@link View} wrapper object each time it is called.
 */
public final class ItemBehaviourReasonBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewIcon;

  /**
   * Here the container is a child found by id, not the root as in the item_attendance_status
   * binding.
   */
  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final TextView textViewReasonText;

  private ItemBehaviourReasonBinding(@NonNull CardView rootView, @NonNull ImageView imageViewIcon,
      @NonNull LinearLayout linearLayoutContainer, @NonNull TextView textViewReasonText) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.linearLayoutContainer = linearLayoutContainer;
    this.textViewReasonText = textViewReasonText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBehaviourReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBehaviourReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_behaviour_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBehaviourReasonBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so a break reports the first missing view, in the order
    // imageViewIcon, linearLayoutContainer, textViewReasonText.
    int id;
    missingId: {
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainer;
      // Searches below rootView only, so the root CardView itself can never match.
      LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.textViewReasonText;
      TextView textViewReasonText = ViewBindings.findChildViewById(rootView, id);
      if (textViewReasonText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a CardView.
      return new ItemBehaviourReasonBinding((CardView) rootView, imageViewIcon, linearLayoutContainer,
          textViewReasonText);
    }
    // Only reached after a break. The message carries the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

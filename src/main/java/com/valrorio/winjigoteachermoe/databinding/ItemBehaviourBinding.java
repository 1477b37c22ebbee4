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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Bindings group class for the {@code item_behaviour} layout file. This class provide easy
 * access to {@link View} by provided IDs. There are two ways to instantiate a Binding class:
 * <p>
 * 1. Inflate contents of {@code item_behaviour.xml} and bind them. Inflated {@link View} can be
 * retrieved by reading {@link #getRoot()}:
 * <pre>
 *   <code>
 *     ItemBehaviourBinding binding = ItemBehaviourBinding.inflate(inflater, parent, false)
 *   </code>
 * </pre>
 * 2. Bind an existing View:
 * <pre>
 *   <code>
 *     ItemBehaviourBinding binding = ItemBehaviourBinding.bind(view)
 *   </code>
 * </pre>
 * Note that second way creates new {@link View} wrapper object each time it is called.
 */
public final class ItemBehaviourBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final CircleImageView imageViewPhoto;

  /**
   * Refers to the same object as rootView. The root is the container, and child lookups never
   * match the root, so it is taken by cast.
   */
  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView textViewGrade;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNegativeBehavior;

  @NonNull
  public final TextView textViewPositiveBehavior;

  private ItemBehaviourBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewCheck, @NonNull CircleImageView imageViewPhoto,
      @NonNull RelativeLayout relativeLayoutContainer, @NonNull TextView textViewGrade,
      @NonNull TextView textViewName, @NonNull TextView textViewNegativeBehavior,
      @NonNull TextView textViewPositiveBehavior) {
    this.rootView = rootView;
    this.imageViewCheck = imageViewCheck;
    this.imageViewPhoto = imageViewPhoto;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewGrade = textViewGrade;
    this.textViewName = textViewName;
    this.textViewNegativeBehavior = textViewNegativeBehavior;
    this.textViewPositiveBehavior = textViewPositiveBehavior;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBehaviourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBehaviourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached below, and only when asked.
    View root = inflater.inflate(R.layout.item_behaviour, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBehaviourBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so after a break the error names the first of the six child views
    // found missing.
    int id;
    missingId: {
      id = R.id.imageViewCheck;
      // findChildViewById searches only below rootView.
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.imageViewPhoto;
      CircleImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, before the remaining
      // lookups run.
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

      id = R.id.textViewNegativeBehavior;
      TextView textViewNegativeBehavior = ViewBindings.findChildViewById(rootView, id);
      if (textViewNegativeBehavior == null) {
        break missingId;
      }

      id = R.id.textViewPositiveBehavior;
      TextView textViewPositiveBehavior = ViewBindings.findChildViewById(rootView, id);
      if (textViewPositiveBehavior == null) {
        break missingId;
      }

      // rootView and relativeLayoutContainer are passed as the same object.
      return new ItemBehaviourBinding((RelativeLayout) rootView, imageViewCheck, imageViewPhoto,
          relativeLayoutContainer, textViewGrade, textViewName, textViewNegativeBehavior,
          textViewPositiveBehavior);
    }
    // Only reached after a break. Turns the id into its resource name, such as
    // com.valrorio.winjigoteachermoe:id/textViewGrade, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one behaviour_reason_item card: a MaterialCardView root with an ImageView, a
 * ConstraintLayout and seven TextViews found beneath it by id. The inflate overloads produce the
 * view and pass it to bind. bind resolves all nine children in a fixed order and builds the
 * binding only when every one is found. Callers keep the returned object and read its final fields
 * instead of repeating findViewById.
 */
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

public final class BehaviourReasonItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same view that was passed to bind, cast
   * to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView behaviorDate;

  @NonNull
  public final TextView behaviorDescription;

  @NonNull
  public final ImageView behaviorIcon;

  @NonNull
  public final TextView behaviorLevel;

  @NonNull
  public final TextView behaviorPrivacy;

  @NonNull
  public final TextView behaviorTitle;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final TextView textViewShowMore;

  @NonNull
  public final ConstraintLayout wholeConstraint;

  private BehaviourReasonItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView behaviorDate, @NonNull TextView behaviorDescription,
      @NonNull ImageView behaviorIcon, @NonNull TextView behaviorLevel,
      @NonNull TextView behaviorPrivacy, @NonNull TextView behaviorTitle, @NonNull TextView teacher,
      @NonNull TextView textViewShowMore, @NonNull ConstraintLayout wholeConstraint) {
    this.rootView = rootView;
    this.behaviorDate = behaviorDate;
    this.behaviorDescription = behaviorDescription;
    this.behaviorIcon = behaviorIcon;
    this.behaviorLevel = behaviorLevel;
    this.behaviorPrivacy = behaviorPrivacy;
    this.behaviorTitle = behaviorTitle;
    this.teacher = teacher;
    this.textViewShowMore = textViewShowMore;
    this.wholeConstraint = wholeConstraint;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BehaviourReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the card's root layout_ attributes, so the caller
    // must attach the card itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BehaviourReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated card itself; with true,
    // inflate would return parent instead.
    View root = inflater.inflate(R.layout.behaviour_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BehaviourReasonItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: the first absent child breaks out with id set to that child's resource id,
    // and reaching the return means all nine were found.
    missingId: {
      // findChildViewById searches the root's descendants by id and yields null when none matches,
      // which is the only failure this block checks.
      id = R.id.behavior_date;
      TextView behaviorDate = ViewBindings.findChildViewById(rootView, id);
      if (behaviorDate == null) {
        break missingId;
      }

      id = R.id.behavior_description;
      TextView behaviorDescription = ViewBindings.findChildViewById(rootView, id);
      if (behaviorDescription == null) {
        break missingId;
      }

      id = R.id.behavior_icon;
      ImageView behaviorIcon = ViewBindings.findChildViewById(rootView, id);
      if (behaviorIcon == null) {
        break missingId;
      }

      id = R.id.behavior_level;
      TextView behaviorLevel = ViewBindings.findChildViewById(rootView, id);
      if (behaviorLevel == null) {
        break missingId;
      }

      id = R.id.behavior_privacy;
      TextView behaviorPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (behaviorPrivacy == null) {
        break missingId;
      }

      id = R.id.behavior_title;
      TextView behaviorTitle = ViewBindings.findChildViewById(rootView, id);
      if (behaviorTitle == null) {
        break missingId;
      }

      id = R.id.teacher;
      TextView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.textViewShowMore;
      TextView textViewShowMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowMore == null) {
        break missingId;
      }

      id = R.id.wholeConstraint;
      ConstraintLayout wholeConstraint = ViewBindings.findChildViewById(rootView, id);
      if (wholeConstraint == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // MaterialCardView fails with ClassCastException rather than with the absent-view error.
      return new BehaviourReasonItemBinding((MaterialCardView) rootView, behaviorDate,
          behaviorDescription, behaviorIcon, behaviorLevel, behaviorPrivacy, behaviorTitle, teacher,
          textViewShowMore, wholeConstraint);
    }
    // Example: if behavior_date is present but behavior_description is not, id holds
    // R.id.behavior_description and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

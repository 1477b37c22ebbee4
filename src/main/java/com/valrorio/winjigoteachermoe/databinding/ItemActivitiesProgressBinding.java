/*
 * View binding for an activity-progress list item rooted at a RelativeLayout. bind walks ten child
 * ids in order: a card layout, lock and type icons, and text views for the title, session title,
 * type, score, passing grade, submit and an empty-activities message. It builds the binding only
 * if every one is found. The first missing id ends the search and is reported in a
 * NullPointerException. Both inflate overloads end in bind, so an inflated item always yields
 * either a complete binding or that exception.
 */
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

public final class ItemActivitiesProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final ImageView imageViewType;

  @NonNull
  public final TextView textViewEmptyActivities;

  @NonNull
  public final TextView textViewPassingGrade;

  @NonNull
  public final TextView textViewScore;

  @NonNull
  public final TextView textViewSessionTitle;

  @NonNull
  public final TextView textViewSubmit;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewType;

  private ItemActivitiesProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ImageView imageViewLock,
      @NonNull ImageView imageViewType, @NonNull TextView textViewEmptyActivities,
      @NonNull TextView textViewPassingGrade, @NonNull TextView textViewScore,
      @NonNull TextView textViewSessionTitle, @NonNull TextView textViewSubmit,
      @NonNull TextView textViewTitle, @NonNull TextView textViewType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewLock = imageViewLock;
    this.imageViewType = imageViewType;
    this.textViewEmptyActivities = textViewEmptyActivities;
    this.textViewPassingGrade = textViewPassingGrade;
    this.textViewScore = textViewScore;
    this.textViewSessionTitle = textViewSessionTitle;
    this.textViewSubmit = textViewSubmit;
    this.textViewTitle = textViewTitle;
    this.textViewType = textViewType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitiesProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's own layout_ attributes unapplied. Pass a
    // ViewGroup through the other overload to have them turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitiesProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_activities_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitiesProgressBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block works as a structured jump. Every failed lookup breaks here, skipping the
    // constructor call and falling through to the error path.
    missingId: {
      // Assigning id before each lookup is what lets the error path report exactly which view was
      // absent. Keep that pattern when adding views.
      id = R.id.card_view;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewLock;
      ImageView imageViewLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLock == null) {
        break missingId;
      }

      id = R.id.imageViewType;
      ImageView imageViewType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewType == null) {
        break missingId;
      }

      id = R.id.textViewEmptyActivities;
      TextView textViewEmptyActivities = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyActivities == null) {
        break missingId;
      }

      id = R.id.textViewPassingGrade;
      TextView textViewPassingGrade = ViewBindings.findChildViewById(rootView, id);
      if (textViewPassingGrade == null) {
        break missingId;
      }

      id = R.id.textViewScore;
      TextView textViewScore = ViewBindings.findChildViewById(rootView, id);
      if (textViewScore == null) {
        break missingId;
      }

      id = R.id.textViewSessionTitle;
      TextView textViewSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSessionTitle == null) {
        break missingId;
      }

      id = R.id.textViewSubmit;
      TextView textViewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubmit == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewType;
      TextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter order. Seven of these
      // views are TextViews, so swapping two of them would still compile but would bind the wrong
      // widgets.
      return new ItemActivitiesProgressBinding((RelativeLayout) rootView, cardView, imageViewLock,
          imageViewType, textViewEmptyActivities, textViewPassingGrade, textViewScore,
          textViewSessionTitle, textViewSubmit, textViewTitle, textViewType);
    }
    // For example, if textViewScore is absent, id holds R.id.textViewScore and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

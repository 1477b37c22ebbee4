/*
 * Wraps the item_survey layout, whose root is a CardView, and exposes four TextViews and one plain
 * View as final fields. Inflation always ends in bind. bind resolves five ids in a fixed order and
 * fails on the first one it cannot find, so a binding is never built from an incomplete tree.
 * There are no setters, so every field stays as it was at construction.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ItemSurveyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView surveyDueDateTV;

  @NonNull
  public final TextView surveyDueDateTitleTV;

  @NonNull
  public final TextView surveyNameTV;

  @NonNull
  public final TextView surveyStatusTV;

  /**
   * Typed only as View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View surveyStatusView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; none of the fields
   * can be null.
   */
  private ItemSurveyBinding(@NonNull CardView rootView, @NonNull TextView surveyDueDateTV,
      @NonNull TextView surveyDueDateTitleTV, @NonNull TextView surveyNameTV,
      @NonNull TextView surveyStatusTV, @NonNull View surveyStatusView) {
    this.rootView = rootView;
    this.surveyDueDateTV = surveyDueDateTV;
    this.surveyDueDateTitleTV = surveyDueDateTitleTV;
    this.surveyNameTV = surveyNameTV;
    this.surveyStatusTV = surveyStatusTV;
    this.surveyStatusView = surveyStatusView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no container, so no layout params from a parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; attaching is done separately below so
    // it happens only when asked.
    View root = inflater.inflate(R.layout.item_survey, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run top to bottom; the label lets a failed one jump straight to the error path,
    // with id left at the id that failed.
    missingId: {
      id = R.id.surveyDueDateTV;
      TextView surveyDueDateTV = ViewBindings.findChildViewById(rootView, id);
      if (surveyDueDateTV == null) {
        break missingId;
      }

      id = R.id.surveyDueDateTitleTV;
      TextView surveyDueDateTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (surveyDueDateTitleTV == null) {
        break missingId;
      }

      id = R.id.surveyNameTV;
      TextView surveyNameTV = ViewBindings.findChildViewById(rootView, id);
      if (surveyNameTV == null) {
        break missingId;
      }

      id = R.id.surveyStatusTV;
      TextView surveyStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (surveyStatusTV == null) {
        break missingId;
      }

      id = R.id.surveyStatusView;
      // The search covers only views below rootView, so a matching id elsewhere in the window is
      // not found.
      View surveyStatusView = ViewBindings.findChildViewById(rootView, id);
      if (surveyStatusView == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemSurveyBinding((CardView) rootView, surveyDueDateTV, surveyDueDateTitleTV,
          surveyNameTV, surveyStatusTV, surveyStatusView);
    }
    // If surveyNameTV is absent, id is R.id.surveyNameTV and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a calendar event item: time and title TextViews plus the ConstraintLayout
 * root, which is exposed again as wholeConstraint. inflate builds the tree from
 * R.layout.view_calendar_item_event and hands it to bind. bind requires both text views and
 * throws, naming the first one missing.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ViewCalendarItemEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Same object as rootView. It is never looked up, so it cannot be missing.
   */
  @NonNull
  public final ConstraintLayout wholeConstraint;

  private ViewCalendarItemEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewTime, @NonNull TextView textViewTitle,
      @NonNull ConstraintLayout wholeConstraint) {
    this.rootView = rootView;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.wholeConstraint = wholeConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_calendar_item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarItemEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, R.id.textViewTime);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.textViewTitle);
      if (textViewTitle == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it needs no null check. The cast follows
      // both lookups, so a missing child is reported before a wrong root type.
      ConstraintLayout wholeConstraint = (ConstraintLayout) rootView;

      return new ViewCalendarItemEventBinding((ConstraintLayout) rootView, textViewTime,
          textViewTitle, wholeConstraint);
    }
    // Reached only by a break, with id naming textViewTime or textViewTitle, whichever failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

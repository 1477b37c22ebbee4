/*
 * Gives typed access to a calendar time row: a TextView and a plain View under a ConstraintLayout
 * root, which is also exposed as relativeLayoutContainer. inflate builds the tree from
 * R.layout.view_calendar_item_time and passes it to bind. bind requires both children or throws,
 * naming the missing ID.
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

public final class ViewCalendarItemTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout relativeLayoutContainer;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final View view;

  private ViewCalendarItemTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relativeLayoutContainer, @NonNull TextView textView1,
      @NonNull View view) {
    this.rootView = rootView;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textView1 = textView1;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_calendar_item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarItemTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-ID error.
      ConstraintLayout relativeLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as plain View, so any widget class under this ID is accepted; only its absence
      // fails.
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      return new ViewCalendarItemTimeBinding((ConstraintLayout) rootView, relativeLayoutContainer,
          textView1, view);
    }
    // Example: if textView1 is absent, id stays R.id.textView1 and view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

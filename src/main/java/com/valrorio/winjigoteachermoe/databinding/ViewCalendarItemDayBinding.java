/*
 * Gives typed access to a calendar day cell: a LinearLayout and four TextViews under a
 * ConstraintLayout root. inflate builds the tree from R.layout.view_calendar_item_day and
 * delegates to bind. bind resolves the five children in field order and either builds the holder
 * or throws, naming the first absent ID.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ViewCalendarItemDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutPoints;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private ViewCalendarItemDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutPoints, @NonNull TextView textView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.linearLayoutPoints = linearLayoutPoints;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes from the XML are not applied. The view is returned
    // unattached, ready to be added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_calendar_item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarItemDayBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to that view's ID; success returns inside
    // the block.
    missingId: {
      id = R.id.linearLayoutPoints;
      LinearLayout linearLayoutPoints = ViewBindings.findChildViewById(rootView, R.id.linearLayoutPoints);
      if (linearLayoutPoints == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a wrong root type shows up only when every child
      // exists.
      return new ViewCalendarItemDayBinding((ConstraintLayout) rootView, linearLayoutPoints,
          textView, textView1, textView2, textView3);
    }
    // Example: if textView2 is absent, linearLayoutPoints, textView and textView1 are found and id
    // is R.id.textView2. textView3 is skipped, and the NullPointerException message ends with the
    // textView2 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

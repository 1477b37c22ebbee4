/*
 * Gives typed access to the calendar events layout: a RecyclerView and an EventsLayout under a
 * ConstraintLayout root. inflate builds the tree from R.layout.view_calendar_events and passes it
 * to bind. bind looks up both children and either returns the holder or throws, naming the missing
 * ID.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.calendar.EventsLayout;

public final class ViewCalendarEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTimelines;

  @NonNull
  public final EventsLayout timeLineView;

  private ViewCalendarEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewTimelines, @NonNull EventsLayout timeLineView) {
    this.rootView = rootView;
    this.recyclerViewTimelines = recyclerViewTimelines;
    this.timeLineView = timeLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_calendar_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarEventsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure. If recyclerViewTimelines is
    // missing, timeLineView is never checked and only recyclerViewTimelines is reported.
    missingId: {
      id = R.id.recyclerViewTimelines;
      RecyclerView recyclerViewTimelines = ViewBindings.findChildViewById(rootView, R.id.recyclerViewTimelines);
      if (recyclerViewTimelines == null) {
        break missingId;
      }

      id = R.id.timeLineView;
      EventsLayout timeLineView = ViewBindings.findChildViewById(rootView, R.id.timeLineView);
      if (timeLineView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. So a root of the wrong type that also
      // lacks a child reports the missing ID, not a ClassCastException.
      return new ViewCalendarEventsBinding((ConstraintLayout) rootView, recyclerViewTimelines,
          timeLineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

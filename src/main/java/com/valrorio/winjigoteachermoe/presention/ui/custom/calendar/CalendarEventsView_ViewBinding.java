/*
 * Fills and clears the two child-view fields of CalendarEventsView for ButterKnife.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom.calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class CalendarEventsView_ViewBinding implements Unbinder {
  private CalendarEventsView target;

  public CalendarEventsView_ViewBinding(CalendarEventsView target) {
    // The view serves as its own lookup root, matching the ButterKnife.bind(this) call made after
    // inflation.
    this(target, target);
  }

  public CalendarEventsView_ViewBinding(CalendarEventsView target, View source) {
    this.target = target;

    target.recyclerViewTimelines = Utils.findRequiredViewAsType(source, R.id.recyclerViewTimelines, "field 'recyclerViewTimelines'", RecyclerView.class);
    target.timeLineView = Utils.findRequiredViewAsType(source, R.id.timeLineView, "field 'timeLineView'", EventsLayout.class);
  }

  @Override
  public void unbind() {
    CalendarEventsView target = this.target;
    // A second unbind throws; nulling the fields drops the references to the child views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTimelines = null;
    target.timeLineView = null;
  }
}

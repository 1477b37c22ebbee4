/*
 * Fills CalendarEventsActivity's four view fields from the given root view and sends clicks on the
 * month and filter labels to onViewClicked and onFilterClicked through debouncing listeners.
 * unbind reverses this: it clears the fields and the listeners, and it throws if called a second
 * time.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.calendar.CalendarEventsView;
import com.valrorio.winjigoteachermoe.presention.ui.custom.calendar.CalendarToolBarCoordinateLayout;

public class CalendarEventsActivity_ViewBinding implements Unbinder {
  private CalendarEventsActivity target;

  private View textViewMonthView;

  private View textViewFilterView;

  public CalendarEventsActivity_ViewBinding(CalendarEventsActivity target) {
    // With no root given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CalendarEventsActivity_ViewBinding(final CalendarEventsActivity target, View source) {
    this.target = target;

    View view;
    target.timelineEventsView = Utils.findRequiredViewAsType(source, R.id.timelineEventsView, "field 'timelineEventsView'", CalendarEventsView.class);
    target.timelineToolBarCoordinateLayout = Utils.findRequiredViewAsType(source, R.id.timelineToolBarCoordinateLayout, "field 'timelineToolBarCoordinateLayout'", CalendarToolBarCoordinateLayout.class);
    view = Utils.findRequiredView(source, R.id.textViewMonth, "field 'textViewMonth' and method 'onViewClicked'");
    target.textViewMonth = Utils.castView(view, R.id.textViewMonth, "field 'textViewMonth'", TextView.class);
    // The two clickable views are kept so that unbind can remove their listeners.
    textViewMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewFilter, "field 'textViewFilter' and method 'onFilterClicked'");
    target.textViewFilter = Utils.castView(view, R.id.textViewFilter, "field 'textViewFilter'", TextView.class);
    textViewFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CalendarEventsActivity target = this.target;
    // target is nulled first, so a second unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timelineEventsView = null;
    target.timelineToolBarCoordinateLayout = null;
    target.textViewMonth = null;
    target.textViewFilter = null;

    textViewMonthView.setOnClickListener(null);
    textViewMonthView = null;
    textViewFilterView.setOnClickListener(null);
    textViewFilterView = null;
  }
}

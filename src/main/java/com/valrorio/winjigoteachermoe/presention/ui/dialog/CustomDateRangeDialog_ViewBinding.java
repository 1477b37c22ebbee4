/*
 * Connects CustomDateRangeDialog to its layout. The constructor looks up the root and calendar
 * views into the target's fields and attaches debounced click listeners that call onDoneClicked
 * and onCloseClicked. unbind undoes this by clearing the fields and listeners, and it can run only
 * once.
 */
package com.valrorio.winjigoteachermoe.presention.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.calendar.date.range.customviews.DateRangeCalendarView;
import com.valrorio.winjigoteachermoe.R;

public class CustomDateRangeDialog_ViewBinding implements Unbinder {
  private CustomDateRangeDialog target;

  private View doneButtonView;

  private View closeButtonView;

  public CustomDateRangeDialog_ViewBinding(final CustomDateRangeDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is absent from source; the quoted text names the field
    // or method in that error.
    target.root = Utils.findRequiredViewAsType(source, R.id.dialog_layout_root, "field 'root'", LinearLayout.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", DateRangeCalendarView.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onDoneClicked'");
    doneButtonView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run done twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CustomDateRangeDialog target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.calendar = null;

    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}

/*
 * Finds the fragment's select-all box, submit button and session title in the inflated layout. It
 * routes clicks on the submit button, the session title and the calendar icon to the fragment's
 * handlers, after the parent class binds its own views. unbind reverses this, clearing the fields
 * and listeners before the parent clears its own, and it can run only once.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class AttendanceFragment_ViewBinding extends BaseMembersFragment_ViewBinding {
  private AttendanceFragment target;

  private View buttonSubmitView;

  private View sessionNameView;

  private View calendarView;

  public AttendanceFragment_ViewBinding(final AttendanceFragment target, View source) {
    super(target, source);

    this.target = target;

    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.checkBoxSelectAll, "field 'cbSelectAll'", CheckBox.class);
    View view = Utils.findRequiredView(source, R.id.buttonSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.buttonSubmit, "field 'btnSubmit'", Button.class);
    buttonSubmitView = view;
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap does
    // not open two sheets or two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewSessionName, "field 'tvSessionTitle' and method 'onSessionClick'");
    target.tvSessionTitle = Utils.castView(view, R.id.textViewSessionName, "field 'tvSessionTitle'", TextView.class);
    sessionNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSessionClick();
      }
    });
    // The calendar icon gets only a click handler and no field on the fragment.
    view = Utils.findRequiredView(source, R.id.imageViewCalendar, "method 'onCalendarClick'");
    calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarClick();
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelectAll = null;
    target.btnSubmit = null;
    target.tvSessionTitle = null;

    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
    sessionNameView.setOnClickListener(null);
    sessionNameView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;

    super.unbind();
  }
}

/*
 * Connects StudentAttendanceSisFragment to its inflated layout. The constructor finds each
 * required view by id, stores it in the fragment's field, and sends clicks on the date picker row
 * to onViewClicked. unbind reverses this by clearing the fields and the listener, and it may run
 * only once for each binding.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.OnlyVerticalSwipeRefreshLayout;

public class StudentAttendanceSisFragment_ViewBinding implements Unbinder {
  private StudentAttendanceSisFragment target;

  private View viewDatePicker;

  @UiThread
  public StudentAttendanceSisFragment_ViewBinding(final StudentAttendanceSisFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.textViewStartDate = Utils.findRequiredViewAsType(source, R.id.textViewStartDate, "field 'textViewStartDate'", TextView.class);
    target.textViewEndDate = Utils.findRequiredViewAsType(source, R.id.textViewEndDate, "field 'textViewEndDate'", TextView.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewAttendance, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", OnlyVerticalSwipeRefreshLayout.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linearLayoutDatePicker, "method 'onViewClicked'");
    viewDatePicker = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap opens the range dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentAttendanceSisFragment target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewStartDate = null;
    target.textViewEndDate = null;
    target.containerEmpty = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.containerView = null;

    // Removing the listener stops the row from keeping a reference to the fragment.
    viewDatePicker.setOnClickListener(null);
    viewDatePicker = null;
  }
}

/*
 * Looks up each of TimeTableActivity's views in the given root by id and stores them in the
 * activity's fields. It wires the next arrow, the previous arrow and the day label to
 * ArrowNextClick, ArrowPrevClick and showCalunder through debouncing listeners. The three
 * clickable views are also kept in this binder's own fields, so unbind can still detach their
 * listeners after it has nulled the activity's fields. The constructor binds everything at once;
 * unbind then clears it, and a second unbind throws.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

/**
 * Binds TimeTableActivity's views and its arrow and day clicks, as ButterKnife's generated
 * binders do.
 */
public class TimeTableActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the bindings as cleared.
   */
  private TimeTableActivity target;

  /**
   * Kept apart from the activity's typed fields so the listeners can still be removed once those
   * fields are nulled.
   */
  private View btnNextView;
  private View btnPrevView;
  private View tvDayView;

  public TimeTableActivity_ViewBinding(TimeTableActivity target) {
    // Given only an activity, the binder searches its window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TimeTableActivity_ViewBinding(final TimeTableActivity target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is found untyped first because it receives both the field and the click listener.
    // The description names the field and the method for the error raised when the id is missing.
    View view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'ArrowNextClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", ImageView.class);
    btnNextView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap steps only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ArrowNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrev, "field 'btnPrev' and method 'ArrowPrevClick'");
    target.btnPrev = Utils.castView(view, R.id.btnPrev, "field 'btnPrev'", ImageView.class);
    btnPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ArrowPrevClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDay, "field 'tvDay' and method 'showCalunder'");
    target.tvDay = Utils.castView(view, R.id.tvDay, "field 'tvDay'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCalunder();
      }
    });
    target.rvTimetable = Utils.findRequiredViewAsType(source, R.id.rvTimetable, "field 'rvTimetable'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TimeTableActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.toolbar = null;
    target.btnNext = null;
    target.btnPrev = null;
    target.tvDay = null;
    target.rvTimetable = null;
    target.tvEmpty = null;
    target.refreshLayout = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnPrevView.setOnClickListener(null);
    btnPrevView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
  }
}

/*
 * Connects GradeBookFragment to its inflated layout with ButterKnife. The constructor looks up
 * each required view in the source tree, casts it to the field's type and stores it on the
 * fragment. It also hooks three views to click handlers on the fragment and keeps those views
 * here, so unbind can later null the fields and detach the handlers. Bind once after the layout
 * exists and unbind once; a second unbind throws.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments.gradebook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrencoskun.tableview.TableView;
import com.valrorio.winjigoteachermoe.R;

public class GradeBookFragment_ViewBinding implements Unbinder {
  private GradeBookFragment target;

  /**
   * Kept only so unbind can remove the listener; the same view is also stored on the fragment,
   * typed as a TextView.
   */
  private View viewGradingPeriods;

  private View viewDone;

  private View viewCategories;

  public GradeBookFragment_ViewBinding(final GradeBookFragment target, View source) {
    this.target = target;

    View view;
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", RelativeLayout.class);
    target.tableView = Utils.findRequiredViewAsType(source, R.id.tableView, "field 'tableView'", TableView.class);
    target.recyclerViewCategories = Utils.findRequiredViewAsType(source, R.id.recyclerViewCategories, "field 'recyclerViewCategories'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The grading-periods view is both a field and a click target, so it is found once and reused
    // for the cast and the listener; a missing id throws with a message naming the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.textViewGradingPeriods, "field 'textViewGradePeriods' and method 'onClickChoosePeriod'");
    target.textViewGradePeriods = Utils.castView(view, R.id.textViewGradingPeriods, "field 'textViewGradePeriods'", TextView.class);
    viewGradingPeriods = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still pending, so
    // a quick double tap calls onClickChoosePeriod once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChoosePeriod();
      }
    });
    target.linearLayoutBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutBar, "field 'linearLayoutBar'", LinearLayout.class);
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.separatorView = Utils.findRequiredView(source, R.id.separatorView, "field 'separatorView'");
    view = Utils.findRequiredView(source, R.id.textViewDone, "field 'textViewDone' and method 'onClickDone'");
    target.textViewDone = Utils.castView(view, R.id.textViewDone, "field 'textViewDone'", TextView.class);
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
    target.emptyViewLayout = Utils.findRequiredView(source, R.id.empty_view_layout, "field 'emptyViewLayout'");
    target.textViewEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmpty, "field 'textViewEmpty'", TextView.class);
    // The categories image is bound only for its click, so no fragment field is set; the view is
    // held solely to detach the listener in unbind.
    view = Utils.findRequiredView(source, R.id.imageViewCategories, "method 'onClickGetCategories'");
    viewCategories = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetCategories();
      }
    });
  }

  @Override
  public void unbind() {
    GradeBookFragment target = this.target;
    // target is cleared before anything else, so a repeated unbind stops at this check and does
    // not touch views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.tableView = null;
    target.recyclerViewCategories = null;
    target.swipeRefreshLayout = null;
    target.textViewGradePeriods = null;
    target.linearLayoutBar = null;
    target.separator = null;
    target.separatorView = null;
    target.textViewDone = null;
    target.emptyViewLayout = null;
    target.textViewEmpty = null;

    // Removing each listener drops the anonymous class's reference to the fragment.
    viewGradingPeriods.setOnClickListener(null);
    viewGradingPeriods = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
    viewCategories.setOnClickListener(null);
    viewCategories = null;
  }
}

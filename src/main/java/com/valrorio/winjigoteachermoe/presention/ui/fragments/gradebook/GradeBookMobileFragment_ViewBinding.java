/*
 * Binds GradeBookMobileFragment's fields to views of its layout by id with ButterKnife, and throws
 * if a required view is missing or has the wrong type. Only the save button gets a click handler,
 * which calls onClickDone. unbind clears every field and detaches that handler, and it may be
 * called only once.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments.gradebook;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.valrorio.winjigoteachermoe.R;

public final class GradeBookMobileFragment_ViewBinding implements Unbinder {
  private GradeBookMobileFragment target;

  private View viewSaveBtn;

  public GradeBookMobileFragment_ViewBinding(final GradeBookMobileFragment target, View source) {
    this.target = target;

    View view;
    target.filterImg = Utils.findRequiredViewAsType(source, R.id.filter_grades_img, "field 'filterImg'", ImageView.class);
    target.itemTitleTextView = Utils.findRequiredViewAsType(source, R.id.grade_item_title, "field 'itemTitleTextView'", TextView.class);
    target.emptyViewLayout = Utils.findRequiredView(source, R.id.empty_view_layout, "field 'emptyViewLayout'");
    target.gradesRv = Utils.findRequiredViewAsType(source, R.id.grades_adapter, "field 'gradesRv'", RecyclerView.class);
    target.textViewEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmpty, "field 'textViewEmpty'", TextView.class);
    // Found once and used both as the saveBtn field (cast to MaterialButton) and as the click
    // target, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onClickDone'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", MaterialButton.class);
    viewSaveBtn = view;
    // Debounced, so a rapid double tap on save runs onClickDone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.grade_mob_swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GradeBookMobileFragment target = this.target;
    // target is nulled before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterImg = null;
    target.itemTitleTextView = null;
    target.emptyViewLayout = null;
    target.gradesRv = null;
    target.textViewEmpty = null;
    target.saveBtn = null;
    target.swipeRefreshLayout = null;

    // Detaching the listener drops its reference to the fragment.
    viewSaveBtn.setOnClickListener(null);
    viewSaveBtn = null;
  }
}

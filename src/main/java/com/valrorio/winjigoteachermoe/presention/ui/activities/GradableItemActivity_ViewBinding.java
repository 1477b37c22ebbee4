/*
 * Connects the views of a GradableItemActivity layout to that activity's fields and sends clicks
 * on the date row to its onClickDate method. The constructor looks up each view by id under a root
 * view and assigns it to the activity. unbind() later clears those fields and removes the click
 * listener. The two steps must run in that order, and unbind() can succeed only once per binding.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class GradableItemActivity_ViewBinding implements Unbinder {
  private GradableItemActivity target;

  /**
   * The date row is kept here only so that unbind() can detach its click listener. The row itself
   * is not stored in a field on the activity.
   */
  private View linearLayoutEditDateView;

  public GradableItemActivity_ViewBinding(GradableItemActivity target) {
    // With no root view given, the lookup starts at the window's decor view. The activity's
    // content view therefore has to be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public GradableItemActivity_ViewBinding(final GradableItemActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is not in the layout or the view has a different type.
    // A layout change that drops or retypes one of these views fails here, when the activity is
    // bound.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarCategories, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.newitem_edittext_title, "field 'title'", EditText.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.newitem_edittext_weight, "field 'weight'", EditText.class);
    target.weightTitle = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weightTitle'", LinearLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.textViewWeight, "field 'tvWeight'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.newitem_edittext_decription, "field 'description'", EditText.class);
    target.maxGrade = Utils.findRequiredViewAsType(source, R.id.newitem_edittext_max_grade, "field 'maxGrade'", EditText.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.newitem_tetxview_date, "field 'date'", TextView.class);
    target.btnDate = Utils.findRequiredViewAsType(source, R.id.newitem_edittext_date, "field 'btnDate'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.linearLayoutEditDate, "method 'onClickDate'");
    linearLayoutEditDateView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls onClickDate
    // once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate();
      }
    });
  }

  @Override
  public void unbind() {
    GradableItemActivity target = this.target;
    // The target is cleared before anything else, so a second unbind() call reaches this check and
    // throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.toolbar = null;
    target.title = null;
    target.weight = null;
    target.weightTitle = null;
    target.tvWeight = null;
    target.description = null;
    target.maxGrade = null;
    target.date = null;
    target.btnDate = null;

    // Removing the listener drops the row's reference to the anonymous class, which holds the
    // activity.
    linearLayoutEditDateView.setOnClickListener(null);
    linearLayoutEditDateView = null;
  }
}

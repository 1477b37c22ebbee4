/*
 * Binds MembersFragment's annotated view fields and its reset click handler to views in the
 * inflated layout, after the base binding has bound its own fields. unbind clears these fields,
 * detaches the click listener and then calls the base unbind; a second unbind throws.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class MembersFragment_ViewBinding extends BaseMembersFragment_ViewBinding {
  private MembersFragment target;

  private View resetSeatChartView;

  public MembersFragment_ViewBinding(final MembersFragment target, View source) {
    super(target, source);
    this.target = target;

    target.llOptionsBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutBar, "field 'llOptionsBar'", LinearLayout.class);
    target.ivCallout = Utils.findRequiredViewAsType(source, R.id.imageViewCallout, "field 'ivCallout'", ImageView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup'", RadioGroup.class);
    target.tvEditSeats = Utils.findRequiredViewAsType(source, R.id.textViewSeatEdit, "field 'tvEditSeats'", TextView.class);
    target.rbGrid = Utils.findRequiredViewAsType(source, R.id.radioButtonGrid, "field 'rbGrid'", RadioButton.class);
    target.rbList = Utils.findRequiredViewAsType(source, R.id.radioButtonList, "field 'rbList'", RadioButton.class);
    // findRequiredView throws if the layout has no reset view, and DebouncingOnClickListener drops
    // rapid repeated taps.
    resetSeatChartView = Utils.findRequiredView(source, R.id.resetSeatChart, "method 'onClickReset'");
    resetSeatChartView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReset();
      }
    });
  }

  @Override
  public void unbind() {
    MembersFragment target = this.target;
    // target is set to null before anything else, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOptionsBar = null;
    target.ivCallout = null;
    target.radioGroup = null;
    target.tvEditSeats = null;
    target.rbGrid = null;
    target.rbList = null;

    // The listener is removed so the reset view no longer holds the fragment after unbinding.
    resetSeatChartView.setOnClickListener(null);
    resetSeatChartView = null;

    super.unbind();
  }
}

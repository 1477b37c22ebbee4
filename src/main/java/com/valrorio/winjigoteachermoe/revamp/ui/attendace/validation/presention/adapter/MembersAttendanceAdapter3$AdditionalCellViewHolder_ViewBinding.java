/*
 * Finds the additional-cell holder's text view in an inflated row and stores it on the holder,
 * then clears that reference on unbind. The binding keeps the holder only until unbind, which may
 * run once.
 */
package com.valrorio.winjigoteachermoe.revamp.ui.attendace.validation.presention.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class MembersAttendanceAdapter3$AdditionalCellViewHolder_ViewBinding implements Unbinder {
  private MembersAttendanceAdapter3.AdditionalCellViewHolder target;

  public MembersAttendanceAdapter3$AdditionalCellViewHolder_ViewBinding(MembersAttendanceAdapter3.AdditionalCellViewHolder target,
      View source) {
    this.target = target;

    target.tvAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.textViewAdditionalInfo, "field 'tvAdditionalInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    MembersAttendanceAdapter3.AdditionalCellViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared just
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdditionalInfo = null;
  }
}

/*
 * Fills the five view fields of an attendance row holder from the inflated row by id, and sets
 * them back to null on unbind. The constructor does every lookup up front, so a row layout missing
 * any of the five ids fails when the holder is built, not when it is bound. Unbind may run only
 * once per binding.
 */
package com.valrorio.winjigoteachermoe.revamp.ui.attendace.validation.presention.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class MembersAttendanceAdapter3$AttendanceViewHolder_ViewBinding implements Unbinder {
  private MembersAttendanceAdapter3.AttendanceViewHolder target;

  public MembersAttendanceAdapter3$AttendanceViewHolder_ViewBinding(MembersAttendanceAdapter3.AttendanceViewHolder target,
      View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'tvStatus'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.imageViewCheck, "field 'ivCheck'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.imageViewStatusBg, "field 'ivStatus'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'tvName'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.imageViewPhoto, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    MembersAttendanceAdapter3.AttendanceViewHolder target = this.target;
    // Clearing target before nulling the fields makes any later unbind throw instead of touching
    // the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.ivCheck = null;
    target.ivStatus = null;
    target.tvName = null;
    target.ivPhoto = null;
  }
}

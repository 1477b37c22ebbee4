/*
 * Resolves the five views of MembersAttendanceAdapter2.AttendanceViewHolder from an item view and
 * clears them on unbind: status text, check mark, status background, name and photo. The holder
 * extends RecyclerView.ViewHolder directly, so this binding implements Unbinder itself and
 * resolves the name and photo views too. Base-derived bindings would inherit those two views.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class MembersAttendanceAdapter2$AttendanceViewHolder_ViewBinding implements Unbinder {
  private MembersAttendanceAdapter2.AttendanceViewHolder target;

  public MembersAttendanceAdapter2$AttendanceViewHolder_ViewBinding(MembersAttendanceAdapter2.AttendanceViewHolder target,
      View source) {
    this.target = target;

    // Each call throws when the id is missing from the source view or the view is of another type,
    // so item_attendance must provide all five ids.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'tvStatus'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.imageViewCheck, "field 'ivCheck'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.imageViewStatusBg, "field 'ivStatus'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'tvName'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.imageViewPhoto, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    MembersAttendanceAdapter2.AttendanceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw instead of running again.
    this.target = null;

    target.tvStatus = null;
    target.ivCheck = null;
    target.ivStatus = null;
    target.tvName = null;
    target.ivPhoto = null;
  }
}

/*
 * Extends the base member-holder binding with the four views specific to
 * MembersAttendanceSisAdapter.ViewHolder: status text, check mark, status background and excuse
 * icon. Unbind releases these before the base releases its own.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.MembersBaseViewHolder_ViewBinding;

public class MembersAttendanceSisAdapter$ViewHolder_ViewBinding extends MembersBaseViewHolder_ViewBinding {
  private MembersAttendanceSisAdapter.ViewHolder target;

  public MembersAttendanceSisAdapter$ViewHolder_ViewBinding(MembersAttendanceSisAdapter.ViewHolder target,
      View source) {
    // The base bindings resolve first, so the holder's shared views are ready before these run.
    super(target, source);

    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'tvStatus'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.imageViewCheck, "field 'ivCheck'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.imageViewStatusBg, "field 'ivStatus'", ImageView.class);
    // Throws if the layout lacks imageViewExcuse, so every layout used with this holder must
    // include that id.
    target.ivExcuse = Utils.findRequiredViewAsType(source, R.id.imageViewExcuse, "field 'ivExcuse'", ImageView.class);
  }

  @Override
  public void unbind() {
    MembersAttendanceSisAdapter.ViewHolder target = this.target;
    // target was cleared on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.ivCheck = null;
    target.ivStatus = null;
    target.ivExcuse = null;

    super.unbind();
  }
}

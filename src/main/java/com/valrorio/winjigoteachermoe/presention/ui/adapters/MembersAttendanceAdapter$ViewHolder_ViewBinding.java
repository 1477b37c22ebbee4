/*
 * Resolves the three attendance-specific views of MembersAttendanceAdapter.ViewHolder after the
 * base binding has resolved the shared holder views, and on unbind nulls them before letting the
 * base release its own.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.MembersBaseViewHolder_ViewBinding;

public class MembersAttendanceAdapter$ViewHolder_ViewBinding extends MembersBaseViewHolder_ViewBinding {
  private MembersAttendanceAdapter.ViewHolder target;

  public MembersAttendanceAdapter$ViewHolder_ViewBinding(MembersAttendanceAdapter.ViewHolder target,
      View source) {
    // The base binding must run first so the inherited holder views exist; unbind keeps the
    // reverse order by clearing these fields before calling super.unbind().
    super(target, source);

    this.target = target;

    // Each lookup throws if the source view lacks the id or the view has another type, so the item
    // layout must contain all three.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'tvStatus'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.imageViewCheck, "field 'ivCheck'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.imageViewStatusBg, "field 'ivStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    MembersAttendanceAdapter.ViewHolder target = this.target;
    // Nulling target on the first call makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.ivCheck = null;
    target.ivStatus = null;

    super.unbind();
  }
}

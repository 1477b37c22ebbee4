/*
 * Resolves the single text view of MembersAttendanceAdapter2.AdditionalCellViewHolder from an item
 * view and nulls it on unbind. It implements Unbinder itself because there are no base bindings to
 * delegate to.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class MembersAttendanceAdapter2$AdditionalCellViewHolder_ViewBinding implements Unbinder {
  private MembersAttendanceAdapter2.AdditionalCellViewHolder target;

  public MembersAttendanceAdapter2$AdditionalCellViewHolder_ViewBinding(MembersAttendanceAdapter2.AdditionalCellViewHolder target,
      View source) {
    this.target = target;

    // Throws if the source view has no TextView with this id.
    target.tvAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.textViewAdditionalInfo, "field 'tvAdditionalInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    MembersAttendanceAdapter2.AdditionalCellViewHolder target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdditionalInfo = null;
  }
}

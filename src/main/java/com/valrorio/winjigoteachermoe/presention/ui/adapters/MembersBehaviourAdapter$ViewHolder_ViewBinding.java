/*
 * Attaches the behaviour row's positive count, negative count and check views to a
 * MembersBehaviourAdapter.ViewHolder and detaches them again. The constructor lets the base
 * binding set the shared member views first, then looks these three up by id. unbind clears them
 * before calling the base unbind, mirroring that order.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.MembersBaseViewHolder_ViewBinding;

public class MembersBehaviourAdapter$ViewHolder_ViewBinding extends MembersBaseViewHolder_ViewBinding {
  private MembersBehaviourAdapter.ViewHolder target;

  public MembersBehaviourAdapter$ViewHolder_ViewBinding(MembersBehaviourAdapter.ViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    // Each lookup is required, so the behaviour row layout must hold all three ids with these view
    // types.
    target.tvPositive = Utils.findRequiredViewAsType(source, R.id.textViewPositiveBehavior, "field 'tvPositive'", TextView.class);
    target.tvNegative = Utils.findRequiredViewAsType(source, R.id.textViewNegativeBehavior, "field 'tvNegative'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.imageViewCheck, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    MembersBehaviourAdapter.ViewHolder target = this.target;
    // Clearing target makes any repeat call to unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPositive = null;
    target.tvNegative = null;
    target.ivCheck = null;

    super.unbind();
  }
}

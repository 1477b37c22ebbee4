/*
 * Attaches the badge row's three views to a MembersBadgesAdapter.ViewHolder and later detaches
 * them. The constructor lets the base binding handle the shared member views first, then looks up
 * the badge count, points and check views by id. unbind works in reverse: it clears its own
 * fields, then hands off to the base unbind.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.MembersBaseViewHolder_ViewBinding;

public class MembersBadgesAdapter$ViewHolder_ViewBinding extends MembersBaseViewHolder_ViewBinding {
  private MembersBadgesAdapter.ViewHolder target;

  public MembersBadgesAdapter$ViewHolder_ViewBinding(MembersBadgesAdapter.ViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    // Each lookup is required, so the row layout must contain all three ids with these view types.
    target.textViewBadges = Utils.findRequiredViewAsType(source, R.id.textViewBadges, "field 'textViewBadges'", TextView.class);
    target.textViewBadgesPoints = Utils.findRequiredViewAsType(source, R.id.textViewBadgesPoints, "field 'textViewBadgesPoints'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.imageViewCheck, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    MembersBadgesAdapter.ViewHolder target = this.target;
    // Nulling target makes a second unbind throw, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewBadges = null;
    target.textViewBadgesPoints = null;
    target.ivCheck = null;

    super.unbind();
  }
}

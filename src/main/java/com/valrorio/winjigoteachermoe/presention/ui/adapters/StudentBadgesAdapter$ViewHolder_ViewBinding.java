/*
 * Attaches a StudentBadgesAdapter.ViewHolder to the badge image, count, name and points views of
 * its row by id; unbind sets those fields back to null.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class StudentBadgesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentBadgesAdapter.ViewHolder target;

  public StudentBadgesAdapter$ViewHolder_ViewBinding(StudentBadgesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both presence and type, so a layout without these ids, or with a
    // different widget type, fails when the holder is created.
    target.mBadgeIV = Utils.findRequiredViewAsType(source, R.id.civ_badge_studentBadge, "field 'mBadgeIV'", ImageView.class);
    target.mBadgeCountTV = Utils.findRequiredViewAsType(source, R.id.tv_badge_count, "field 'mBadgeCountTV'", TextView.class);
    target.mBadgeNameTV = Utils.findRequiredViewAsType(source, R.id.tv_badge_name, "field 'mBadgeNameTV'", TextView.class);
    target.mBadgePointsTV = Utils.findRequiredViewAsType(source, R.id.tv_badge_points, "field 'mBadgePointsTV'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentBadgesAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBadgeIV = null;
    target.mBadgeCountTV = null;
    target.mBadgeNameTV = null;
    target.mBadgePointsTV = null;
  }
}

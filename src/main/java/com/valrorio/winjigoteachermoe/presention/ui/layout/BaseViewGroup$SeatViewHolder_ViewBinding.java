/*
 * Attaches the view fields of a BaseViewGroup.SeatViewHolder to views in the holder's layout, and
 * later detaches them. The constructor finds each view by resource id under the source view and
 * casts it to the field's type. unbind drops the holder reference and sets every field to null.
 * Construct first, then call unbind at most once; a second call throws.
 */
package com.valrorio.winjigoteachermoe.presention.ui.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BaseViewGroup$SeatViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null here marks bindings as already
   * released.
   */
  private BaseViewGroup.SeatViewHolder target;

  public BaseViewGroup$SeatViewHolder_ViewBinding(BaseViewGroup.SeatViewHolder target,
      View source) {
    this.target = target;

    // These four views are required: if the id is missing or the view has another type,
    // ButterKnife throws IllegalStateException, and the quoted field description appears in its
    // message.
    target.image = Utils.findRequiredViewAsType(source, R.id.iv_student_image, "field 'image'", CircleImageView.class);
    target.imageViewExcuse = Utils.findRequiredViewAsType(source, R.id.imageViewExcuse, "field 'imageViewExcuse'", ImageView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.imageViewCheck, "field 'ivCheck'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'name'", TextView.class);
    // Optional lookups leave the field null when the id is absent, so one holder type can serve
    // seat layouts that omit these containers and labels.
    target.infoContainer = Utils.findOptionalViewAsType(source, R.id.info_container, "field 'infoContainer'", RelativeLayout.class);
    target.behaviourContainer = Utils.findOptionalViewAsType(source, R.id.behaviour_container, "field 'behaviourContainer'", LinearLayout.class);
    target.attendanceContainer = Utils.findOptionalViewAsType(source, R.id.attendance_container, "field 'attendanceContainer'", RelativeLayout.class);
    target.badgesContainer = Utils.findOptionalViewAsType(source, R.id.badges_container, "field 'badgesContainer'", MaterialCardView.class);
    target.textViewBadges = Utils.findOptionalViewAsType(source, R.id.textViewBadges, "field 'textViewBadges'", TextView.class);
    target.textViewBadgesPoints = Utils.findOptionalViewAsType(source, R.id.textViewBadgesPoints, "field 'textViewBadgesPoints'", TextView.class);
    target.tvUp = Utils.findOptionalViewAsType(source, R.id.textViewPositiveBehavior, "field 'tvUp'", TextView.class);
    target.tvDown = Utils.findOptionalViewAsType(source, R.id.textViewNegativeBehavior, "field 'tvDown'", TextView.class);
    target.tvStatus = Utils.findOptionalViewAsType(source, R.id.textViewStatus, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findOptionalViewAsType(source, R.id.imageViewStatusBg, "field 'ivStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseViewGroup.SeatViewHolder target = this.target;
    // Guards against a repeated unbind, which would otherwise pass silently over a holder whose
    // fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the holder even
    // if clearing is interrupted.
    this.target = null;

    target.image = null;
    target.imageViewExcuse = null;
    target.ivCheck = null;
    target.name = null;
    target.infoContainer = null;
    target.behaviourContainer = null;
    target.attendanceContainer = null;
    target.badgesContainer = null;
    target.textViewBadges = null;
    target.textViewBadgesPoints = null;
    target.tvUp = null;
    target.tvDown = null;
    target.tvStatus = null;
    target.ivStatus = null;
  }
}

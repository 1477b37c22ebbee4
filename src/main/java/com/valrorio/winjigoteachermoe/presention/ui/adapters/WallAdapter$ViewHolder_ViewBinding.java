/*
 * Connects each view field of a wall post holder to its view in an inflated row and disconnects
 * them again. The constructor first lets the parent binding fill its own fields, then looks up
 * every remaining view by id and casts it to the field's type. unbind clears these fields and then
 * calls the parent's unbind, so the order is the reverse of binding. The target is held only
 * between construction and unbind, and a null target marks the binding as spent.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WallAdapter$ViewHolder_ViewBinding extends DownloadViewHolder_ViewBinding {
  /**
   * Holder being bound. It is set in the constructor and nulled by unbind, so a null value means
   * the bindings were already cleared.
   */
  private WallAdapter.ViewHolder target;

  public WallAdapter$ViewHolder_ViewBinding(WallAdapter.ViewHolder target, View source) {
    // The parent binds its own fields on the same target and source before this class looks up the
    // remaining views.
    super(target, source);

    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when source has no view with the id or the view
    // is not of the given class. The quoted text names the field in that error.
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btnMenu, "field 'btnMenu'", ImageButton.class);
    target.pp = Utils.findRequiredViewAsType(source, R.id.pp, "field 'pp'", CircleImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    target.textViewBody = Utils.findRequiredViewAsType(source, R.id.textViewBody, "field 'textViewBody'", TextView.class);
    target.textViewShowMore = Utils.findRequiredViewAsType(source, R.id.textViewShowMore, "field 'textViewShowMore'", TextView.class);
    target.btnToogle = Utils.findRequiredViewAsType(source, R.id.btn_toogle, "field 'btnToogle'", Button.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MaterialCardView.class);
    target.imageViewAttachment = Utils.findRequiredViewAsType(source, R.id.imageView_attachment, "field 'imageViewAttachment'", ImageView.class);
    target.textViewAttachmentTitle = Utils.findRequiredViewAsType(source, R.id.textViewAttachmentTitle, "field 'textViewAttachmentTitle'", TextView.class);
    target.btnClearAttachment = Utils.findRequiredViewAsType(source, R.id.btn_clear_attachment, "field 'btnClearAttachment'", Button.class);
    target.textViewCounts = Utils.findRequiredViewAsType(source, R.id.textViewCounts, "field 'textViewCounts'", TextView.class);
    target.textViewLike = Utils.findRequiredViewAsType(source, R.id.textViewLike, "field 'textViewLike'", TextView.class);
    target.textViewSuperLike = Utils.findRequiredViewAsType(source, R.id.textViewSuperLike, "field 'textViewSuperLike'", TextView.class);
    target.textViewEdited = Utils.findRequiredViewAsType(source, R.id.textViewEdited, "field 'textViewEdited'", TextView.class);
    // The field name differs from the id here: pinBtn is bound to R.id.ivPin, so renaming either
    // side must keep this pairing.
    target.pinBtn = Utils.findRequiredViewAsType(source, R.id.ivPin, "field 'pinBtn'", ImageView.class);
    target.textViewComment = Utils.findRequiredViewAsType(source, R.id.textViewComment, "field 'textViewComment'", TextView.class);
    target.attachmentCard = Utils.findRequiredViewAsType(source, R.id.attachmentCard, "field 'attachmentCard'", MaterialCardView.class);
    target.constraintLayoutAttachment = Utils.findRequiredViewAsType(source, R.id.constraint_layout_attachment, "field 'constraintLayoutAttachment'", ConstraintLayout.class);
    target.linAttachment = Utils.findRequiredViewAsType(source, R.id.lin_attachment, "field 'linAttachment'", LinearLayout.class);
    target.wholeConstraint = Utils.findRequiredViewAsType(source, R.id.wholeConstraint, "field 'wholeConstraint'", ConstraintLayout.class);
    target.textViewDuration = Utils.findRequiredViewAsType(source, R.id.textViewDuration, "field 'textViewDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the field be cleared before the holder's views are nulled.
    WallAdapter.ViewHolder target = this.target;
    // A second call to unbind lands here and throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMenu = null;
    target.pp = null;
    target.textViewTitle = null;
    target.textViewDate = null;
    target.textViewBody = null;
    target.textViewShowMore = null;
    target.btnToogle = null;
    target.seekBar = null;
    target.mediaController = null;
    target.imageViewAttachment = null;
    target.textViewAttachmentTitle = null;
    target.btnClearAttachment = null;
    target.textViewCounts = null;
    target.textViewLike = null;
    target.textViewSuperLike = null;
    target.textViewEdited = null;
    target.pinBtn = null;
    target.textViewComment = null;
    target.attachmentCard = null;
    target.constraintLayoutAttachment = null;
    target.linAttachment = null;
    target.wholeConstraint = null;
    target.textViewDuration = null;

    // The parent's fields are released after this class's own fields.
    super.unbind();
  }
}

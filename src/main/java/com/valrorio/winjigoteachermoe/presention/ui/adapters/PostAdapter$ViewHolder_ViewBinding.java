/*
 * Connects each view field of PostAdapter.ViewHolder to the matching view in a row's inflated
 * layout, and later disconnects them. The constructor first lets DownloadViewHolder_ViewBinding
 * bind the inherited fields, then looks up each id of this class inside source. Required lookups
 * must find their view, while optional ones may come back empty. unbind clears this class's fields
 * and then hands over to the superclass, and it may run only once for each binding.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PostAdapter$ViewHolder_ViewBinding extends DownloadViewHolder_ViewBinding {
  /**
   * Holds the bound holder until unbind runs; null after that marks the binding as cleared.
   */
  private PostAdapter.ViewHolder target;

  @UiThread
  public PostAdapter$ViewHolder_ViewBinding(PostAdapter.ViewHolder target, View source) {
    // The superclass binds the inherited download fields before this class's own fields are looked
    // up.
    super(target, source);

    this.target = target;

    // In ButterKnife a required lookup fails with an error that names the quoted field when source
    // has no view with that id or the view is of another type.
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btnMenu, "field 'btnMenu'", ImageButton.class);
    // An optional lookup leaves the field null when the id is absent, which matches the fields
    // marked @Nullable in ViewHolder.
    target.pinIV = Utils.findOptionalViewAsType(source, R.id.ivPin, "field 'pinIV'", ImageView.class);
    target.pp = Utils.findRequiredViewAsType(source, R.id.pp, "field 'pp'", CircleImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    target.textViewBody = Utils.findRequiredViewAsType(source, R.id.textViewBody, "field 'textViewBody'", TextView.class);
    target.textViewShowMore = Utils.findOptionalViewAsType(source, R.id.textViewShowMore, "field 'textViewShowMore'", TextView.class);
    target.btnToogle = Utils.findRequiredViewAsType(source, R.id.btn_toogle, "field 'btnToogle'", Button.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MaterialCardView.class);
    target.imageViewAttachment = Utils.findOptionalViewAsType(source, R.id.imageView_attachment, "field 'imageViewAttachment'", ImageView.class);
    target.textViewAttachmentTitle = Utils.findOptionalViewAsType(source, R.id.textViewAttachmentTitle, "field 'textViewAttachmentTitle'", TextView.class);
    target.btnClearAttachment = Utils.findOptionalViewAsType(source, R.id.btn_clear_attachment, "field 'btnClearAttachment'", Button.class);
    target.textViewCounts = Utils.findRequiredViewAsType(source, R.id.textViewCounts, "field 'textViewCounts'", TextView.class);
    target.textViewLike = Utils.findRequiredViewAsType(source, R.id.textViewLike, "field 'textViewLike'", TextView.class);
    target.textViewSuperLike = Utils.findRequiredViewAsType(source, R.id.textViewSuperLike, "field 'textViewSuperLike'", TextView.class);
    target.textViewEdited = Utils.findRequiredViewAsType(source, R.id.textViewEdited, "field 'textViewEdited'", TextView.class);
    target.textViewComment = Utils.findOptionalViewAsType(source, R.id.textViewComment, "field 'textViewComment'", TextView.class);
    target.attachmentCard = Utils.findOptionalViewAsType(source, R.id.attachmentCard, "field 'attachmentCard'", MaterialCardView.class);
    target.constraintLayoutAttachment = Utils.findOptionalViewAsType(source, R.id.constraint_layout_attachment, "field 'constraintLayoutAttachment'", ConstraintLayout.class);
    target.linAttachment = Utils.findOptionalViewAsType(source, R.id.lin_attachment, "field 'linAttachment'", LinearLayout.class);
    target.wholeConstraint = Utils.findRequiredViewAsType(source, R.id.wholeConstraint, "field 'wholeConstraint'", ConstraintLayout.class);
    target.textViewDuration = Utils.findRequiredViewAsType(source, R.id.textViewDuration, "field 'textViewDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is set to null before clearing, so a second
    // unbind finds null and throws.
    PostAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMenu = null;
    target.pinIV = null;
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
    target.textViewComment = null;
    target.attachmentCard = null;
    target.constraintLayoutAttachment = null;
    target.linAttachment = null;
    target.wholeConstraint = null;
    target.textViewDuration = null;

    // The superclass clears the inherited fields only after this class has cleared its own.
    super.unbind();
  }
}

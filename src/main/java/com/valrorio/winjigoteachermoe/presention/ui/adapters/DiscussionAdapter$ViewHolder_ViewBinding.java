/*
 * Implements ButterKnife's Unbinder for DiscussionAdapter.ViewHolder. The constructor looks up
 * every annotated view in the inflated row and writes it into the holder's package-private fields.
 * unbind later clears them all and may run only once. The same binder serves the discussion layout
 * and the reply layout. Views that exist in only one of them are looked up as optional, and the
 * three voice-note views, which both layouts must contain, are looked up as required.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps the holder until unbind so that the fields can be nulled, and so that a second unbind can
 * be detected.
 */
public class DiscussionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscussionAdapter.ViewHolder target;

  /**
   * Runs from ButterKnife.bind in the holder constructor, after the row view is inflated.
   */
  public DiscussionAdapter$ViewHolder_ViewBinding(DiscussionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // An optional lookup leaves the field null when the id is absent from the row. For example,
    // the title is null in a reply row and the reply owner is null in the discussion row.
    target.textViewTitle = Utils.findOptionalViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.postDate = Utils.findOptionalViewAsType(source, R.id.postDate, "field 'postDate'", TextView.class);
    target.textViewDescription = Utils.findOptionalViewAsType(source, R.id.text_view_description, "field 'textViewDescription'", TextView.class);
    target.imageViewMenu = Utils.findOptionalViewAsType(source, R.id.imageViewMenu, "field 'imageViewMenu'", ImageView.class);
    target.usefulCountText = Utils.findOptionalViewAsType(source, R.id.useful_count_text, "field 'usefulCountText'", TextView.class);
    target.extremelyUsefulCountText = Utils.findOptionalViewAsType(source, R.id.extremely_useful_count_text, "field 'extremelyUsefulCountText'", TextView.class);
    target.commentCountText = Utils.findOptionalViewAsType(source, R.id.comment_count_text, "field 'commentCountText'", TextView.class);
    target.usefulText = Utils.findOptionalViewAsType(source, R.id.useful_text, "field 'usefulText'", TextView.class);
    target.extremelyUsefulText = Utils.findOptionalViewAsType(source, R.id.extremely_useful_text, "field 'extremelyUsefulText'", TextView.class);
    target.commentImage = Utils.findOptionalViewAsType(source, R.id.commentImage, "field 'commentImage'", CircleImageView.class);
    target.commentDate = Utils.findOptionalViewAsType(source, R.id.commentDate, "field 'commentDate'", TextView.class);
    target.txtViewReplyOwner = Utils.findOptionalViewAsType(source, R.id.txt_view_reply_owner, "field 'txtViewReplyOwner'", TextView.class);
    target.txtViewReplyBody = Utils.findOptionalViewAsType(source, R.id.txt_view_reply_body, "field 'txtViewReplyBody'", TextView.class);
    // The media controller, toggle button and seek bar use required lookups, so a row layout
    // without any one of them fails at bind time rather than leaving a null field.
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", LinearLayout.class);
    target.btnToogle = Utils.findRequiredViewAsType(source, R.id.btn_toogle, "field 'btnToogle'", Button.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
    target.textViewEdited = Utils.findOptionalViewAsType(source, R.id.textViewEdited, "field 'textViewEdited'", TextView.class);
  }

  /**
   * Can succeed only once. The first call clears target, so a second call finds it null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    DiscussionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that a repeated call is caught even if the clearing
    // below were interrupted.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.textViewTitle = null;
    target.postDate = null;
    target.textViewDescription = null;
    target.imageViewMenu = null;
    target.usefulCountText = null;
    target.extremelyUsefulCountText = null;
    target.commentCountText = null;
    target.usefulText = null;
    target.extremelyUsefulText = null;
    target.commentImage = null;
    target.commentDate = null;
    target.txtViewReplyOwner = null;
    target.txtViewReplyBody = null;
    target.mediaController = null;
    target.btnToogle = null;
    target.seekBar = null;
    target.textViewEdited = null;
  }
}

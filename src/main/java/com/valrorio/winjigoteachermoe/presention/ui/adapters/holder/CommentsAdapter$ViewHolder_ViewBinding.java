/*
 * Binds the view fields of a CommentsAdapter.ViewHolder to child views of one list item's root
 * view, and clears them again on unbind. The constructor first runs the parent binding. It then
 * looks up each view by resource id with an optional lookup, so an id that is missing from the
 * inflated layout leaves its field null instead of failing. This matters because the same holder
 * type is used for both the post layout and the comment layout. unbind clears this class's fields
 * before handing off to the parent, and it rejects a second call.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.holder;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.DownloadViewHolder_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentsAdapter$ViewHolder_ViewBinding extends DownloadViewHolder_ViewBinding {
  /**
   * The holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CommentsAdapter.ViewHolder target;

  public CommentsAdapter$ViewHolder_ViewBinding(CommentsAdapter.ViewHolder target, View source) {
    // The parent binding runs first, with the same target and source, before this class fills its
    // own fields.
    super(target, source);

    this.target = target;

    // Each lookup passes the field's description for error messages and the expected view class;
    // an absent id yields null rather than an exception.
    target.postImage = Utils.findOptionalViewAsType(source, R.id.postImage, "field 'postImage'", CircleImageView.class);
    target.actionslayout = Utils.findOptionalViewAsType(source, R.id.actionslayout, "field 'actionslayout'", LinearLayout.class);
    target.postName = Utils.findOptionalViewAsType(source, R.id.postName, "field 'postName'", TextView.class);
    target.postDate = Utils.findOptionalViewAsType(source, R.id.postDate, "field 'postDate'", TextView.class);
    // The field names do not always match the ids: wvPost comes from wallPost and tvCommentBody
    // from wallComment, so search by id when changing layouts.
    target.wvPost = Utils.findOptionalViewAsType(source, R.id.wallPost, "field 'wvPost'", WebView.class);
    target.tvCommentCount = Utils.findOptionalViewAsType(source, R.id.comment_count_text, "field 'tvCommentCount'", TextView.class);
    target.tvCommentPost = Utils.findOptionalViewAsType(source, R.id.comment_text, "field 'tvCommentPost'", TextView.class);
    target.tvAttachment = Utils.findOptionalViewAsType(source, R.id.textViewAttachment, "field 'tvAttachment'", TextView.class);
    target.commentImage = Utils.findOptionalViewAsType(source, R.id.commentImage, "field 'commentImage'", ImageView.class);
    target.commentName = Utils.findOptionalViewAsType(source, R.id.commentName, "field 'commentName'", TextView.class);
    target.commentDate = Utils.findOptionalViewAsType(source, R.id.commentDate, "field 'commentDate'", TextView.class);
    target.tvCommentBody = Utils.findOptionalViewAsType(source, R.id.wallComment, "field 'tvCommentBody'", TextView.class);
    target.ivMenu = Utils.findOptionalViewAsType(source, R.id.imageViewMenu, "field 'ivMenu'", ImageView.class);
    target.pinIV = Utils.findOptionalViewAsType(source, R.id.ivPin, "field 'pinIV'", ImageView.class);
    target.tvExtremelyUsefulCount = Utils.findOptionalViewAsType(source, R.id.extremely_useful_count_text, "field 'tvExtremelyUsefulCount'", TextView.class);
    target.imgExtremelyUsefulCount = Utils.findOptionalViewAsType(source, R.id.extremely_useful_count_icon, "field 'imgExtremelyUsefulCount'", ImageView.class);
    target.tvUsefulCount = Utils.findOptionalViewAsType(source, R.id.useful_count_text, "field 'tvUsefulCount'", TextView.class);
    target.imgUsefulCount = Utils.findOptionalViewAsType(source, R.id.useful_count_icon, "field 'imgUsefulCount'", ImageView.class);
    target.tvUseful = Utils.findOptionalViewAsType(source, R.id.useful_text, "field 'tvUseful'", TextView.class);
    target.imgUseful = Utils.findOptionalViewAsType(source, R.id.useful_text_icon, "field 'imgUseful'", ImageView.class);
    target.tvExtremelyUseful = Utils.findOptionalViewAsType(source, R.id.extremely_useful_text, "field 'tvExtremelyUseful'", TextView.class);
    target.imgExtremelyUseful = Utils.findOptionalViewAsType(source, R.id.extremely_useful_text_icon, "field 'imgExtremelyUseful'", ImageView.class);
    target.editableLabel = Utils.findOptionalViewAsType(source, R.id.editable_label, "field 'editableLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the holder's views are released.
    CommentsAdapter.ViewHolder target = this.target;
    // A second unbind finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the item's views.
    target.postImage = null;
    target.actionslayout = null;
    target.postName = null;
    target.postDate = null;
    target.wvPost = null;
    target.tvCommentCount = null;
    target.tvCommentPost = null;
    target.tvAttachment = null;
    target.commentImage = null;
    target.commentName = null;
    target.commentDate = null;
    target.tvCommentBody = null;
    target.ivMenu = null;
    target.pinIV = null;
    target.tvExtremelyUsefulCount = null;
    target.imgExtremelyUsefulCount = null;
    target.tvUsefulCount = null;
    target.imgUsefulCount = null;
    target.tvUseful = null;
    target.imgUseful = null;
    target.tvExtremelyUseful = null;
    target.imgExtremelyUseful = null;
    target.editableLabel = null;

    // The parent is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}

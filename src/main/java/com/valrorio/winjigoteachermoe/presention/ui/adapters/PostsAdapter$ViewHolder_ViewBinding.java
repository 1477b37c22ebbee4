/*
 * Looks up each view of a PostsAdapter.ViewHolder by its resource id in the given item view and
 * stores it in the holder's matching field, then clears those fields again on unbind. The
 * constructor calls the parent binding first, so fields inherited from DownloadViewHolder are
 * filled before this class's own fields. Every lookup is optional: an id that is missing from the
 * inflated layout leaves its field null instead of throwing. unbind works only once per binding
 * and hands over to the parent binding last.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PostsAdapter$ViewHolder_ViewBinding extends DownloadViewHolder_ViewBinding {
  /**
   * Holder being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private PostsAdapter.ViewHolder target;

  public PostsAdapter$ViewHolder_ViewBinding(PostsAdapter.ViewHolder target, View source) {
    // The parent binding fills the DownloadViewHolder fields of the same holder before this class
    // fills its own.
    super(target, source);

    this.target = target;

    // Each lookup is optional because the adapter binds both the write-post layout and the post
    // layout to this one holder class. Each layout holds only some of these ids, so fields for
    // absent views stay null and must not be touched for that view type.
    target.cardViewWritePost = Utils.findOptionalViewAsType(source, R.id.cardViewPost, "field 'cardViewWritePost'", CardView.class);
    target.ivProfile = Utils.findOptionalViewAsType(source, R.id.imageViewProfile, "field 'ivProfile'", CircleImageView.class);
    target.postImage = Utils.findOptionalViewAsType(source, R.id.postImage, "field 'postImage'", CircleImageView.class);
    target.postName = Utils.findOptionalViewAsType(source, R.id.postName, "field 'postName'", TextView.class);
    target.postDate = Utils.findOptionalViewAsType(source, R.id.postDate, "field 'postDate'", TextView.class);
    target.wvPost = Utils.findOptionalViewAsType(source, R.id.wallPost, "field 'wvPost'", WebView.class);
    target.tvComment = Utils.findOptionalViewAsType(source, R.id.comment_text, "field 'tvComment'", TextView.class);
    target.tvCommentCount = Utils.findOptionalViewAsType(source, R.id.comment_count_text, "field 'tvCommentCount'", TextView.class);
    target.tvExtremelyUsefulCount = Utils.findOptionalViewAsType(source, R.id.extremely_useful_count_text, "field 'tvExtremelyUsefulCount'", TextView.class);
    target.tvUsefulCount = Utils.findOptionalViewAsType(source, R.id.useful_count_text, "field 'tvUsefulCount'", TextView.class);
    target.tvAttachment = Utils.findOptionalViewAsType(source, R.id.textViewAttachment, "field 'tvAttachment'", TextView.class);
    target.ivMenu = Utils.findOptionalViewAsType(source, R.id.imageViewMenu, "field 'ivMenu'", ImageView.class);
    target.pinIV = Utils.findOptionalViewAsType(source, R.id.ivPin, "field 'pinIV'", ImageView.class);
    target.imgUseful = Utils.findOptionalViewAsType(source, R.id.useful_text_icon, "field 'imgUseful'", ImageView.class);
    target.tvUseful = Utils.findOptionalViewAsType(source, R.id.useful_text, "field 'tvUseful'", TextView.class);
    target.tvExtremlyUseful = Utils.findOptionalViewAsType(source, R.id.extremely_useful_text, "field 'tvExtremlyUseful'", TextView.class);
    target.imgExtremlyUseful = Utils.findOptionalViewAsType(source, R.id.extremely_useful_text_icon, "field 'imgExtremlyUseful'", ImageView.class);
    target.editableLabel = Utils.findOptionalViewAsType(source, R.id.editable_label, "field 'editableLabel'", TextView.class);
    target.llActions = Utils.findOptionalViewAsType(source, R.id.actionslayout, "field 'llActions'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PostsAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding releases the holder even though the local copy is
    // still used below.
    this.target = null;

    target.cardViewWritePost = null;
    target.ivProfile = null;
    target.postImage = null;
    target.postName = null;
    target.postDate = null;
    target.wvPost = null;
    target.tvComment = null;
    target.tvCommentCount = null;
    target.tvExtremelyUsefulCount = null;
    target.tvUsefulCount = null;
    target.tvAttachment = null;
    target.ivMenu = null;
    target.pinIV = null;
    target.imgUseful = null;
    target.tvUseful = null;
    target.tvExtremlyUseful = null;
    target.imgExtremlyUseful = null;
    target.editableLabel = null;
    target.llActions = null;

    // Called last so the parent binding clears the inherited fields after this class's own fields
    // are released.
    super.unbind();
  }
}

/*
 * Looks up the four views of a member search row by id and stores them on
 * MemberSearchAdapter.ViewHolder. Each lookup is required, so binding fails if the layout lacks
 * any of these ids. unbind nulls the fields and can run only once.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class MemberSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberSearchAdapter.ViewHolder target;

  public MemberSearchAdapter$ViewHolder_ViewBinding(MemberSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.text_dialog_name, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'tvEmail'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.image_dialog_icon, "field 'ivPhoto'", ImageView.class);
    target.ivChatEnabled = Utils.findRequiredViewAsType(source, R.id.imageViewStatus, "field 'ivChatEnabled'", ImageView.class);
  }

  @Override
  public void unbind() {
    MemberSearchAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvEmail = null;
    target.ivPhoto = null;
    target.ivChatEnabled = null;
  }
}

/*
 * Looks up the grade, name and photo views of a member row by id and assigns them to the holder,
 * and unbind clears those three fields and the stored holder. findRequiredViewAsType fails with
 * the given field description if a view is missing or has another type. A second unbind throws
 * because the holder reference is already null.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class MembersBaseViewHolder_ViewBinding implements Unbinder {
  private MembersBaseViewHolder target;

  public MembersBaseViewHolder_ViewBinding(MembersBaseViewHolder target, View source) {
    this.target = target;

    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.textViewGrade, "field 'tvGrade'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source,R.id.textViewName, "field 'tvName'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.imageViewPhoto, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    MembersBaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGrade = null;
    target.tvName = null;
    target.ivPhoto = null;
  }
}

/*
 * Fills the view fields of a SessionsAdapter.ViewHolder by id from its row view and clears them on
 * unbind. Every lookup is optional, so the final-assessment and session layouts can share the
 * holder while any view a layout lacks stays null. A second unbind throws because the target
 * reference was already cleared.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class SessionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SessionsAdapter.ViewHolder target;

  public SessionsAdapter$ViewHolder_ViewBinding(SessionsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findOptionalViewAsType(source, R.id.textViewDate, "field 'tvDate'", TextView.class);
    target.ivLock = Utils.findOptionalViewAsType(source, R.id.imageViewLock, "field 'ivLock'", ImageView.class);
    target.tvFinalAsm = Utils.findOptionalViewAsType(source, R.id.label_final_asm, "field 'tvFinalAsm'", TextView.class);
    target.textViewLive = Utils.findOptionalViewAsType(source, R.id.textViewLive, "field 'textViewLive'", TextView.class);
  }

  @Override
  public void unbind() {
    SessionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.ivLock = null;
    target.tvFinalAsm = null;
    target.textViewLive = null;
  }
}

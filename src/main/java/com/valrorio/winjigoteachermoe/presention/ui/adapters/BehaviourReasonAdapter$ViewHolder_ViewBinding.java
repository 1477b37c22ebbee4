/*
 * Sets the three view fields of a BehaviourReasonAdapter holder from the row view by id, and sets
 * them back to null on unbind. The optional lookup leaves a field null when its id is absent from
 * the row, instead of throwing.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class BehaviourReasonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BehaviourReasonAdapter.ViewHolder target;

  public BehaviourReasonAdapter$ViewHolder_ViewBinding(BehaviourReasonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvReason = Utils.findOptionalViewAsType(source, R.id.textViewReasonText, "field 'tvReason'", TextView.class);
    target.ivIcon = Utils.findOptionalViewAsType(source, R.id.imageViewIcon, "field 'ivIcon'", ImageView.class);
    target.reasonlr = Utils.findOptionalViewAsType(source, R.id.linearLayoutContainer, "field 'reasonlr'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BehaviourReasonAdapter.ViewHolder target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReason = null;
    target.ivIcon = null;
    target.reasonlr = null;
  }
}

/*
 * Wires a StatusesSheetAdapter.ViewHolder to its row views: the constructor looks up the status
 * text and the status image by id and assigns them to the holder, and unbind clears them again.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class StatusesSheetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StatusesSheetAdapter.ViewHolder target;

  public StatusesSheetAdapter$ViewHolder_ViewBinding(StatusesSheetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'textView'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.imageViewStatusBg, "field 'ivStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    StatusesSheetAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.ivStatus = null;
  }
}

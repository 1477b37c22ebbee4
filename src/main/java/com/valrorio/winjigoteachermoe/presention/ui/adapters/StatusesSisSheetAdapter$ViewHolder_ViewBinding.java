/*
 * Connects a StatusesSisSheetAdapter.ViewHolder to the status text and status image found by id in
 * the row view, and unbind drops those references.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class StatusesSisSheetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StatusesSisSheetAdapter.ViewHolder target;

  public StatusesSisSheetAdapter$ViewHolder_ViewBinding(StatusesSisSheetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'textView'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.imageViewStatusBg, "field 'ivStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    StatusesSisSheetAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null until a new binding sets them.
    target.textView = null;
    target.ivStatus = null;
  }
}

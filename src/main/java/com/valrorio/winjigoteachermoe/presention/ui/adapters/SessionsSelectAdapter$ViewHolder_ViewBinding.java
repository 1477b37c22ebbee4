/*
 * Fills the view fields of a SessionsSelectAdapter.ViewHolder by id from its row view and clears
 * them on unbind. Every lookup is required, so a row layout missing any of these ids makes binding
 * throw instead of leaving a field null. unbind clears the target reference before the fields, and
 * a second call throws.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class SessionsSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SessionsSelectAdapter.ViewHolder target;

  public SessionsSelectAdapter$ViewHolder_ViewBinding(SessionsSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    // The holder's cardView field binds to the view with id cardView1, and ivStatus binds to
    // imageView1.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView1, "field 'cardView'", CardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'tvDate'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.textViewDuration, "field 'tvDuration'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'ivStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    SessionsSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout2 = null;
    target.cardView = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvDuration = null;
    target.ivStatus = null;
  }
}

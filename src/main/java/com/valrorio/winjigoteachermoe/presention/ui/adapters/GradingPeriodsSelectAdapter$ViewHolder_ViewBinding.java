/*
 * Wires a GradingPeriodsSelectAdapter row holder to its card, title, date and duration views, and
 * releases them on unbind. Every lookup is required, so a row layout that lacks any of these ids
 * fails when the holder is created rather than leaving a null field behind.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class GradingPeriodsSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GradingPeriodsSelectAdapter.ViewHolder target;

  public GradingPeriodsSelectAdapter$ViewHolder_ViewBinding(GradingPeriodsSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView1, "field 'cardView'", CardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    target.textViewDuration = Utils.findRequiredViewAsType(source, R.id.textViewDuration, "field 'textViewDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    GradingPeriodsSelectAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call cleared the stored target before nulling the
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.tvTitle = null;
    target.textViewDate = null;
    target.textViewDuration = null;
  }
}

/*
 * Fills the view fields of a SectionEventsAdapter.ViewHolder from its row view and empties them
 * again on unbind. The constructor looks up each view by id and casts it to the field's type.
 * unbind clears the holder reference first and then every field, so the binding can be released
 * only once.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class SectionEventsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SectionEventsAdapter.ViewHolder target;

  /**
   * Each lookup is optional, so a view missing from the inflated layout leaves its field null
   * instead of failing. This lets the same holder type bind both the header layout and the event
   * item layout.
   */
  public SectionEventsAdapter$ViewHolder_ViewBinding(SectionEventsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSectionTitle = Utils.findOptionalViewAsType(source, R.id.textViewSection, "field 'tvSectionTitle'", TextView.class);
    target.cardView = Utils.findOptionalViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findOptionalViewAsType(source, R.id.textViewLocation, "field 'tvLocation'", TextView.class);
    target.tvDate = Utils.findOptionalViewAsType(source, R.id.textViewtDate, "field 'tvDate'", TextView.class);
    target.tvDateLabel = Utils.findOptionalViewAsType(source, R.id.textViewDate, "field 'tvDateLabel'", TextView.class);
    target.tvDateMonthNameLabel = Utils.findOptionalViewAsType(source, R.id.textViewDateMonthName, "field 'tvDateMonthNameLabel'", TextView.class);
    target.tvEmptyEvents = Utils.findOptionalViewAsType(source, R.id.textViewEmptyEvents, "field 'tvEmptyEvents'", TextView.class);
  }

  @Override
  public void unbind() {
    SectionEventsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSectionTitle = null;
    target.cardView = null;
    target.tvTitle = null;
    target.tvLocation = null;
    target.tvDate = null;
    target.tvDateLabel = null;
    target.tvDateMonthNameLabel = null;
    target.tvEmptyEvents = null;
  }
}

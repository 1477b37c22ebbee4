/*
 * Fills the five views of a calendar day cell into its ViewHolder's fields and clears them again;
 * the holder's constructor starts this binding through ButterKnife.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom.calendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class CalendarDayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CalendarDayAdapter.ViewHolder target;

  public CalendarDayAdapter$ViewHolder_ViewBinding(CalendarDayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the inflated item lacks that id or
    // holds a view of another type.
    target.linearLayoutPoints = Utils.findRequiredViewAsType(source, R.id.linearLayoutPoints, "field 'linearLayoutPoints'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarDayAdapter.ViewHolder target = this.target;
    // unbind may run only once, and a second call throws; nulling the fields stops the holder from
    // keeping the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutPoints = null;
    target.textView = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
  }
}

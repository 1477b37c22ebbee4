/*
 * Links a StudentAttendanceAdapter.ViewHolder to the eight views of a session attendance row:
 * session title, start and end time, the arrow between them, a separator, notes, status and date.
 * Each lookup is by id and fails when a required view is missing; unbind reverses it.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class StudentAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentAttendanceAdapter.ViewHolder target;

  public StudentAttendanceAdapter$ViewHolder_ViewBinding(StudentAttendanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textViewSessionTitle = Utils.findRequiredViewAsType(source, R.id.textViewSession, "field 'textViewSessionTitle'", TextView.class);
    target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTimeTextView'", TextView.class);
    // The separator is bound as a plain View, so unlike the typed lookups around it no widget type
    // is checked.
    target.separator = Utils.findRequiredView(source, R.id.viewSeparator, "field 'separator'");
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.textViewNotes, "field 'tvNotes'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'tvStatus'", TextView.class);
    target.endTimeTextView = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTimeTextView'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    target.timeArrowImageView = Utils.findRequiredViewAsType(source, R.id.timeArrowImageView, "field 'timeArrowImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudentAttendanceAdapter.ViewHolder target = this.target;
    // Taking target and then nulling it makes unbind single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, so the holder keeps no references to the row's views.
    target.textViewSessionTitle = null;
    target.startTimeTextView = null;
    target.separator = null;
    target.tvNotes = null;
    target.tvStatus = null;
    target.endTimeTextView = null;
    target.textViewDate = null;
    target.timeArrowImageView = null;
  }
}

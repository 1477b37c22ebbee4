/*
 * Connects InfoFragment's thirteen view fields to the views with matching ids in an inflated
 * layout, and releases them again. The constructor keeps the fragment as its target and assigns
 * every field, and unbind sets the same fields back to null, so the fragment holds no views once
 * its layout is gone. Each id used here must match the @BindView id on the same field in
 * InfoFragment.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class InfoFragment_ViewBinding implements Unbinder {
  private InfoFragment target;

  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here, with the quoted field name in the
    // message, so renaming an id in the layout also needs the fragment's @BindView changed.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.numberOfStars, "field 'ratingBar'", RatingBar.class);
    target.llSubject = Utils.findRequiredViewAsType(source, R.id.linearLayoutSubject, "field 'llSubject'", LinearLayout.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.textViewSubjectName, "field 'tvSubjectName'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.linearLayoutLoc, "field 'llLocation'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.textViewLocation, "field 'tvLocation'", TextView.class);
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.textViewCapacity, "field 'tvCapacity'", TextView.class);
    target.llCourseDetails = Utils.findRequiredViewAsType(source, R.id.linearLayoutCourseDetails, "field 'llCourseDetails'", LinearLayout.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.courseGrade, "field 'tvGrade'", TextView.class);
    target.tvAttendees = Utils.findRequiredViewAsType(source, R.id.courseAttendees, "field 'tvAttendees'", TextView.class);
    target.tvRatersNum = Utils.findRequiredViewAsType(source, R.id.ratersNum, "field 'tvRatersNum'", TextView.class);
    target.llCapacity = Utils.findRequiredViewAsType(source, R.id.linearLayoutCapacity, "field 'llCapacity'", LinearLayout.class);
    target.tvSubjectLabel = Utils.findRequiredViewAsType(source, R.id.textViewSubjectLabel, "field 'tvSubjectLabel'", TextView.class);
    target.tvGradeLabel = Utils.findRequiredViewAsType(source, R.id.textViewGradeLabel, "field 'tvGradeLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoFragment target = this.target;
    // The target was cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned; a field added there needs a matching line here.
    target.ratingBar = null;
    target.llSubject = null;
    target.tvSubjectName = null;
    target.llLocation = null;
    target.tvLocation = null;
    target.tvCapacity = null;
    target.llCourseDetails = null;
    target.tvGrade = null;
    target.tvAttendees = null;
    target.tvRatersNum = null;
    target.llCapacity = null;
    target.tvSubjectLabel = null;
    target.tvGradeLabel = null;
  }
}

/*
 * Sets the four view fields of a CoursesAdapter holder from the row view by id, and throws if any
 * required view is missing. unbind sets all four back to null and can run only once; a second call
 * throws.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class CoursesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoursesAdapter.ViewHolder target;

  public CoursesAdapter$ViewHolder_ViewBinding(CoursesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.textViewCourseName, "field 'tvCourseName'", TextView.class);
    target.tvRoundName = Utils.findRequiredViewAsType(source, R.id.textViewRoundName, "field 'tvRoundName'", TextView.class);
    // The cover field is bound to the view with id imageView1.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'ivCover'", ImageView.class);
    target.tvCourseType = Utils.findRequiredViewAsType(source, R.id.textViewCourseType, "field 'tvCourseType'", TextView.class);
  }

  @Override
  public void unbind() {
    CoursesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvRoundName = null;
    target.ivCover = null;
    target.tvCourseType = null;
  }
}

/*
 * Wires the behaviour-row holder's view fields to views in an inflated item layout, and later
 * clears them. The constructor looks up each view by id under the given root and casts it to the
 * field's type. unbind nulls the same fields and may run only once per binding.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class StudentBehaviourAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind so that a second call can be
   * detected.
   */
  private StudentBehaviourAdapter.Holder target;

  public StudentBehaviourAdapter$Holder_ViewBinding(StudentBehaviourAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent under source or the view has another type, the
    // helper throws, and the message names the field.
    target.icon = Utils.findRequiredViewAsType(source, R.id.behavior_icon, "field 'icon'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.behavior_date, "field 'date'", TextView.class);
    target.privacy = Utils.findRequiredViewAsType(source, R.id.behavior_privacy, "field 'privacy'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.behavior_description, "field 'description'", TextView.class);
    target.teacher = Utils.findRequiredViewAsType(source, R.id.teacher, "field 'teacher'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.behavior_title, "field 'title'", TextView.class);
    target.textViewShowMore = Utils.findRequiredViewAsType(source, R.id.textViewShowMore, "field 'textViewShowMore'", TextView.class);
    target.wholeConstraint = Utils.findRequiredViewAsType(source, R.id.wholeConstraint, "field 'wholeConstraint'", ConstraintLayout.class);
    target.behaviorLevel = Utils.findRequiredViewAsType(source, R.id.behavior_level, "field 'behaviorLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentBehaviourAdapter.Holder target = this.target;
    // A second unbind fails here instead of quietly nulling the fields of a holder that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.date = null;
    target.privacy = null;
    target.description = null;
    target.teacher = null;
    target.title = null;
    target.textViewShowMore = null;
    target.wholeConstraint = null;
    target.behaviorLevel = null;
  }
}

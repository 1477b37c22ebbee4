/*
 * Connects the survey row holder's fields to views looked up by id in the item layout, and
 * releases them on unbind. Four fields are cast to TextView, and the status view stays a plain
 * View. unbind clears all five fields and throws if it is called a second time.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class SurveysListAdapter$SurveysListViewHolder_ViewBinding implements Unbinder {
  private SurveysListAdapter.SurveysListViewHolder target;

  public SurveysListAdapter$SurveysListViewHolder_ViewBinding(SurveysListAdapter.SurveysListViewHolder target,
      View source) {
    this.target = target;

    target.surveyNameTV = Utils.findRequiredViewAsType(source, R.id.surveyNameTV, "field 'surveyNameTV'", TextView.class);
    target.surveyStatusTV = Utils.findRequiredViewAsType(source, R.id.surveyStatusTV, "field 'surveyStatusTV'", TextView.class);
    target.surveyDueDateTitleTV = Utils.findRequiredViewAsType(source, R.id.surveyDueDateTitleTV, "field 'surveyDueDateTitleTV'", TextView.class);
    target.surveyDueDateTV = Utils.findRequiredViewAsType(source, R.id.surveyDueDateTV, "field 'surveyDueDateTV'", TextView.class);
    // Looked up without a type, so any View class serves; it is only given a background colour.
    target.surveyStatusView = Utils.findRequiredView(source, R.id.surveyStatusView, "field 'surveyStatusView'");
  }

  @Override
  public void unbind() {
    SurveysListAdapter.SurveysListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surveyNameTV = null;
    target.surveyStatusTV = null;
    target.surveyDueDateTitleTV = null;
    target.surveyDueDateTV = null;
    target.surveyStatusView = null;
  }
}

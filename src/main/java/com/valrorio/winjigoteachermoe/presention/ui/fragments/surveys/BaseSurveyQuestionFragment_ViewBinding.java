/*
 * Fills the five header TextView fields of a survey question fragment from the inflated view by
 * id, and sets them to null on unbind. Subclass bindings extend this class: they call it first in
 * their constructors and last in their unbind.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments.surveys;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class BaseSurveyQuestionFragment_ViewBinding implements Unbinder {
  private BaseSurveyQuestionFragment target;

  public BaseSurveyQuestionFragment_ViewBinding(BaseSurveyQuestionFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the layout or the view is not a TextView.
    target.questionNoTV = Utils.findRequiredViewAsType(source, R.id.questionNoTV, "field 'questionNoTV'", TextView.class);
    target.questionBodyTV = Utils.findRequiredViewAsType(source, R.id.questionBodyTV, "field 'questionBodyTV'", TextView.class);
    target.questionNoTitleTV = Utils.findRequiredViewAsType(source, R.id.questionNoTitleTV, "field 'questionNoTitleTV'", TextView.class);
    target.questionMandatoryTV = Utils.findRequiredViewAsType(source, R.id.questionMandatoryTV, "field 'questionMandatoryTV'", TextView.class);
    target.sectionNameTV = Utils.findRequiredViewAsType(source, R.id.sectionNameTV, "field 'sectionNameTV'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseSurveyQuestionFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionNoTV = null;
    target.questionBodyTV = null;
    target.questionNoTitleTV = null;
    target.questionMandatoryTV = null;
    target.sectionNameTV = null;
  }
}

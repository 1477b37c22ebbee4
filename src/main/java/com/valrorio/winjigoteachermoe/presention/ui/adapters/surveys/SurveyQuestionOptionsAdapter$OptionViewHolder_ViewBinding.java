/*
 * Wires and releases the two views of a survey option row: the constructor looks up the card and
 * its text view in the row's view by id and stores them on the holder, and unbind nulls them so
 * the holder no longer references the views. Unbind may run only once per binding.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.surveys;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class SurveyQuestionOptionsAdapter$OptionViewHolder_ViewBinding implements Unbinder {
  private SurveyQuestionOptionsAdapter.OptionViewHolder target;

  public SurveyQuestionOptionsAdapter$OptionViewHolder_ViewBinding(
      SurveyQuestionOptionsAdapter.OptionViewHolder target, View source) {
    this.target = target;

    target.optionCV = Utils.findRequiredViewAsType(source,
        R.id.surveyOptionCardView, "field 'optionCV'", CardView.class);
    target.optionTV = Utils.findRequiredViewAsType(source,
        R.id.survey_question_option_tv, "field 'optionTV'", TextView.class);
  }

  @Override
  public void unbind() {
    SurveyQuestionOptionsAdapter.OptionViewHolder target = this.target;
    // A second unbind call finds target already null and fails, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionCV = null;
    target.optionTV = null;
  }
}

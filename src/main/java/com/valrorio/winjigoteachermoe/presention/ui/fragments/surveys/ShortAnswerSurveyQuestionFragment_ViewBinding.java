/*
 * Adds the answer EditText to the header views bound by the parent binding. On unbind it clears
 * its own field first and then lets the parent clear the header fields.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments.surveys;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class ShortAnswerSurveyQuestionFragment_ViewBinding extends BaseSurveyQuestionFragment_ViewBinding {
  private ShortAnswerSurveyQuestionFragment target;

  public ShortAnswerSurveyQuestionFragment_ViewBinding(ShortAnswerSurveyQuestionFragment target,
      View source) {
    super(target, source);

    // Keeps its own typed reference, because the parent's target field is private.
    this.target = target;

    target.answerET = Utils.findRequiredViewAsType(source, R.id.surveyQuestionAnswerET, "field 'answerET'", EditText.class);
  }

  @Override
  public void unbind() {
    ShortAnswerSurveyQuestionFragment target = this.target;
    // Guards against a second unbind before any field is touched or the parent's unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerET = null;

    super.unbind();
  }
}

/*
 * Adds the options RecyclerView to the header views bound by the parent binding. On unbind it
 * clears its own field first and then lets the parent clear the header fields.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments.surveys;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class MCQSurveyQuestionFragment_ViewBinding extends BaseSurveyQuestionFragment_ViewBinding {
  private MCQSurveyQuestionFragment target;

  public MCQSurveyQuestionFragment_ViewBinding(MCQSurveyQuestionFragment target, View source) {
    super(target, source);

    // Keeps its own typed reference, because the parent's target field is private.
    this.target = target;

    target.questionOptionsRV = Utils.findRequiredViewAsType(source, R.id.questionSurveyOptionsRV, "field 'questionOptionsRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MCQSurveyQuestionFragment target = this.target;
    // Guards against a second unbind before any field is touched or the parent's unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionOptionsRV = null;

    super.unbind();
  }
}

/*
 * Submission reuses the assessment response model as its request, alongside the session unit
 * activity's String id and the caller's Context.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.questions;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** Submits the answers saved for an assessment. */
public interface QuestionsPresenter extends MainPresenter {

    void submitQuestions(Context context, AssessmentResponse request, String sessionUnitActivityId);
}

package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.assessments.answers_response.AssessmentAnswerResponse;

/** A screen submitting an assessment's saved answers: sent, refused, or kept to send later. */
public interface QuestionsView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onSubmitSuccess(AssessmentAnswerResponse body);

    void onSubmitFailure();

    void onAnswersCached();
}

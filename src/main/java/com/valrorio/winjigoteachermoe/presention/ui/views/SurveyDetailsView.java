/*
 * Callbacks for loading one survey's details and reporting whether submitting its answers
 * succeeded.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.surverys.answering.SurveyInfoResponse;

public interface SurveyDetailsView  extends BaseView {
    void showProgress();

    void hideProgress();

    void onSurveyDetailsRetrieved(SurveyInfoResponse surveyInfoResponse);

    void onAnswersSubmitted(boolean success);

    void unAuthorized();
}

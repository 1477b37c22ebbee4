/*
 * Callbacks for loading an assessment: progress show and hide, the loaded AssessmentResponse,
 * unAuthorized, and BaseView's error callbacks, each carrying a retry listener.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.assessments.AssessmentResponse;

/** A screen showing an assessment's details. */
public interface AssessmentView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onRefreshAssessmentDetails(AssessmentResponse assessmentResponse);
}

/*
 * Declares a single asynchronous lookup keyed by a material id and an assessment id. Its callback
 * type adds onRefreshAssessmentDetails as the only result method beside the inherited progress,
 * unauthorized and failure states.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.assessments;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.assessments.AssessmentResponse;

/**
 * Reads one assessment's details for a material.
 */
public interface AssessmentsInteractor extends MainInteractor {

    void getAssessment(Context context, int materialId, String assessmentId, CallbackStatesAssessments callbackStates);

    interface CallbackStatesAssessments extends MainInteractor.CallbackStates {
        void onRefreshAssessmentDetails(AssessmentResponse assessmentResponse);
    }
}

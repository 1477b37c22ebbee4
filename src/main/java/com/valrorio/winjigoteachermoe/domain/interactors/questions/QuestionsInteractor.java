/*
 * Declares the submit request and its three outcomes: the server's AssessmentAnswerResponse, a
 * plain failure, and the case where the answers stay cached.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.questions;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigoteachermoe.domain.models.assessments.answers_response.AssessmentAnswerResponse;

/**
 * Sends the answers saved (AnswersRealm) for an assessment's material.
 */
public interface QuestionsInteractor extends MainInteractor {

    /**
     * sessionUnitActivityId is passed on to the submit request as given.
     */
    void submitQuestions(Context context, AssessmentResponse request, String sessionUnitActivityId, QuestionsCallbackStates callbackStates);

    interface QuestionsCallbackStates extends MainInteractor.CallbackStates {
        void onSubmitSuccess(AssessmentAnswerResponse body);

        void onSubmitFailure();

        void onAnswersCached();
    }
}

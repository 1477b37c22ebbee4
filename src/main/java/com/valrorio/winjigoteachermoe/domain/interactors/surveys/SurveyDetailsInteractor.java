/*
 * Declares survey detail loading and answer submission, plus a local draft store of answered
 * questions keyed by survey instance id, all reporting through one callback type.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.surveys;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.surverys.answering.SurveyInfoResponse;
import com.valrorio.winjigoteachermoe.domain.models.surverys.answering.SurveyQuestion;

import java.util.Map;

public interface SurveyDetailsInteractor extends MainInteractor {

    void getSurveyInfo(Context context, Long instanceId, SurveyDetailsCallbackStates callback);

    void saveQuestions(Context context,Map<Long,SurveyQuestion> surveyQuestions, long instanceId);

    /**
     * Returns the draft saved for the instance, or null if none was saved.
     */
    Map<Long,SurveyQuestion> getSavedQuestions(Context context, long instanceId);

    void clearSavedQuestions(Context context, long instanceId);


    void addSurveyResponse(Context context, SurveyInfoResponse infoResponse, SurveyDetailsCallbackStates callbackStates);

    interface SurveyDetailsCallbackStates extends MainInteractor.CallbackStates {
        void onSurveyInfoRetrieved(SurveyInfoResponse surveyInfoResponse);
        /**
         * Receives the boolean body returned by the submit request.
         */
        void onAddSurveyResponseRetrieved(boolean response);

    }
}

/*
 * Declares paged survey loading, whose callback receives pending and submitted surveys as two
 * separate lists.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.surveys;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.surverys.Survey;

import java.util.List;

public interface GettingSurveysInteractor extends MainInteractor {

    void getSurveys(Context context, int pageSize, int pageNum, GettingSurveysInteractor.GettingSurveysCallbackStates callback);

    interface GettingSurveysCallbackStates extends MainInteractor.CallbackStates {

        /**
         * The first list holds pending surveys and the second submitted ones; either may be null.
         */
        void onSurveysReturned(List<Survey> surveys, List<Survey> submittedSurveys);
    }
}

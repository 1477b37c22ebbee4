/*
 * Declares one timetable query: the caller passes a TimeTableRequestBody and receives a
 * TimetableInfo through success.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.timetable;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.timetable.TimeTableRequestBody;
import com.valrorio.winjigoteachermoe.domain.models.timetable.TimetableInfo;

/**
 * Fetches the user's lectures for the days of a request.
 */
public interface TimetableInteractor extends MainInteractor {
    /**
     * The request body comes first and the Context second, the reverse of most interactors here.
     */
    void getTimetable(TimeTableRequestBody body, Context context, CallbackStatesTimeTable callbackStates);

    interface CallbackStatesTimeTable extends MainInteractor.CallbackStates {
        void success(TimetableInfo timetableInfo);
    }
}

/*
 * Declares a round's session operations as asynchronous requests. Each method takes a Context and
 * a CallbackStatesSession and returns nothing. Results come back later through that callback, next
 * to the progress, unauthorized and failure states inherited from CallbackStates.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.add_session;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.attendance.Sessions;
import com.valrorio.winjigoteachermoe.domain.models.course_details.ActiveSessionBody;
import com.valrorio.winjigoteachermoe.domain.models.course_details.AddSessionBody;
import com.valrorio.winjigoteachermoe.domain.models.course_details.AddSessionResponse;
import com.valrorio.winjigoteachermoe.domain.models.course_details.EditSessionBody;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.SessionsCount;

/** Adds, edits and activates a round's sessions, and lists and counts them. */
public interface SessionsInteractor extends MainInteractor {
    /**
     * One callback type serves all five operations, so an implementer must provide every result
     * method even if it only uses one of them.
     */
    interface CallbackStatesSession extends CallbackStates {
        void onAddSessionSuccess(String result);

        void onEditSessionSuccess(AddSessionResponse addSessionResponse);

        void onRefreshSessionsCount(SessionsCount sessionsCount);

        void onSessionsLoaded(Sessions sessions);
    }

    /**
     * Returns nothing; the result, progress and errors all reach the caller through
     * callbackStates.
     */
    void addSession(Context context, AddSessionBody addSessionBody, CallbackStatesSession callbackStates);

    void editSession(Context context, EditSessionBody editSessionBody, CallbackStatesSession callbackStates);

    void activeSession(Context context, ActiveSessionBody activeSessionBody, CallbackStatesSession callbackStates);

    void getSessions(Context context, int roundId, CallbackStatesSession callback);

    void getSessionsCount(Context context, int roundId, CallbackStatesSession callbackStates);
}

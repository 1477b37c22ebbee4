/*
 * Declares one query for a round's units and sessions, answered through onRefreshUnitSessions.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.unitsession;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.UnitSessionResponse;

/** Loads a round's plan: its units with their sessions. */
public interface UnitSessionInteractor extends MainInteractor {
    interface UnitSessionCallbackStates extends CallbackStates {
        void onRefreshUnitSessions(UnitSessionResponse unitSessionResponse);
    }

    /**
     * includeFinalAssessment is a flag sent along with the round id.
     */
    void getUnitSessions(Context context, long roundId, boolean includeFinalAssessment,
                         UnitSessionCallbackStates callbackStates);
}

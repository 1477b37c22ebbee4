/*
 * Declares one points request and the callback that receives the AwardingSystemPoints body, next
 * to the callbacks inherited from CallbackStates.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.points;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.points.AwardingSystemPoints;

/** The signed-in teacher's points in the awarding system. */
public interface PointsInteractor extends MainInteractor {
    interface PointsCallbackStates extends CallbackStates {
        void onGetPointsComplete(AwardingSystemPoints body);
    }

    void getPoints(Context context, PointsCallbackStates callbackStates);
}

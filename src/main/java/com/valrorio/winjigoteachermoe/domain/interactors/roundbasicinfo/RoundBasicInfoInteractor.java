/*
 * Contract for loading one round's basic info: the caller passes a Context, a round id and a
 * callback set, and the result comes back through onRefreshRoundBasicInfo.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.roundbasicinfo;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.roundbasicinfo.RoundBasicInfo;

/** Loads a round's location, capacity, members and rating. */
public interface RoundBasicInfoInteractor extends MainInteractor {
    interface RoundBasicInfoCallbackStates extends CallbackStates {
        void onRefreshRoundBasicInfo(RoundBasicInfo roundBasicInfo);
    }

    void getRoundBasicInfo(Context context, long roundId, RoundBasicInfoCallbackStates callbackStates);
}

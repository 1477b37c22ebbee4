/*
 * Declares the request for one round's members and the callback that receives the MembersResponse,
 * next to the progress, failure and unAuthorized callbacks inherited from CallbackStates.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.member;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.member.MembersResponse;

/** Loads the students of a round. */
public interface MemberInteractor extends MainInteractor {
    interface MemberCallbackStates extends CallbackStates {
        void onRefreshMembers(MembersResponse membersResponse);
    }

    void getMembers(Context context, long roundId, MemberCallbackStates callbackStates);
}

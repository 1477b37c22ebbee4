/*
 * Declares one paged query for a student's behaviour records, answered through a load callback or
 * a load-more callback.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.student_behaviour;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.student_behaviour.BehaviourResponse;

/** Loads a student's behaviour records, a batch at a time. */
public interface StudentBehaviourInteractor extends MainInteractor {
    interface StudentBehaviourCallbackStates extends CallbackStates {
        void onLoadBehaviourCompleted(BehaviourResponse behaviourResponse);

        void onLoadMoreBehaviourCompleted(BehaviourResponse behaviourResponse);
    }

    /**
     * skip and take page the records; for example, skip 20 with take 10 asks for records 21 to 30.
     */
    void getBehaviours(Context context, long studentId, int skip, int take, StudentBehaviourCallbackStates callbackStates);
}

/*
 * Declares three asynchronous behaviour operations that all report through
 * CallbackStatesBehaviour. Each has its own result method beside the inherited progress,
 * unauthorized and failure states.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.behaviour;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourReasonResponse;
import com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourRequest;
import com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourResponse;

/** Behaviour reasons, saving a behaviour for students, and a student's records. */
public interface BehaviourInteractor extends MainInteractor {
    interface CallbackStatesBehaviour extends CallbackStates {
        /**
         * Takes the type alongside the reasons, letting one receiver handle answers for several
         * behaviour types.
         */
        void onBehaviourReasons(int type, BehaviourReasonResponse response);

        void onAddBehaviourSuccess(BehaviourResponse response);

        void onBehaviourLoaded(BehaviourResponse response);
    }

    /**
     * Looks a student up by a String code rather than a numeric id.
     */
    void getBehaviour(Context context, String studentCode, CallbackStatesBehaviour callbackStates);

    void getBehaviourReasons(Context context, int behaviourType, CallbackStatesBehaviour callbackStates);

    void addStudentListBehaviour(Context context, BehaviourRequest behaviourRequest, CallbackStatesBehaviour callbackStates);
}

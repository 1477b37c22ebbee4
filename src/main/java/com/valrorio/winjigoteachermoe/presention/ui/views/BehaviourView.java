package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourReasonResponse;
import com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourResponse;

/** The behaviour tab: the reasons to pick from and a behaviour saved. */
public interface BehaviourView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onBehaviourReasons(int type, BehaviourReasonResponse response);

    void onAddBehaviourSuccess(BehaviourResponse response);

    void onBehaviourLoaded(BehaviourResponse response);
}

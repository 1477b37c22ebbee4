package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.student_behaviour.BehaviourResponse;

/** A student's behaviour history: the first batch and the next ones. */
public interface StudentBehaviourView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onLoadBehavioursCompleted(BehaviourResponse response);

    void onLoadMoreBehavioursCompleted(BehaviourResponse response);
}

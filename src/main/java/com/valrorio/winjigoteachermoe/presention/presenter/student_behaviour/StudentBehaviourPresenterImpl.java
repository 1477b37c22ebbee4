/*
 * Connects a student behaviour screen to an interactor that loads behaviour records in windows of
 * skip and take. getBehaviors starts a request with this presenter as the callback. The
 * interactor's progress, failure, unauthorised and completion callbacks are then passed on to the
 * view. Each one checks the view for null, because onDestroy clears it while a result may still
 * arrive afterwards.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.student_behaviour;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.student_behaviour.StudentBehaviourInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.student_behaviour.StudentBehaviourInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.student_behaviour.BehaviourResponse;
import com.valrorio.winjigoteachermoe.presention.ui.views.StudentBehaviourView;

public class StudentBehaviourPresenterImpl implements StudentBehaviourPresenter, StudentBehaviourInteractor.StudentBehaviourCallbackStates {
    private StudentBehaviourView view;
    private Context context;
    private StudentBehaviourInteractor interactor;

    public StudentBehaviourPresenterImpl(StudentBehaviourView view, Context context) {
        this.view = view;
        this.context = context;
        interactor = new StudentBehaviourInteractorImpl();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // The view is cleared before the interactor is told to stop, so any callback that still
        // arrives is dropped by the null checks below.
        view = null;
        interactor.onDestroy();
    }

    @Override
    public void failure(String cause, View.OnClickListener listener) {
        if(view != null)
            view.showError(cause, listener);
    }

    @Override
    public void showProgress() {
        if(view != null)
            view.showProgress();
    }

    @Override
    public void hideProgress() {
        if(view != null)
            view.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (view != null)
            view.unAuthorized();
    }

    @Override
    public void onLoadBehaviourCompleted(BehaviourResponse behaviourResponse) {
        if (view != null)
            view.onLoadBehavioursCompleted(behaviourResponse);
    }

    @Override
    public void onLoadMoreBehaviourCompleted(BehaviourResponse behaviourResponse) {
        if(view != null)
            view.onLoadMoreBehavioursCompleted(behaviourResponse);
    }

    @Override
    public void getBehaviors(long studentId, int skip, int take) {
        // This method does not choose between the two completion callbacks; the interactor calls
        // back whichever one fits.
        interactor.getBehaviours(context,studentId,skip,take,this);
    }
}

/*
 * Connects the behaviour screen to a behaviour interactor for three requests: loading a student's
 * behaviour by code, loading a list of reasons for a type, and adding behaviour through a
 * BehaviourRequest. Each request is forwarded with the presenter as the callback. Results come
 * back through onBehaviourLoaded, onBehaviourReasons or onAddBehaviourSuccess. Errors, progress
 * and unauthorized replies share one set of callbacks for all three. Every callback forwards to
 * the view only while the view reference is non-null, and onDestroy clears that reference.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.behaviour;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.behaviour.BehaviourInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.behaviour.BehaviourInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourReasonResponse;
import com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourRequest;
import com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourResponse;
import com.valrorio.winjigoteachermoe.presention.ui.views.BehaviourView;

public class BehaviourPresenterImpl implements BehaviourPresenter, BehaviourInteractor.CallbackStatesBehaviour {

    private BehaviourView behaviourView;
    private BehaviourInteractorImpl behaviourInteractor;

    public BehaviourPresenterImpl(BehaviourView behaviourView) {
        this.behaviourView = behaviourView;
        behaviourInteractor = new BehaviourInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // Only the view is released; the interactor is kept. A request already sent may still call
        // back, and the null checks below drop those replies.
        behaviourView = null;
    }



    @Override
    public void getBehaviour(Context context,String studentCode) {
        behaviourInteractor.getBehaviour(context, studentCode, this);
    }

    @Override
    public void getBehaviourReasons(Context appContext, int type) {
        // The reply in onBehaviourReasons carries a type as well as the reasons, and both are
        // handed to the view.
        behaviourInteractor.getBehaviourReasons(appContext,type,this);
    }

    @Override
    public void addStudentListBehaviour(Context appContext, BehaviourRequest behaviourRequest) {
        // onAddBehaviourSuccess and onBehaviourLoaded both take a BehaviourResponse. The callback
        // that fires, not the payload type, tells the view whether the data came from an add or a
        // load.
        behaviourInteractor.addStudentListBehaviour(appContext,behaviourRequest,this);

    }

    /**
     * Shared by all three requests and not tied to the call that failed, so the view has one error
     * path for loads, reason lists and adds.
     */
    @Override
    public void failure(String message, View.OnClickListener listener) {
        if (behaviourView != null) {
            behaviourView.showError(message, listener);
        }
    }

    @Override
    public void showProgress() {
        if (behaviourView != null) {
            behaviourView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (behaviourView != null) {
            behaviourView.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {
        if (behaviourView != null) {
            behaviourView.unAuthorized();
        }

    }

    @Override
    public void onPause() {
        // do nothing
    }

    @Override
    public void onResume() {
        // do nothing
    }

    @Override
    public void onStop() {
        // do nothing
    }

    @Override
    public void onAddBehaviourSuccess(BehaviourResponse addBehaviourResponse) {
        if (behaviourView != null) {
            behaviourView.onAddBehaviourSuccess(addBehaviourResponse);
        }
    }
    @Override
    public void onBehaviourLoaded(BehaviourResponse behaviourResponse) {
        if (behaviourView != null) {
            behaviourView.onBehaviourLoaded(behaviourResponse);
        }
    }

    @Override
    public void onBehaviourReasons(int type ,BehaviourReasonResponse behaviourReasonResponse) {
        if (behaviourView != null) {
            behaviourView.onBehaviourReasons(type,behaviourReasonResponse);
        }


    }



}

/*
 * Sends a new discussion to the interactor and reports progress, errors, unauthorized responses
 * and success back to the view. The view may be cleared in onDestroy, so every callback checks it
 * for null first.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.discussion;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.discussion.DiscussionInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.discussion.DiscussionInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.discussion.AddDiscussionRequest;
import com.valrorio.winjigoteachermoe.presention.ui.views.DiscussionView;

/*
 * Presenter for adding a discussion
 * */
public class DiscussionPresenterImpl implements DiscussionPresenter, DiscussionInteractor.AddDiscussionCallbackStates {


    private DiscussionView view;
    /**
     * Created once in the constructor and released in onDestroy.
     */
    private DiscussionInteractor interactor;

    /*
     * DiscussionPresenterImpl parameterized Constructor
     * @param view DiscussionView
     * */
    public DiscussionPresenterImpl(DiscussionView view) {
        this.view = view;
        interactor = new DiscussionInteractorImpl();
    }


    @Override
    public void onDestroy() {
        // The interactor is shut down first, then the view is dropped, so any callback that still
        // arrives reaches no view.
        interactor.onDestroy();
        view = null;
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
    public void failure(String errorMsg, View.OnClickListener onClickListener) {
        if (view != null) {
            view.showError(errorMsg, onClickListener);
        }
    }

    @Override
    public void showProgress() {
        if (view != null) {
            view.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (view != null) {
            view.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {
        if (view != null) {
            view.unAuthorized();
        }
    }


    @Override
    public void onAddDiscussionSuccess() {
        if (view != null) {
            view.onDiscussionAdded();
        }
    }

    @Override
    public void addDiscussion(Context context, AddDiscussionRequest requestModel) {
        // The result comes back through onAddDiscussionSuccess or failure, with this object passed
        // as the callback.
        interactor.addDiscussion(context, requestModel, this);
    }

}

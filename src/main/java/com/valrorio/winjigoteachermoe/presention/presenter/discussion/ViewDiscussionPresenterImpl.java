/*
 * Loads a discussion and its paged replies, and forwards delete, reply add, edit and delete, and
 * reflection actions to the interactor, always passing this object as the callback. Each
 * interactor callback is relayed to the view only while the view is set. Once onDestroy has shut
 * down the interactor and nulled the view, late results are dropped without error.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.discussion;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.discussion.DiscussionInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.discussion.DiscussionInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.discussion.Discussion;
import com.valrorio.winjigoteachermoe.domain.models.discussion.DiscussionReply;
import com.valrorio.winjigoteachermoe.domain.models.discussion.Reflection;
import com.valrorio.winjigoteachermoe.presention.ui.views.ViewDiscussionView;

import java.util.ArrayList;

/*
 * Presenter for viewing a discussion and its replies
 * */
public class ViewDiscussionPresenterImpl implements ViewDiscussionPresenter, DiscussionInteractor.ViewDiscussionCallbackStates {


    private ViewDiscussionView view;
    /**
     * This is the same interactor class as the add-discussion presenter uses, but each presenter
     * owns its own instance.
     */
    private DiscussionInteractor interactor;

    /*
     * ViewDiscussionPresenterImpl parameterized Constructor
     * @param view ViewDiscussionView
     * */
    public ViewDiscussionPresenterImpl(ViewDiscussionView view) {
        this.view = view;
        interactor = new DiscussionInteractorImpl();
    }


    @Override
    public void onDestroy() {
        interactor.onDestroy();
        // After this point the null checks in every callback make late results do nothing.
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
    public void getDiscussionDetails(Context context, String discussionId) {
        interactor.getDiscussionDetails(context, discussionId, this);
    }

    @Override
    public void getDiscussionReplies(Context context, String discussionId, int discussionReplysPageNum) {
        // The page number is passed through without change; the matching onDiscussionReplies
        // supplies that page's replies and the total reply count.
        interactor.getDiscussionReplies(context, discussionId, discussionReplysPageNum, this);
    }

    @Override
    public void deleteDiscussion(Context context, String discussionId) {
        // Success comes back through onDeletDiscussionSuccess, and errors come through failure.
        interactor.deleteDiscussion(context, discussionId, this);
    }

    @Override
    public void addDiscussionReply(Context context, DiscussionReply reply) {
        // Success returns the added reply through onReplyAdded, so the view can insert it without
        // reloading the list.
        interactor.addDiscussionReply(context, reply, this);
    }

    @Override
    public void deleteDiscussionReply(Context context, DiscussionReply reply) {
        // onReplyDeleted gives the removed reply back so the view can find it in its list.
        interactor.deleteDiscussionReply(context, reply, this);
    }

    @Override
    public void editDiscussionReply(Context context, DiscussionReply reply) {
        // Unlike add and delete, success here reports no reply object, only onReplyEdited.
        interactor.editDiscussionReply(context, reply, this);
    }

    @Override
    public void setUserReflection(Context context, Reflection reflection) {
        // The result comes back through onActionSet with a numeric response code.
        interactor.setUserReflection(context, reflection, this);
    }

    @Override
    public void onDeletDiscussionSuccess() {
        if (view != null) {
            view.onDeletDiscussionSuccess();
        }
    }

    @Override
    public void onDiscussionDetails(Discussion discussion) {
        if (view != null) {
            view.onDiscussionDetails(discussion);
        }
    }

    @Override
    public void onDiscussionReplies(ArrayList<DiscussionReply> replies, int totalCount) {
        // The total count lets the view tell whether more pages remain beyond the replies loaded
        // so far.
        if (view != null) {
            view.onDiscussionReplies(replies, totalCount);
        }
    }

    @Override
    public void onReplyAdded(DiscussionReply reply) {
        if (view != null) {
            view.onReplyAdded(reply);
        }
    }

    @Override
    public void onReplyDeleted(DiscussionReply reply) {
        if (view != null) {
            view.onReplyDeleted(reply);
        }
    }

    @Override
    public void onReplyEdited() {
        if (view != null) {
            view.onReplyEdited();
        }
    }

    @Override
    public void onActionSet(int responseCode) {
        if (view != null) {
            // The response code is forwarded unchanged, and the view decides what it means.
            view.onActionSet(responseCode);
        }
    }

}

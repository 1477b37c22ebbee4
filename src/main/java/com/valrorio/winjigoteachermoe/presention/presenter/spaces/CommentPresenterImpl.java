/*
 * Relays comment requests for a post from a comment view to a comment interactor, and passes the
 * interactor's results back to that view. Each request method hands the stored context and this
 * presenter, as the callback, to the interactor. The interactor then reports through the callback
 * methods below, which forward progress, errors, unauthorized responses and results to the view.
 * The view reference is the only field that changes: onDestroy clears it, and every callback
 * checks it for null first, so a result that arrives after destruction is dropped instead of
 * reaching a detached view.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.spaces;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.spaces.CommentInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.spaces.CommentInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.AddCommentBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.DeleteCommentBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostComments;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.ReflectionRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.SpaceComment;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.UpdateCommentBodyRequest;
import com.valrorio.winjigoteachermoe.presention.ui.views.CommentView;

import okhttp3.ResponseBody;

public class CommentPresenterImpl implements CommentPresenter ,CommentInteractor.InteractorCallbackComment {
    /**
     * Set in the constructor and cleared in onDestroy; null means the view is gone and callbacks
     * must not touch it.
     */
    private CommentView commentView;
    /**
     * Created in the constructor, so each presenter owns its own interactor instance.
     */
    private CommentInteractorImpl commentInteractor;
    private Context context;

    public CommentPresenterImpl(CommentView view, Context context) {
        this.commentView = view;
        this.context = context;
        commentInteractor = new CommentInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // Once this runs, any callback finds a null view and does nothing, whatever request
        // produced it.
        commentView = null;
    }

    @Override
    public void getComments(String postId, String pageSize, String pageNumber) {
        // pageSize and pageNumber pass through as strings with no parsing or range check; the
        // first page comes back through onGetCommentsComplete.
        commentInteractor.getComments(context, this, postId, pageSize, pageNumber);
    }
    @Override
    public void getMoreComments(String postId, String pageSize, String pageNumber) {
        // Takes the same parameters as getComments, but the interactor reports through
        // onGetMoreCommentsComplete, so later pages use a separate callback from the first load.
        commentInteractor.getMoreComments(context, this, postId, pageSize, pageNumber);
    }

    @Override
    public void addComment(AddCommentBodyRequest comment) {
        // The new comment is returned as a PostComments through onAddCommentSuccess.
        commentInteractor.addComment(context, this, comment);
    }

    @Override
    public void updateComment(UpdateCommentBodyRequest updateCommentBodyRequest) {
        commentInteractor.updateComment(context, this, updateCommentBodyRequest);
    }

    @Override
    public void deleteComment(DeleteCommentBodyRequest deleteCommentBodyRequest) {
        // Deletion reports back through onDeleteCommentSuccess with a raw ResponseBody, not a
        // comment model.
        commentInteractor.deleteComment(context, this, deleteCommentBodyRequest);
    }

    @Override
    public void setUserReflection(ReflectionRequest request) {
        // Reflection success carries no data, so onReflectionSuccess only notifies the view.
        commentInteractor.setUserReflection(context, this, request);
    }
    @Override
    public void failure(String error,View.OnClickListener listener) {
        if (commentView != null) {
            commentView.showError(error,listener);
        }
    }
    @Override
    public void showProgress() {
        if (commentView != null) {
            commentView.showProgress();
        }
    }
    @Override
    public void hideProgress() {
        if (commentView != null) {
            commentView.hideProgress();
        }
    }
    @Override
    public void unAuthorized() {
        if (commentView != null) {
            commentView.unAuthorized();
        }
    }
    @Override
    public void onGetCommentsComplete(SpaceComment comments) {
        if (commentView != null) {
            commentView.onGetCommentsComplete(comments);
        }
    }
    @Override
    public void onGetMoreCommentsComplete(SpaceComment comments) {
        if (commentView != null) {
            commentView.onGetMoreCommentsComplete(comments);
        }
    }
    @Override
    public void onAddCommentSuccess(PostComments comment) {
        if (commentView != null) {
            commentView.onAddCommentSuccess(comment);
        }
    }
    @Override
    public void onUpdateCommentSuccess(PostComments comment) {
        if (commentView != null) {
            commentView.onUpdateCommentSuccess(comment);
        }
    }
    @Override
    public void onDeleteCommentSuccess(ResponseBody response) {
        if (commentView != null) {
            commentView.onDeleteCommentSuccess(response);
        }
    }
    @Override
    public void onReflectionSuccess() {
        if (commentView != null) {
            commentView.onReflectionSuccess();
        }
    }
    /**
     * Resume, pause and stop do no work; only onDestroy changes state.
     */
    @Override
    public void onResume() {

    }
    @Override
    public void onPause() {

    }
    @Override
    public void onStop() {

    }
}

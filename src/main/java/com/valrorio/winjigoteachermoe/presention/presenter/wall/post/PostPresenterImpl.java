/*
 * Relays wall-post actions from a WallPostView to a PostInteractor and relays the interactor's
 * results back to that view. Each request method passes this presenter as the callback, so the
 * interactor's success, failure, progress and unauthorized signals arrive here and are forwarded.
 * After onDestroy clears the view reference, callbacks that arrive late are dropped instead of
 * reaching a destroyed screen. The same view is also handed to BaseDownloadPresenterImpl.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.wall.post;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.wall.post.PostInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.wall.post.PostInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigoteachermoe.domain.models.wall.Post;
import com.valrorio.winjigoteachermoe.domain.models.wall.manageComment.EditCommentRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.managePost.AddPostRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.managePost.FileDetails;
import com.valrorio.winjigoteachermoe.domain.models.wall.managePost.UpdatePostRequest;
import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.views.WallPostView;

public class PostPresenterImpl extends BaseDownloadPresenterImpl implements PostPresenter, PostInteractor.PostCallbackStates {
    private PostInteractor interactor;
    /**
     * Kept separately from the copy given to the superclass so that onDestroy can null it and
     * silence the callbacks below.
     */
    private WallPostView view;

    public PostPresenterImpl(WallPostView view) {
        super(view);
        this.view = view;
        // Created in the constructor so every request method can be called straight away without a
        // null check on the interactor.
        interactor                 = new PostInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // The interactor is shut down before the view is dropped; every callback below checks the
        // view for null, which is what this assignment relies on.
        interactor.onDestroy();
        view = null;
    }

    @Override
    public void failure(String error, View.OnClickListener retry) {
        // The retry listener is passed through untouched, so the view can re-run the failed
        // request.
        if (view != null)
            view.showError(error, retry);
    }

    @Override
    public void showProgress() {
        if (view != null)
            view.showProgress();
    }

    @Override
    public void hideProgress() {
        if (view != null)
            view.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (view != null)
            view.unAuthorized();
    }

    @Override
    public void onAddPostSuccess(Post post) {
        if (view != null)
            view.onPostAdded(post);
    }

    @Override
    public void onPostUpdateSuccessfully(Post post) {
        if (view != null)
            view.onPostUpdate(post);
    }

    @Override
    public void onVoiceNoteAddedSuccessfully(VoiceNote voiceNote) {
        if (view != null)
            view.onVoiceNoteAdded(voiceNote);
    }

    @Override
    public void addPost(Context context,AddPostRequest addPostRequest) {
        // This presenter is the callback, so the result comes back through onAddPostSuccess or
        // failure.
        interactor.addPost(context, addPostRequest, this);
    }

    @Override
    public void updatePost(Context context, Post post,UpdatePostRequest updatePostRequest) {
        // Both the existing post and the request are passed on; success returns through
        // onPostUpdateSuccessfully.
        interactor.updatePost(context, post, updatePostRequest, this);
    }

    @Override
    public void addVoiceNote(Context context,FileDetails addVoiceNoteRequest) {
        interactor.addVoiceNote(context, addVoiceNoteRequest, this);
    }

    @Override
    public void editComment(Context context, EditCommentRequest editCommentRequest) {
        interactor.editComment(context, editCommentRequest, this);
    }

    @Override
    public void onCommentEdited() {
        if (view != null)
            view.onCommentEditedSuccessfully();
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


}

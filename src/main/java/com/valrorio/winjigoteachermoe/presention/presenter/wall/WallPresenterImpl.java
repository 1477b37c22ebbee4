/*
 * Serves either a wall list screen or a post detail screen, depending on which constructor is
 * used; only one of the two view fields is set. Requests for posts, pins, reflections, comments,
 * deletions and voice notes go to a WallInteractor with this presenter as callback. Results are
 * routed to whichever view is present: list-only events go to the WallView, detail-only events go
 * to the WallDetailsView, and shared events go to both. BaseDownloadPresenterImpl also receives
 * the view. onDestroy tears down the interactor and clears both views.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.wall;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.wall.WallInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.wall.WallInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.discussion.Reflection;
import com.valrorio.winjigoteachermoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigoteachermoe.domain.models.wall.Comment;
import com.valrorio.winjigoteachermoe.domain.models.wall.Post;
import com.valrorio.winjigoteachermoe.domain.models.wall.WallCommentsResponse;
import com.valrorio.winjigoteachermoe.domain.models.wall.WallPostsResponse;
import com.valrorio.winjigoteachermoe.domain.models.wall.manageComment.AddCommentRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.manageComment.DeleteCommentRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.managePost.FileDetails;
import com.valrorio.winjigoteachermoe.domain.models.wall.pin.PinPostRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.pin.PinPostResponse;
import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.views.WallDetailsView;
import com.valrorio.winjigoteachermoe.presention.ui.views.WallView;

public class WallPresenterImpl extends BaseDownloadPresenterImpl
        implements WallPresenter, WallInteractor.WallCallbackStates {
    /**
     * Set only by the WallView constructor; null when serving a details screen.
     */
    private WallView view;
    /**
     * Set only by the WallDetailsView constructor; null when serving the list.
     */
    private WallDetailsView wallDetailsView;
    private WallInteractor interactor;

    /**
     * Passes the view to the base download presenter as well; wallDetailsView stays null.
     */
    public WallPresenterImpl(WallView view) {
        super(view);
        this.view = view;
        interactor = new WallInteractorImpl();
    }

    public WallPresenterImpl(WallDetailsView view) {
        super(view);
        this.wallDetailsView = view;
        interactor = new WallInteractorImpl();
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
        // The interactor's own onDestroy runs first, then both views are cleared, so any later
        // callback finds nothing to update.
        interactor.onDestroy();
        view = null;
        wallDetailsView = null;
    }

    @Override
    public void failure(String error, View.OnClickListener onClickListener) {
        // Shared callbacks test both fields instead of choosing by constructor, so whichever view
        // exists receives the event.
        if (view != null)
            view.showError(error, onClickListener);
        if (wallDetailsView != null)
            wallDetailsView.showError(error, onClickListener);
    }

    @Override
    public void showProgress() {
        if (view != null)
            view.showProgress();
        if (wallDetailsView != null)
            wallDetailsView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (view != null)
            view.hideProgress();
        if (wallDetailsView != null)
            wallDetailsView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (view != null)
            view.unAuthorized();
        if (wallDetailsView != null)
            wallDetailsView.unAuthorized();
    }

    @Override
    public void onWallPostsLoaded(WallPostsResponse response) {
        if (view != null)
            view.onPostsLoaded(response);
    }

    @Override
    public void onCommentsLoaded(WallCommentsResponse response) {
        if (wallDetailsView != null)
            wallDetailsView.onCommentsLoaded(response);
    }

    @Override
    public void onPostPinnedUnpinned(PinPostResponse response) {
        // A null response is ignored entirely; otherwise only the isPinned flag, not the whole
        // response, reaches the views.
        if (response != null) {
            if (view != null)
                view.onPostPinnedUnpinned(response.isPinned);
            if (wallDetailsView != null)
                wallDetailsView.onPostPinnedUnpinned(response.isPinned);
        }
    }

    @Override
    public void onDeletePostSuccess(Post post) {
        // The list view receives the deleted Post itself, while the detail view only gets a
        // success signal without it.
        if (view != null)
            view.onPostDeleted(post);
        if (wallDetailsView != null)
            wallDetailsView.onPostDeletedSuccessfully();
    }

    @Override
    public void onDeleteCommentSuccess(DeleteCommentRequest requestModel) {
        if (wallDetailsView != null)
            wallDetailsView.onCommentDeletedSuccessfully(requestModel);
    }

    @Override
    public void onCommentAdded(Comment comment) {
        if (wallDetailsView != null)
            wallDetailsView.onCommentAddedSuccessfully(comment);
    }

    @Override
    public void onActionSet() {
        if (view != null)
            view.onReflectionChanged();
        if (wallDetailsView != null)
            wallDetailsView.onReflectionChanged();
    }

    /**
     * All arguments, including showLoading, are forwarded unchanged together with this presenter
     * as callback.
     */
    @Override
    public void getWallPosts(Context context, String campusProgramRoundsCoursesId, int managesTypeId,
                             int pageNumber, boolean showLoading) {
        interactor.getWallPosts(context, campusProgramRoundsCoursesId, managesTypeId,
                pageNumber, showLoading, this);
    }

    @Override
    public void pinUnpinPost(Context context, String contextId, int managesTypeId,
                             String postHeaderId, boolean pin) {
        // Packs the four arguments into a PinPostRequest; the outcome comes back through
        // onPostPinnedUnpinned.
        interactor.pinUnpinPost(context, new PinPostRequest(contextId, managesTypeId,
                postHeaderId, pin), this);
    }

    /**
     * Overloads let a reflection target either a Post or a Comment; the interactor receives the
     * matching object along with the Reflection.
     */
    @Override
    public void setReflection(Context context, Reflection requestModel, Post post) {
        interactor.setReflection(context, requestModel, post, this);
    }

    @Override
    public void setReflection(Context context, Reflection requestModel, Comment comment) {
        interactor.setReflection(context, requestModel, comment, this);
    }

    @Override
    public void getComments(Context context, Post post, int pageNumber, int pageSize) {
        // A null post is skipped silently, so no progress or error callback fires; only the post's
        // id is sent, not the whole Post.
        if (post != null)
            interactor.getComments(context, post.id, pageNumber, pageSize, this);
    }

    @Override
    public void deletePost(Context context, Post post) {
        // As in getComments, a null post makes this a no-op; unlike getComments, the whole Post is
        // passed on.
        if (post != null)
            interactor.deletePost(context, post, this);
    }

    @Override
    public void deleteComment(Context context, DeleteCommentRequest requestModel) {
        // The request model is forwarded as given; the detail view is later told of the deletion
        // through a DeleteCommentRequest.
        interactor.deleteComment(context, requestModel, this);
    }

    @Override
    public void addComment(Context context, AddCommentRequest requestModel) {
        interactor.addComment(context, requestModel, this);
    }

    @Override
    public void addVoiceNote(Context context, FileDetails requestModel) {
        // The resulting voice note is delivered only to the detail view, through
        // onVoiceNoteAddedSuccessfully.
        interactor.addVoiceNote(context, requestModel, this);
    }

    @Override
    public void onVoiceNoteAddedSuccessfully(VoiceNote voiceNote) {
        if (wallDetailsView != null)
            wallDetailsView.onVoiceNoteAdded(voiceNote);
    }
}

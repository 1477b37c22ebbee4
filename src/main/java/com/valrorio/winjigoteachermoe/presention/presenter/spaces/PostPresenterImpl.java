/*
 * Drives the posts of a space. It fetches posts and space permissions, adds, updates, deletes and
 * pins posts, and records reflections, all through a post interactor. Each request hands the
 * stored context and this presenter, as the callback, to the interactor. Results come back through
 * the callback methods, which forward them to the post view. The class extends
 * BaseDownloadPresenterImpl for download handling; onDestroy runs the superclass teardown and then
 * clears its own view, after which every callback is ignored.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.spaces;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.spaces.PostInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.spaces.PostInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.AddPostBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.DeletePostBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostsList;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.ReflectionRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.SpacePost;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.UpdatePostBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.pin.PinPostRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.pin.PinPostResponse;
import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.views.DownloadViewList;
import com.valrorio.winjigoteachermoe.presention.ui.views.PostView;

import okhttp3.ResponseBody;

public class PostPresenterImpl extends BaseDownloadPresenterImpl implements PostPresenter, PostInteractor.InteractorCallbackPost {

    private PostView postView;
    private Context context;
    private PostInteractorImpl postInteractor;

    public PostPresenterImpl(PostView postView, DownloadViewList downloadViewList, Context context) {
        // The download view list belongs to the superclass; postView is the separate view for post
        // results.
        super(downloadViewList);
        this.postView = postView;
        this.context = context;
        postInteractor = new PostInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, then the post view is detached.
        super.onDestroy();
        postView = null;
    }

    @Override
    public void getPosts(String spaceId) {
        // Posts for the space come back as a SpacePost through onGetPostsComplete.
        postInteractor.getPosts(context, this, spaceId);
    }

    @Override
    public void getSpacePermissions(String spaceId) {
        // The result arrives through onGetPermissionsSuccess, which calls the view's differently
        // named onSpacePermissionsSuccess.
        postInteractor.getSpacePermissions(context, this, spaceId);
    }

    @Override
    public void addPost(AddPostBodyRequest post) {
        postInteractor.addPost(context, this, post);
    }

    @Override
    public void pinUnpinPost(PinPostRequest pinPostRequest) {
        // Unlike the other interactor calls here, this one takes the request before the callback.
        postInteractor.pinUnpinPost(context, pinPostRequest,this);
    }

    @Override
    public void updatePost(UpdatePostBodyRequest updatePostBodyRequest) {
        // The updated post comes back as a PostsList through onUpdatePostSuccess, the same type
        // that addPost returns.
        postInteractor.updatePost(context, this, updatePostBodyRequest);
    }

    @Override
    public void deletePost(DeletePostBodyRequest deletePostBodyRequest) {
        // Success is reported with a raw ResponseBody, not a post model.
        postInteractor.deletePost(context, this, deletePostBodyRequest);
    }
    @Override
    public void setUserReflection(ReflectionRequest request) {
        // Reflections on posts go through the post interactor; onReflectionSuccess carries no
        // data.
        postInteractor.setUserReflection(context, this, request);
    }
    @Override
    public void failure(String error, View.OnClickListener listener) {
        if (postView != null) {
            postView.showError(error, listener);
        }
    }
    @Override
    public void showProgress() {
        if (postView != null) {
            postView.showProgress();
        }
    }
    @Override
    public void hideProgress() {
        if (postView != null) {
            postView.hideProgress();
        }
    }
    @Override
    public void unAuthorized() {
        if (postView != null) {
            postView.unAuthorized();
        }
    }
    @Override
    public void onGetPostsComplete(SpacePost listOfPosts) {
        if (postView != null) {
            postView.onGetPostsComplete(listOfPosts);
        }
    }
    @Override
    public void onGetPermissionsSuccess(SpacePermissions spacePermissions) {
        if (postView != null) {
            postView.onSpacePermissionsSuccess(spacePermissions);
        }
    }

    @Override
    public void onPinPostSuccess(PinPostResponse pinPostResponse) {
        // A null response is ignored as well as a null view. Only the isPinned flag reaches the
        // view, so a response with isPinned true becomes onPinPostSuccess(true).
        if (postView != null && pinPostResponse!=null) {
            postView.onPinPostSuccess(pinPostResponse.isPinned);
        }
    }
    @Override
    public void onAddPostSuccess(PostsList addPost) {
        // The PostsList from the interactor is handed over unchanged, so the view decides where
        // the new post goes.
        if (postView != null) {
            postView.onAddPostSuccess(addPost);
        }
    }
    @Override
    public void onUpdatePostSuccess(PostsList updatePost) {
        if (postView != null) {
            postView.onUpdatePostSuccess(updatePost);
        }
    }

    @Override
    public void onDeletePostSuccess(ResponseBody deletePost) {
        if (postView != null) {
            postView.onDeletePostSuccess(deletePost);
        }
    }
    /**
     * Only a notification reaches the view; no updated post is passed.
     */
    @Override
    public void onReflectionSuccess() {
        if (postView != null) {
            postView.onReflectionSuccess();
        }
    }
}

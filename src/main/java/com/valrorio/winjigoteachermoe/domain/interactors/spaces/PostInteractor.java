/*
 * Declares the space-wall operations a presenter can ask for: list posts, read permissions, add,
 * pin or unpin, update, delete and react. Each method takes a Context and one
 * InteractorCallbackPost, and the implementation answers through the matching success method or
 * through the progress and error methods that the callback inherits.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.spaces;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.AddPostBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.DeletePostBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostsList;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.ReflectionRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.SpacePost;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.UpdatePostBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.pin.PinPostRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.pin.PinPostResponse;

import okhttp3.ResponseBody;

/** Server calls for a space's wall posts. */
public interface PostInteractor extends MainInteractor {
    interface InteractorCallbackPost extends CallbackStates {
        void onGetPostsComplete(SpacePost spacePost);

        /**
         * Permissions are fetched by their own call, separate from the posts, so the two results
         * can arrive in either order.
         */
        void onGetPermissionsSuccess(SpacePermissions spacePermissions);

        void onPinPostSuccess(PinPostResponse pinPostResponse);

        void onAddPostSuccess(PostsList post);

        void onUpdatePostSuccess(PostsList post);

        /**
         * Receives the raw response body, not a parsed model, so the caller decides whether to
         * read it.
         */
        void onDeletePostSuccess(ResponseBody responseBody);

        /**
         * Gets no argument; the implementation discards the response body.
         */
        void onReflectionSuccess();
    }

    void getPosts(Context context, InteractorCallbackPost callback, String spaceId);

    void getSpacePermissions(Context context, InteractorCallbackPost callback, String spaceId);

    void addPost(Context context, InteractorCallbackPost callback, AddPostBodyRequest request);

    /**
     * Unlike its siblings, this method takes the request before the callback.
     */
    void pinUnpinPost(Context context, PinPostRequest request, InteractorCallbackPost callback);

    void updatePost(Context context, InteractorCallbackPost callback, UpdatePostBodyRequest request);

    void deletePost(Context context, InteractorCallbackPost callback, DeletePostBodyRequest request);

    void setUserReflection(Context context, InteractorCallbackPost callback, ReflectionRequest request);
}

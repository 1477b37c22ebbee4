/*
 * A space's posts screen receives the post page, the space's permissions, pin state, and added,
 * updated or deleted posts.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostsList;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.SpacePost;

import okhttp3.ResponseBody;

/** A screen showing a space's posts. */
public interface PostView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onGetPostsComplete(SpacePost spacePost);

    void onSpacePermissionsSuccess(SpacePermissions permissions);

    /**
     * Takes the new pin state as a boolean rather than the post itself.
     */
    void onPinPostSuccess(boolean isPinned);

    void onAddPostSuccess(PostsList post);

    void onUpdatePostSuccess(PostsList post);

    /**
     * The delete result is the raw okhttp ResponseBody, not a parsed post.
     */
    void onDeletePostSuccess(ResponseBody responseBody);

    void onReflectionSuccess();
}

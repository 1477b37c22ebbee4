/*
 * Wall post calls for one space: posts and permissions load by space id, and each change goes as
 * its own request object. Pinning uses the shared wall PinPostRequest, and attachments download
 * through the base presenter.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.spaces;

import com.valrorio.winjigoteachermoe.domain.models.spaces.post.AddPostBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.DeletePostBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.ReflectionRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.UpdatePostBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.pin.PinPostRequest;
import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenter;

/** Presenter of a space's wall posts. */
public interface PostPresenter extends BaseDownloadPresenter {
    void getPosts(String spaceId);

    void getSpacePermissions(String spaceId);

    void addPost(AddPostBodyRequest post);

    /**
     * One call both pins and unpins, as chosen by the request's isPinned flag.
     */
    void pinUnpinPost(PinPostRequest pinPostRequest);

    void updatePost(UpdatePostBodyRequest updatePostBodyRequest);

    void deletePost(DeletePostBodyRequest deletePostBodyRequest);

    void setUserReflection(ReflectionRequest request);
}

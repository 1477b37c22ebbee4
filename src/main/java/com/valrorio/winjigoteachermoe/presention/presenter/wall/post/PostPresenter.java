/*
 * Writing calls for a wall: new posts and comment edits each go as one request. A voice note
 * uploads as FileDetails, the same type that WallPresenter.addVoiceNote takes.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.wall.post;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.models.wall.Post;
import com.valrorio.winjigoteachermoe.domain.models.wall.manageComment.EditCommentRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.managePost.AddPostRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.managePost.FileDetails;
import com.valrorio.winjigoteachermoe.domain.models.wall.managePost.UpdatePostRequest;
import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenter;

/** Writes a wall post, edits one or a comment, and uploads a voice note. */
public interface PostPresenter extends BaseDownloadPresenter {
    void addPost(Context context, AddPostRequest request);

    /**
     * Takes the existing Post as well as the update request, unlike editComment, which needs only
     * its request.
     */
    void updatePost(Context context, Post post, UpdatePostRequest request);

    void editComment(Context context, EditCommentRequest request);

    void addVoiceNote(Context context, FileDetails request);
}

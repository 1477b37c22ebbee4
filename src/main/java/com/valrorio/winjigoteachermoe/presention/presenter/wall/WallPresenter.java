/*
 * Wall calls for a context named by a String id and an int type id, the same pair that
 * PinPostRequest carries. Posts, comments, reactions and voice notes each take the caller's
 * Context.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.wall;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.models.discussion.Reflection;
import com.valrorio.winjigoteachermoe.domain.models.wall.Comment;
import com.valrorio.winjigoteachermoe.domain.models.wall.Post;
import com.valrorio.winjigoteachermoe.domain.models.wall.manageComment.AddCommentRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.manageComment.DeleteCommentRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.managePost.FileDetails;
import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenter;

/** A context's wall: its posts, and a post's comments. */
public interface WallPresenter extends BaseDownloadPresenter {
    void getWallPosts(Context context, String contextId, int contextTypeId, int count, boolean includeReflections);

    /**
     * Passing true for pin pins the post and false unpins it; the arguments match PinPostRequest's
     * fields one for one.
     */
    void pinUnpinPost(Context context, String contextId, int contextTypeId, String postId, boolean pin);

    /**
     * The two overloads choose by target: a post here, a comment in the next one.
     */
    void setReflection(Context context, Reflection reflection, Post post);

    void setReflection(Context context, Reflection reflection, Comment comment);

    /**
     * Comments are paged per post, with an int page number and page size.
     */
    void getComments(Context context, Post post, int pageNumber, int pageSize);

    void deletePost(Context context, Post post);

    void deleteComment(Context context, DeleteCommentRequest request);

    void addComment(Context context, AddCommentRequest request);

    void addVoiceNote(Context context, FileDetails request);
}

/*
 * Declares the wall's server operations for a context given by id and type: load posts, pin or
 * unpin, react to a post or a comment, page through comments, delete a post or a comment, add a
 * comment and add a voice note. Every method takes a Context and the same WallCallbackStates
 * listener, and each kind of result has its own callback method.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.wall;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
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

/** The wall's server calls: posts, pins, reactions, comments and voice notes. */
public interface WallInteractor extends MainInteractor {
    void getWallPosts(Context context, String contextId, int contextTypeId, int count, boolean includeReflections, WallCallbackStates listener);

    void pinUnpinPost(Context context, PinPostRequest request, WallCallbackStates listener);

    /**
     * setReflection is overloaded on Post and Comment, so the static type of the target chooses
     * which overload runs.
     */
    void setReflection(Context context, Reflection reflection, Post post, WallCallbackStates listener);

    void setReflection(Context context, Reflection reflection, Comment comment, WallCallbackStates listener);

    /**
     * Comments are paged by page number and page size.
     */
    void getComments(Context context, String postId, int page, int pageSize, WallCallbackStates listener);

    void deletePost(Context context, Post post, WallCallbackStates listener);

    void deleteComment(Context context, DeleteCommentRequest request, WallCallbackStates listener);

    void addComment(Context context, AddCommentRequest request, WallCallbackStates listener);

    void addVoiceNote(Context context, FileDetails request, WallCallbackStates listener);

    interface WallCallbackStates extends CallbackStates {
        void onWallPostsLoaded(WallPostsResponse response);

        void onCommentsLoaded(WallCommentsResponse response);

        void onPostPinnedUnpinned(PinPostResponse response);

        /**
         * Receives the deleted Post object, so the caller knows which item went away.
         */
        void onDeletePostSuccess(Post post);

        /**
         * Receives the delete request rather than a server body; that request is what identifies
         * the removed comment.
         */
        void onDeleteCommentSuccess(DeleteCommentRequest request);

        void onCommentAdded(Comment comment);

        /**
         * Takes no argument, so the listener learns only that an action finished.
         */
        void onActionSet();

        void onVoiceNoteAddedSuccessfully(VoiceNote voiceNote);
    }

    /** Told that the server took a reaction, so the local counts can follow. */
    interface ReflectionCallback {
        void onReflectionSetSuccessfully();
    }
}

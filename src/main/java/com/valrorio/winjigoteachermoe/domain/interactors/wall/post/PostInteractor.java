/*
 * Declares the post editor's calls: create a post, update an existing one, attach a voice note and
 * edit a comment, each reporting through its own PostCallbackStates method.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.wall.post;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigoteachermoe.domain.models.wall.Post;
import com.valrorio.winjigoteachermoe.domain.models.wall.manageComment.EditCommentRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.managePost.AddPostRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.managePost.FileDetails;
import com.valrorio.winjigoteachermoe.domain.models.wall.managePost.UpdatePostRequest;

/** The post editor's server calls. */
public interface PostInteractor extends MainInteractor {
    void addPost(Context context, AddPostRequest request, PostCallbackStates callbackStates);

    /**
     * Takes the existing Post alongside the update request, unlike addPost.
     */
    void updatePost(Context context, Post post, UpdatePostRequest request, PostCallbackStates callbackStates);

    void addVoiceNote(Context context, FileDetails request, PostCallbackStates callbackStates);

    void editComment(Context context, EditCommentRequest request, PostCallbackStates callbackStates);

    interface PostCallbackStates extends CallbackStates {
        void onAddPostSuccess(Post post);

        void onPostUpdateSuccessfully(Post post);

        /**
         * Carries no data, unlike the other success callbacks here.
         */
        void onCommentEdited();

        void onVoiceNoteAddedSuccessfully(VoiceNote voiceNote);
    }
}

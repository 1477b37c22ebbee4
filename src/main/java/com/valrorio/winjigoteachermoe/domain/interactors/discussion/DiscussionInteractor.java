/*
 * Declares the discussion operations. Starting a discussion reports to
 * AddDiscussionCallbackStates, which has a single success method. Every other operation on an
 * existing discussion or its replies reports to ViewDiscussionCallbackStates. A screen showing one
 * discussion can therefore handle deletion, details, replies, edits and reactions through one
 * listener.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.discussion;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.discussion.AddDiscussionRequest;
import com.valrorio.winjigoteachermoe.domain.models.discussion.Discussion;
import com.valrorio.winjigoteachermoe.domain.models.discussion.DiscussionReply;
import com.valrorio.winjigoteachermoe.domain.models.discussion.Reflection;

import java.util.ArrayList;

/** A session's discussions: started, read with their replies, replied to, reacted to, deleted. */
public interface DiscussionInteractor extends MainInteractor {

    void addDiscussion(Context context, AddDiscussionRequest requestModel, AddDiscussionCallbackStates callbackStates);

    void deleteDiscussion(Context context, String id, ViewDiscussionCallbackStates callbackStates);

    void getDiscussionDetails(Context context, String id, ViewDiscussionCallbackStates callbackStates);

    /**
     * The replies arrive through onDiscussionReplies together with a totalCount, which the caller
     * can compare with the replies it already holds.
     */
    void getDiscussionReplies(Context context, String id, int count, ViewDiscussionCallbackStates callbackStates);

    void addDiscussionReply(Context context, DiscussionReply reply, ViewDiscussionCallbackStates callbackStates);

    void deleteDiscussionReply(Context context, DiscussionReply reply, ViewDiscussionCallbackStates callbackStates);

    void editDiscussionReply(Context context, DiscussionReply reply, ViewDiscussionCallbackStates callbackStates);

    void setUserReflection(Context context, Reflection reflection, ViewDiscussionCallbackStates callbackStates);

    interface AddDiscussionCallbackStates extends MainInteractor.CallbackStates {
        void onAddDiscussionSuccess();
    }

    interface ViewDiscussionCallbackStates extends MainInteractor.CallbackStates {
        void onDeletDiscussionSuccess();

        void onDiscussionDetails(Discussion discussion);

        void onDiscussionReplies(ArrayList<DiscussionReply> replies, int totalCount);

        /**
         * Added and deleted replies are handed back, so the shown list can be changed in place;
         * onReplyEdited carries no reply.
         */
        void onReplyAdded(DiscussionReply reply);

        void onReplyDeleted(DiscussionReply reply);

        void onReplyEdited();

        /**
         * The answer to setUserReflection, given only as an int state.
         */
        void onActionSet(int state);
    }
}

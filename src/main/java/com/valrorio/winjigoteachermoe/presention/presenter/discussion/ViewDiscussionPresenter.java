/*
 * Discussions are named by a String id, while reply changes and reactions take the reply or
 * reflection object itself. Every call takes the caller's Context.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.discussion;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.models.discussion.DiscussionReply;
import com.valrorio.winjigoteachermoe.domain.models.discussion.Reflection;
import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** A discussion's screen: its details and replies, replies added, edited or deleted, reactions. */
public interface ViewDiscussionPresenter extends MainPresenter {
    void getDiscussionDetails(Context context, String discussionId);

    void getDiscussionReplies(Context context, String discussionId, int count);

    /**
     * Deletes the whole discussion by its id, unlike deleteDiscussionReply, which takes one reply
     * object.
     */
    void deleteDiscussion(Context context, String discussionId);

    void addDiscussionReply(Context context, DiscussionReply reply);

    void deleteDiscussionReply(Context context, DiscussionReply reply);

    void editDiscussionReply(Context context, DiscussionReply reply);

    /**
     * Reactions go through a Reflection object.
     */
    void setUserReflection(Context context, Reflection reflection);
}

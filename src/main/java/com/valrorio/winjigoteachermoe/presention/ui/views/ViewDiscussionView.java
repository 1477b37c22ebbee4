/*
 * Callbacks a discussion screen implements: progress shown and hidden, an unauthorized answer, the
 * discussion's details, a page of replies with the total reply count, and a reply added, edited or
 * deleted, or the discussion itself deleted.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.discussion.Discussion;
import com.valrorio.winjigoteachermoe.domain.models.discussion.DiscussionReply;

import java.util.ArrayList;

/** A discussion's screen; onReplyActionClick takes a tapped action (a menu or reaction id). */
public interface ViewDiscussionView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onDeletDiscussionSuccess();

    void onDiscussionDetails(Discussion discussion);

    void onDiscussionReplies(ArrayList<DiscussionReply> replies, int totalCount);

    void onReplyAdded(DiscussionReply reply);

    void onReplyDeleted(DiscussionReply reply);

    void onReplyEdited();

    void onActionSet(int state);

    void onReplyActionClick(int id, DiscussionReply reply);
}

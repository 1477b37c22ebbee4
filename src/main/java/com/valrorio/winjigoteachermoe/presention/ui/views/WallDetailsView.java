package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigoteachermoe.domain.models.wall.Comment;
import com.valrorio.winjigoteachermoe.domain.models.wall.WallCommentsResponse;
import com.valrorio.winjigoteachermoe.domain.models.wall.manageComment.DeleteCommentRequest;

/** A post with its comments: loads, adds and deletes comments, and uploads a voice comment. */
public interface WallDetailsView extends BaseView, DownloadViewList {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onCommentsLoaded(WallCommentsResponse response);

    void onCommentAddedSuccessfully(Comment comment);

    void onCommentDeletedSuccessfully(DeleteCommentRequest request);

    void onPostDeletedSuccessfully();

    void onPostPinnedUnpinned(boolean isPinned);

    void onReflectionChanged();

    void onVoiceNoteAdded(VoiceNote voiceNote);

    /** A tap on a post's or comment's action: the clicked view's or menu item's id. */
    interface ActionListener {
        void onActionClick(int action, Comment comment);
    }
}

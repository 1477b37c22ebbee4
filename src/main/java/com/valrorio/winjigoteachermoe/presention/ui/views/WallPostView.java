package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigoteachermoe.domain.models.wall.Post;

/** The post editor: a post added or updated, a comment edited, a voice note uploaded. */
public interface WallPostView extends BaseView, DownloadViewList {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onPostAdded(Post post);

    void onPostUpdate(Post post);

    void onCommentEditedSuccessfully();

    void onVoiceNoteAdded(VoiceNote voiceNote);
}

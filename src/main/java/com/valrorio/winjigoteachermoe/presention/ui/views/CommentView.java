/*
 * A post's comments arrive as SpaceComment for the first page and for later pages. Single added or
 * updated comments arrive as PostComments.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostComments;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.SpaceComment;

import okhttp3.ResponseBody;

/** A screen showing a space post's comments. */
public interface CommentView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onGetCommentsComplete(SpaceComment comments);

    void onGetMoreCommentsComplete(SpaceComment comments);

    void onAddCommentSuccess(PostComments comment);

    void onUpdateCommentSuccess(PostComments comment);

    /**
     * Receives the raw okhttp ResponseBody rather than a parsed model, so any content must be read
     * by the implementer.
     */
    void onDeleteCommentSuccess(ResponseBody responseBody);

    void onReflectionSuccess();
}

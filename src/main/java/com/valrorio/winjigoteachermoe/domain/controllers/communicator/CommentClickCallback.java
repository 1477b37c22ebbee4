package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

import com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostComments;

/** The taps on the comments of a space post: writing one, its reactions and its menu. */
public interface CommentClickCallback {
    void onWriteCommentClicked(String comment);

    void onUsefulClicked(PostComments comment);

    void onExtremelyUsefulClicked(PostComments comment);

    void onItemMenuEditClicked(PostComments comment, int position);

    void onItemMenuDeleteClicked(PostComments comment, int position);
}

/*
 * Carries each action on a space's posts from the list to the code that implements this interface.
 * Reactions on a post and on a comment share method names and are told apart by overload,
 * PostsList versus PostComments. The menu actions also pass the row's position.
 */
package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

import com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostComments;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostsList;

/** The taps on a space post: write, comments, reactions and their counts, and its menu. */
public interface PostClickCallback {
    void onWritePostClicked(String postText);

    void onCommentsClicked(PostsList post);

    void onUsefulClicked(PostsList post);

    void onExtremelyUsefulClicked(PostsList post);

    /**
     * An overload of the post version: the argument's static type decides which of the two runs.
     */
    void onUsefulClicked(PostComments comment);

    void onExtremelyUsefulClicked(PostComments comment);

    void onUsefulCountClicked(PostsList post);

    void onExtremelyUsefulCountClicked(PostsList post);

    void onItemMenuPinClicked(PostsList post, int position);

    void onItemMenuEditClicked(PostsList post, int position);

    void onItemMenuDeleteClicked(PostsList post, int position);
}

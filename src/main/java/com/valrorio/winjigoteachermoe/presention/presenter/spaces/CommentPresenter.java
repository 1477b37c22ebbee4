/*
 * Comments are paged, with size and number passed as strings. Add, update, delete and reaction
 * calls each take their own request body, and none of them takes a Context.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.spaces;

import com.valrorio.winjigoteachermoe.domain.models.spaces.post.AddCommentBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.DeleteCommentBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.ReflectionRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.UpdateCommentBodyRequest;
import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** Presenter of a space post's comments, loaded a page at a time. */
public interface CommentPresenter extends MainPresenter {
    void getComments(String postId, String pageSize, String pageNumber);

    /**
     * Takes the same arguments as getComments; the separate call lets a following page be handled
     * apart from the first.
     */
    void getMoreComments(String postId, String pageSize, String pageNumber);

    void addComment(AddCommentBodyRequest comment);

    void updateComment(UpdateCommentBodyRequest updateCommentBodyRequest);

    void deleteComment(DeleteCommentBodyRequest deleteCommentBodyRequest);

    void setUserReflection(ReflectionRequest request);
}

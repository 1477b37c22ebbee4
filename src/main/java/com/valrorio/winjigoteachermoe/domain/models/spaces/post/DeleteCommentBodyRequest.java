/*
 * Holds the comment id and context of a delete-comment request, set once through the constructor.
 */
package com.valrorio.winjigoteachermoe.domain.models.spaces.post;

public class DeleteCommentBodyRequest {

    private String ContextId;
    private String CommentId;
    private int ContextTypeId;


    public DeleteCommentBodyRequest(String commentId, String contextId, int contextTypeId) {
        ContextId = contextId;
        CommentId = commentId;
        ContextTypeId = contextTypeId;
    }
}

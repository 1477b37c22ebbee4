/*
 * Holds the values of a new-comment request, set once through the constructor and exposed through
 * no accessors.
 */
package com.valrorio.winjigoteachermoe.domain.models.spaces.post;

public class AddCommentBodyRequest {
    private String contextId;
    private String Body;
    private int contextTypeId;
    private String postId;


    /**
     * Arguments run body, context id, context type id, post id.
     */
    public AddCommentBodyRequest(String body, String contextId, int contextTypeId, String postId) {
        this.contextId = contextId;
        Body = body;
        this.contextTypeId = contextTypeId;
        this.postId = postId;
    }
}

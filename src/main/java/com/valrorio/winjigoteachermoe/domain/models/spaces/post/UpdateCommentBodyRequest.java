/*
 * Bundles a comment body with the ids of its comment, post and context, plus a numeric context
 * type. The class has no Gson annotations, so any Gson serialization uses the capitalized field
 * names as keys.
 */
package com.valrorio.winjigoteachermoe.domain.models.spaces.post;

public class UpdateCommentBodyRequest {

    /**
     * Arguments run body, commentId, contextId, contextTypeId, postId, which is not the field
     * order. commentId, contextId and postId are all String, so passing them in the wrong order
     * still compiles without error.
     */
    public UpdateCommentBodyRequest(String body, String commentId, String contextId, int contextTypeId, String postId) {
        Body = body;
        PostId = postId;
        ContextId = contextId;
        CommentId = commentId;
        ContextTypeId = contextTypeId;
    }

    private String Body;
    private String PostId;
    private String ContextId;
    private String CommentId;
    private int ContextTypeId;

    public String getBody() {
        return Body;
    }

    public void setBody(String Body) {
        this.Body = Body;
    }

    public String getPostId() {
        return PostId;
    }

    public void setPostId(String PostId) {
        this.PostId = PostId;
    }

    public String getContextId() {
        return ContextId;
    }

    public void setContextId(String ContextId) {
        this.ContextId = ContextId;
    }

    public String getCommentId() {
        return CommentId;
    }

    public void setCommentId(String CommentId) {
        this.CommentId = CommentId;
    }

    public int getContextTypeId() {
        return ContextTypeId;
    }

    public void setContextTypeId(int ContextTypeId) {
        this.ContextTypeId = ContextTypeId;
    }
}

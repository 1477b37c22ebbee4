/*
 * Wraps the id of a post to delete, readable and replaceable through its getter and setter.
 */
package com.valrorio.winjigoteachermoe.domain.models.spaces.post;

public class DeletePostBodyRequest {
    private String PostId;

    public DeletePostBodyRequest(String postId) {
        PostId = postId;
    }

    public String getPostId() {
        return PostId;
    }

    public void setPostId(String PostId) {
        this.PostId = PostId;
    }
}

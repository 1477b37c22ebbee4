package com.valrorio.winjigoteachermoe.domain.models.wall.manageComment;

import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigoteachermoe.domain.models.wall.Comment;

/** Deletes a comment of a post; the comment itself stays with the request for the list. */
public class DeleteCommentRequest {
    @SerializedName("PostId")
    public String postId;
    @SerializedName("CommentId")
    public String commentId;
    public transient Comment comment;

    public DeleteCommentRequest(String postId, Comment comment) {
        this.postId = postId;
        this.commentId = comment.id;
        this.comment = comment;
    }
}

/*
 * Groups a list of PostComments with a separate count, both read from JSON keys; toString prints
 * the whole list through each comment's own toString.
 */
package com.valrorio.winjigoteachermoe.domain.models.spaces.post;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpaceComment {
    @SerializedName("PostComments")
    private List<PostComments> PostComments;

    /**
     * Read separately from the list, so it need not equal the list's size.
     */
    @SerializedName("CommentsCounts")
    private int CommentsCounts;

    public List<com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostComments> getPostComments() {
        return PostComments;
    }

    public void setPostComments(List<com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostComments> PostComments) {
        this.PostComments = PostComments;
    }

    public int getCommentsCounts() {
        return CommentsCounts;
    }

    public void setCommentsCounts(int CommentsCounts) {
        this.CommentsCounts = CommentsCounts;
    }

    @Override
    public String toString() {
        return "ClassPojo [PostComments = " + PostComments + ", CommentsCounts = " + CommentsCounts + "]";
    }
}

/*
 * Gson fills the list from the JSON "Comments" array; it stays null when that key is absent.
 */
package com.valrorio.winjigoteachermoe.domain.models.wall;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A post's comments, oldest first. */
public class WallCommentsResponse {
    @SerializedName("Comments")
    public List<Comment> comments;
}

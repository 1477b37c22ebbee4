package com.valrorio.winjigoteachermoe.domain.models.wall.managePost;

import com.google.gson.annotations.SerializedName;

/** A new wall post: its details and the attached file, if any, with its content. */
public class AddPostRequest {
    @SerializedName("PostDetails")
    public PostDetails postDetails = new PostDetails();
    @SerializedName("FileDetails")
    public FileDetails fileDetails;
}

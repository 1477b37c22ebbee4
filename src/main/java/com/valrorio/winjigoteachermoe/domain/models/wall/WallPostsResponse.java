package com.valrorio.winjigoteachermoe.domain.models.wall;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A page of a context's wall posts, pinned ones first, and whether more posts follow. */
public class WallPostsResponse {
    @SerializedName("Posts")
    public List<Post> posts;
    @SerializedName("HasMore")
    public boolean hasMore;
}

package com.valrorio.winjigoteachermoe.domain.models.spaces.post;

import com.google.gson.annotations.SerializedName;

/** Body of the join, leave and submit calls: the space they act on. */
public class SpaceIdRequest {
    @SerializedName("SpaceId")
    private String spaceId;

    public SpaceIdRequest(String spaceId) {
        this.spaceId = spaceId;
    }
}

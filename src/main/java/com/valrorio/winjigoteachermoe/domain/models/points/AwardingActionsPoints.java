package com.valrorio.winjigoteachermoe.domain.models.points;

import com.google.gson.annotations.SerializedName;

/** One kind of awarding action (by its context: post, comment, view...) and the points it gave. */
public class AwardingActionsPoints {
    @SerializedName("ContextId")
    public int contextId;

    @SerializedName("Points")
    public int points;
}

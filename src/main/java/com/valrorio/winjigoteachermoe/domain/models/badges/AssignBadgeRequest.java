package com.valrorio.winjigoteachermoe.domain.models.badges;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Awards one badge to users in a context (a course round is context type 2). */
public class AssignBadgeRequest {
    @SerializedName("BadgeId")
    public String badgeId;

    @SerializedName("UserIds")
    public List<Integer> userIds;

    @SerializedName("ContextId")
    public int contextId;

    @SerializedName("ContextTypeId")
    public int contextTypeId;
}

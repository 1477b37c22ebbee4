package com.valrorio.winjigoteachermoe.domain.models.members_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A member search: an optional keyword and role, and the page as skip and take.
 */
public class MembersSearchRequest {

    @Expose
    @SerializedName("Keyword")
    public String keyword;

    @Expose
    @SerializedName("RoleId")
    public Integer RoleId;

    @Expose
    @SerializedName("IncludeParents")
    public boolean includeParents;

    @Expose
    @SerializedName("Skip")
    public int skip;

    @Expose
    @SerializedName("Take")
    public int take;
}

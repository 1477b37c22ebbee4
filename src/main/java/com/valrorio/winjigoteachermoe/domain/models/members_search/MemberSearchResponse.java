package com.valrorio.winjigoteachermoe.domain.models.members_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of members found; showMore tells whether another page follows.
 */
public class MemberSearchResponse {

    @Expose
    @SerializedName("Members")
    public List<MemberSearch> members;

    @Expose
    @SerializedName("ShowMore")
    public boolean showMore;
}

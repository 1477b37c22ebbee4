package com.valrorio.winjigoteachermoe.domain.models.members_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A role members can be searched by.
 */
public class Role {

    @Expose
    @SerializedName("Id")
    public Integer roleId;

    @Expose
    @SerializedName("Name")
    public String roleName;
}

package com.valrorio.winjigoteachermoe.domain.models.spaces;

import com.google.gson.annotations.SerializedName;

/** A member of a space: the user. */
public class UserBasicInfo {
    @SerializedName("UserBasic")
    public UserBasic userBasic;
}

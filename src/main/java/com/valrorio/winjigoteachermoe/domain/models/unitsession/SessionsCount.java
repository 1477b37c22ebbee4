package com.valrorio.winjigoteachermoe.domain.models.unitsession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** How many sessions a round has. */
public class SessionsCount {

    @SerializedName("Count")
    @Expose
    public int count;
}

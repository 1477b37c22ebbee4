package com.valrorio.winjigoteachermoe.domain.models.wall.pin;

import com.google.gson.annotations.SerializedName;

/** The post's pin state after a pin or unpin. */
public class PinPostResponse {
    @SerializedName("IsPinned")
    public boolean isPinned;
}

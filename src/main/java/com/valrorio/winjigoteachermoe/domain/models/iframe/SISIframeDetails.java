package com.valrorio.winjigoteachermoe.domain.models.iframe;

import com.google.gson.annotations.SerializedName;

/** One page: its kind (ATTENDANCE, BEHAVIOR, GRADEBOOK) and address. */
public class SISIframeDetails {
    @SerializedName("IframeType")
    public String IframeType;
    @SerializedName("IframeUrl")
    public String IframeUrl;
}

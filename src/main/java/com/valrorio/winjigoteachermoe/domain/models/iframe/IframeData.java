package com.valrorio.winjigoteachermoe.domain.models.iframe;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A course's pages in the school information system and the cookie that signs the teacher in there. */
public class IframeData {
    @SerializedName("CookieName")
    public String CookieName;
    @SerializedName("CookieValue")
    public String CookieValue;
    @SerializedName("SISIframeDetails")
    public List<SISIframeDetails> SISIframeDetails;
}

package com.valrorio.winjigoteachermoe.domain.models.redirection_urls;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The web page's URL that the server made for a RedirectionURLBody.
 */
public class RedirectionUrlResponse {
    @Expose
    @SerializedName("Url")
    public String url;
}

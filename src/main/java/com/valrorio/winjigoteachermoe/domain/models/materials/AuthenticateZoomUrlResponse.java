/*
 * Gson model that maps the response's "data" JSON string onto the single zoomUrl field.
 */
package com.valrorio.winjigoteachermoe.domain.models.materials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthenticateZoomUrlResponse {
    @Expose
    @SerializedName("data")
    public String zoomUrl;
}

package com.valrorio.winjigoteachermoe.domain.models.token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The access token from sign-in; Member stores it and sends it as "Bearer " + accessToken.
 */
public class TokenResponse {

    @SerializedName("access_token")
    @Expose
    public String accessToken;
}

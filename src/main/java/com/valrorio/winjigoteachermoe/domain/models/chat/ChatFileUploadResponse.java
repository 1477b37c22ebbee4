package com.valrorio.winjigoteachermoe.domain.models.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where the server keeps a file sent in a chat.
 */
public class ChatFileUploadResponse {

    @SerializedName("url")
    @Expose
    public String url;
}

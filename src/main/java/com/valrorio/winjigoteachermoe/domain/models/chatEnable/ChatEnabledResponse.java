/*
 * Gson response saying whether chat is enabled, read through getIsChatEnabled.
 */
package com.valrorio.winjigoteachermoe.domain.models.chatEnable;

import com.google.gson.annotations.SerializedName;

public class ChatEnabledResponse {

    public boolean getIsChatEnabled() {
        return isChatEnabled;
    }

    public void setChatEnabled(boolean chatEnabled) {
        isChatEnabled = chatEnabled;
    }

    /**
     * Defaults to false, and that value stays when the response omits the key.
     */
    @SerializedName("IsChatEnabled")
    private boolean isChatEnabled = false;
}

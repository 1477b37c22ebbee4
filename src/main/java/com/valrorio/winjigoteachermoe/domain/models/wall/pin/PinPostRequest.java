/*
 * Gson maps these four public fields to the capitalized JSON keys named in @SerializedName. The
 * constructor sets all four at once.
 */
package com.valrorio.winjigoteachermoe.domain.models.wall.pin;

import com.google.gson.annotations.SerializedName;

/** Pins or unpins a post on a context's wall. */
public class PinPostRequest {
    /**
     * The wire name comes only from the annotation value, so renaming the Java field leaves the
     * JSON key unchanged.
     */
    @SerializedName("ContextId")
    public String contextId;
    @SerializedName("ContextTypeId")
    public int contextTypeId;
    @SerializedName("PostId")
    public String postId;
    @SerializedName("IsPinned")
    public boolean isPinned;

    public PinPostRequest(String contextId, int contextTypeId, String postId, boolean isPinned) {
        this.contextId = contextId;
        this.contextTypeId = contextTypeId;
        this.postId = postId;
        this.isPinned = isPinned;
    }
}

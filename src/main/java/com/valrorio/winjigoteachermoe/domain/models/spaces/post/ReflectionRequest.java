package com.valrorio.winjigoteachermoe.domain.models.spaces.post;

import com.google.gson.annotations.SerializedName;

/**
 * A reaction to a space post (context type "1") or comment ("2"): the reflection state the user
 * now holds (0 none, 1 useful, 2 extremely useful).
 */
public class ReflectionRequest {
    @SerializedName("ReflectionContextId")
    private String reflectionContextId;
    @SerializedName("ReflectionContextTypeId")
    private String reflectionContextTypeId;
    @SerializedName("ReflectionState")
    private int reflectionState;

    public ReflectionRequest(String reflectionContextId, String reflectionContextTypeId, int reflectionState) {
        this.reflectionContextId = reflectionContextId;
        this.reflectionContextTypeId = reflectionContextTypeId;
        this.reflectionState = reflectionState;
    }
}

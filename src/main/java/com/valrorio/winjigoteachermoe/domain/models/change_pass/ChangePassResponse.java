package com.valrorio.winjigoteachermoe.domain.models.change_pass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Result of a password request: succeeded, or the server's error messages.
 */
public class ChangePassResponse {

    @SerializedName("Succeeded")
    @Expose
    public boolean succeeded;
    @SerializedName("Errors")
    @Expose
    public List<String> errors;
}

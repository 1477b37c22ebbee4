/*
 * A read-only result parsed by Gson. Duration is text, as it is in the session bodies that send
 * it, and a missing key leaves any field null.
 */
package com.valrorio.winjigoteachermoe.domain.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The session as the server saved it. */
public class AddSessionResponse {

    @SerializedName("Id")
    @Expose
    private String id;

    @SerializedName("Date")
    @Expose
    private String date;

    @SerializedName("Duration")
    @Expose
    private String duration;

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getDuration() {
        return duration;
    }
}

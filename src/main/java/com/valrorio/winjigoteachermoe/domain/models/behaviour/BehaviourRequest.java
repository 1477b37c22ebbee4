/*
 * A request body set in full by its one constructor; Gson writes the five fields under the
 * capitalised keys.
 */
package com.valrorio.winjigoteachermoe.domain.models.behaviour;

import com.google.gson.annotations.SerializedName;

/** One behaviour, given to students named by their codes (comma separated). */
public class BehaviourRequest {
    /**
     * One string, not a list: several students go as their codes joined by commas, so codes A and
     * B are sent as "A,B".
     */
    @SerializedName("StudentCodes")
    public String studentCodes;

    @SerializedName("IsUp")
    public boolean isUp;

    @SerializedName("ReasonId")
    public int reasonId;

    @SerializedName("Note")
    public String note;

    @SerializedName("IsPrivate")
    public boolean isPrivate;

    public BehaviourRequest(String studentCodes, boolean isUp, int reasonId, String note, boolean isPrivate) {
        this.studentCodes = studentCodes;
        this.isUp = isUp;
        this.reasonId = reasonId;
        this.note = note;
        this.isPrivate = isPrivate;
    }
}

package com.valrorio.winjigoteachermoe.domain.models.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A student's row in a session's attendance; its seat comes from the user information.
 */
public class Attendance implements Cloneable {

    @Expose
    @SerializedName("UserInformation")
    public UserInformation userInformation;

    @Expose
    @SerializedName("AttendanceStatus")
    public AttendanceStatus attendanceStatus;

    @Expose
    @SerializedName("UserId")
    public int userId;
    @Expose
    @SerializedName("AttendanceStatusId")
    public String attendanceStatusId;
    @Expose
    @SerializedName("ContextId")
    public String contextId;
    @Expose
    @SerializedName("ContextTypeId")
    public int contextTypeId;
    @Expose
    @SerializedName("Id")
    public String id;
    @Expose
    @SerializedName("Note")
    public String note;

    /** A shallow copy (the seat layout's backup). */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

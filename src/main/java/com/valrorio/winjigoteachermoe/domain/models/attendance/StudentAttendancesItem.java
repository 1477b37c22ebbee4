/*
 * A read-only view of one student's row. Gson fills the private fields by reflection, and the
 * class offers only getters, so the app cannot change a row after parsing. Keys missing from the
 * JSON leave the strings and objects null and the ints 0.
 */
package com.valrorio.winjigoteachermoe.domain.models.attendance;

import com.google.gson.annotations.SerializedName;

/** One student's row in a session's attendance, as the server sends it. */
public class StudentAttendancesItem {
    @SerializedName("Id")
    private String id;
    @SerializedName("UserId")
    private int userId;
    /**
     * ContextId is text while ContextTypeId is a number; AssignBadgeRequest uses type 2 for a
     * course round.
     */
    @SerializedName("ContextId")
    private String contextId;
    @SerializedName("ContextTypeId")
    private int contextTypeId;
    @SerializedName("AttendanceStatusId")
    private String attendanceStatusId;
    @SerializedName("AttendanceStatus")
    private AttendanceStatus attendanceStatus;
    @SerializedName("Note")
    private String note;
    @SerializedName("UserInformation")
    private UserInformation userInformation;

    public String getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getContextId() {
        return contextId;
    }

    public int getContextTypeId() {
        return contextTypeId;
    }

    public String getAttendanceStatusId() {
        return attendanceStatusId;
    }

    public AttendanceStatus getAttendanceStatus() {
        return attendanceStatus;
    }

    public String getNote() {
        return note;
    }

    public UserInformation getUserInformation() {
        return userInformation;
    }
}

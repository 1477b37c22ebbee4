/*
 * A read-only status count parsed by Gson and exposed only through getters. The JSON key
 * AttendanceSessions lands in attendanceSessions, which stays null if the server leaves it out.
 */
package com.valrorio.winjigoteachermoe.domain.models.attendance;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** How many students have one status, as the server counts them. */
public class StudentsStatusItem {
    @SerializedName("StatusId")
    private String statusId;
    @SerializedName("StatusName")
    private String statusName;
    @SerializedName("StatusColor")
    private int statusColor;
    /**
     * An int from the server, so it is 0 when the key is absent, never null.
     */
    @SerializedName("NumberOfStudents")
    private int numberOfStudents;
    @SerializedName("AttendanceSessions")
    private List<SessionsItem> attendanceSessions;

    public String getStatusId() {
        return statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public int getNumberOfStudents() {
        return numberOfStudents;
    }

    public List<SessionsItem> getAttendanceSessions() {
        return attendanceSessions;
    }
}

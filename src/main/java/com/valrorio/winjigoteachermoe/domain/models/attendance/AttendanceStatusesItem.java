/*
 * A mutable copy of a status count, filled through setters instead of JSON, so its fields carry no
 * serialized names. It holds the same five values as StudentsStatusItem, with sessions in place of
 * attendanceSessions. Until a setter runs, the strings and the list stay null and the two ints
 * stay 0.
 */
package com.valrorio.winjigoteachermoe.domain.models.attendance;

import java.util.List;

/** A status with the number of students that have it (and the sessions it was given in). */
public class AttendanceStatusesItem {
    private String statusId;
    private String statusName;
    private int statusColor;
    private int numberOfStudents;
    private List<SessionsItem> sessions;

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
    }

    public int getNumberOfStudents() {
        return numberOfStudents;
    }

    public void setNumberOfStudents(int numberOfStudents) {
        this.numberOfStudents = numberOfStudents;
    }

    public List<SessionsItem> getSessions() {
        return sessions;
    }

    public void setSessions(List<SessionsItem> sessions) {
        this.sessions = sessions;
    }
}

package com.valrorio.winjigoteachermoe.domain.models.attendance;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A session's attendance as the server sends it (one item per student, one count per status);
 * the presenter turns the items into the attendances and counts the screens show.
 */
public class AttendanceSessionListResponse {
    @SerializedName("StudentAttendances")
    private List<StudentAttendancesItem> studentAttendances;
    @SerializedName("StudentsStatus")
    private List<StudentsStatusItem> studentsStatus;
    private transient List<Attendance> attendances;
    private transient List<AttendanceStatusesItem> attendanceCount;

    public List<StudentAttendancesItem> getStudentAttendances() {
        return studentAttendances;
    }

    public List<StudentsStatusItem> getStudentsStatus() {
        return studentsStatus;
    }

    public List<Attendance> getAttendances() {
        return attendances;
    }

    public void setAttendances(List<Attendance> attendances) {
        this.attendances = attendances;
    }

    public List<AttendanceStatusesItem> getAttendanceCount() {
        return attendanceCount;
    }

    public void setAttendanceCount(List<AttendanceStatusesItem> attendanceCount) {
        this.attendanceCount = attendanceCount;
    }
}

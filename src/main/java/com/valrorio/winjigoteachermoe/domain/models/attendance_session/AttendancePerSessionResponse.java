package com.valrorio.winjigoteachermoe.domain.models.attendance_session;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One student's attendance in each session of a course. */
public class AttendancePerSessionResponse {
    @SerializedName("StudentAttendance")
    public List<StudentSessionAttendance> studentAttendance;
}

package com.valrorio.winjigoteachermoe.domain.models.attendance_sis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One period (lecture) of a date in the school information system, with its students' attendance. */
public class AttendancePeriod {
    @SerializedName("LectureId")
    public int lectureId;
    @SerializedName("AttendanceInformation")
    public List<AttendanceInformation> attendanceInformation;
}

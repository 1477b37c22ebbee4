package com.valrorio.winjigoteachermoe.domain.models.attendance;

import com.google.gson.annotations.SerializedName;

/** One student's status in one session of a round. */
public class AttendanceSingleRequest {
    @SerializedName("CourseId")
    public int courseId;
    @SerializedName("SessionId")
    public String sessionId;
    @SerializedName("UserAttendance")
    public UsersAttendanceItem userAttendance;
}

package com.valrorio.winjigoteachermoe.domain.models.attendance;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The statuses given in one session of a round (courseId holds the round's id). */
public class AttendanceRequest {
    @SerializedName("CourseId")
    public int courseId;
    @SerializedName("SessionId")
    public String sessionId;
    @SerializedName("UsersAttendance")
    public List<UsersAttendanceItem> usersAttendance;
}

package com.valrorio.winjigoteachermoe.domain.models.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A student's row in a session's attendance; its seat comes from the user information.
 */
public class Attendance {

    @Expose
    @SerializedName("UserInformation")
    public UserInformation userInformation;

    @Expose
    @SerializedName("AttendanceStatus")
    public AttendanceStatus attendanceStatus;

    @Expose
    @SerializedName("UserId")
    public int userId;
}

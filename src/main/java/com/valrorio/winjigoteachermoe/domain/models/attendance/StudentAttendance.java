/*
 * Holds one row of attendance totals: a status label, how many students have that status, and the
 * colour id used to show it. Gson maps it to and from JSON.
 */
package com.valrorio.winjigoteachermoe.domain.models.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentAttendance {
    @Expose
    @SerializedName("AttendenceStatus")
    public String attendanceStatus;

    @Expose
    @SerializedName("Count")
    public int count;

    @Expose
    @SerializedName("ColorId")
    public int colorId;

    public StudentAttendance(String attendanceStatus, int Count, int colorId) {
        this.attendanceStatus = attendanceStatus;
        this.count = Count;
        this.colorId = colorId;
    }
}

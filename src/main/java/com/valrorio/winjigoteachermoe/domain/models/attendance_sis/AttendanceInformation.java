/*
 * Gson model for one attendance entry of a student, holding the server's status text and id, a
 * note, an excuse, the day, the lecture and the student's basic data. It also works out which
 * status label to show by looking the id up in a list the caller supplies.
 */
package com.valrorio.winjigoteachermoe.domain.models.attendance_sis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatus;
import com.valrorio.winjigoteachermoe.domain.models.member.Student;

import java.util.List;

public class AttendanceInformation {

    @SerializedName("ColorId")
    @Expose
    public int colorId;

    @SerializedName("AttendanceStatus")
    @Expose
    public String attendanceStatus;

    @SerializedName("AttendanceStatusId")
    @Expose
    public String attendanceStatusId;

    @SerializedName("Note")
    @Expose
    public String note;

    @SerializedName("Day")
    @Expose
    public String day;

    @SerializedName("LectureId")
    @Expose
    public int lectureId;

    @SerializedName("Execuse")
    @Expose
    public String execuse;

    @SerializedName("StudentBasiInformation")
    @Expose
    public Student studentBasiInformation;

    /**
     * Returns the display name of the first list entry whose original id equals
     * attendanceStatusId, ignoring case. A null list, an empty list or no match all fall back to
     * the raw attendanceStatus text from the server.
     */
    public String getAttendanceStatusDisplayName(List<AttendanceStatus> attendanceStatusList) {
        if (attendanceStatusList == null)
            return attendanceStatus;
        for(AttendanceStatus status : attendanceStatusList) {
            if(status.getOriginalId().compareToIgnoreCase(attendanceStatusId) == 0) // same id
                return status.getDisplayName();
        }
        return attendanceStatus;
    }

}

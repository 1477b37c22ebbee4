/*
 * Two nested holders parsed by Gson. The Java names differ from the keys, so Session fills
 * studentSession and Attendance fills studentAttendance.
 */
package com.valrorio.winjigoteachermoe.domain.models.attendance_session;

import com.google.gson.annotations.SerializedName;

/** A session and the status the student had in it. */
public class StudentSessionAttendance {
    @SerializedName("Session")
    public Session studentSession;
    @SerializedName("Attendance")
    public Status studentAttendance;

    public static class Session {
        @SerializedName("Title")
        public String title;
        @SerializedName("Date")
        public String date;
        /**
         * A whole number as sent, 0 when the key is absent.
         */
        @SerializedName("Duration")
        public int duration;
    }

    public static class Status {
        @SerializedName("Status")
        public String status;
        @SerializedName("ColorId")
        public int colorId;
        @SerializedName("Note")
        public String note;
    }
}

/*
 * The fields are public so a request can be filled directly. clone is Object's field-by-field
 * copy, and every field is a String or an int, so the copy shares nothing that can change.
 */
package com.valrorio.winjigoteachermoe.domain.models.attendance;

import com.google.gson.annotations.SerializedName;

/** One student's status and note in a save request. */
public class UsersAttendanceItem implements Cloneable {
    @SerializedName("Id")
    public String id;
    @SerializedName("UserId")
    public int userId;
    @SerializedName("AttendanceStatusId")
    public String attendanceStatusId;
    @SerializedName("Note")
    public String note;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

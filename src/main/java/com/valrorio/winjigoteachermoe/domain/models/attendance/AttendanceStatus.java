/*
 * Describes one attendance status with a display name, ids and a colour id. Gson reads it from
 * JSON, and it passes between Android components as a Parcelable. Equality and hashing rest on the
 * id alone.
 */
package com.valrorio.winjigoteachermoe.domain.models.attendance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AttendanceStatus implements Parcelable {

    @SerializedName("OriginalId")
    private String originalId;

    @SerializedName("DisplayName")
    private String displayName;

    @SerializedName("Id")
    private String id;

    @SerializedName("ColorId")
    private int colorId;

    public AttendanceStatus() {

    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public String getOriginalId() {
        return originalId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public int getColorId() {
        return colorId;
    }

    @Override
    public String toString() {
        return
                "AttendanceStatus{" +
                        "originalId = '" + originalId + '\'' +
                        ",displayName = '" + displayName + '\'' +
                        ",id = '" + id + '\'' +
                        ",colorId = '" + colorId + '\'' +
                        "}";
    }

    /**
     * Two statuses are equal when their ids are equal or both null. Display name, original id and
     * colour are ignored, so two statuses with id "A" but different names compare equal.
     */
    @Override
    public boolean equals(Object obj) {

        if(this == obj)
            return true;

        if(obj == null || (getClass()!= obj.getClass()))
            return false;

        AttendanceStatus attendanceStatus = (AttendanceStatus) obj;

        return (id != null ? id.equals(attendanceStatus.id) : attendanceStatus.id == null);
    }

    /**
     * Matches equals: a null id hashes to 0, otherwise the result is the id's own hash.
     */
    @Override
    public int hashCode() {

        return (id != null? id.hashCode() : 0);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four fields in a fixed order that the Parcel constructor below reads back in the
     * same order. Changing one side without the other shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.originalId);
        dest.writeString(this.displayName);
        dest.writeString(this.id);
        dest.writeInt(this.colorId);
    }

    protected AttendanceStatus(Parcel in) {
        this.originalId = in.readString();
        this.displayName = in.readString();
        this.id = in.readString();
        this.colorId = in.readInt();
    }

    /**
     * Lets Android rebuild statuses from a parcel, either one at a time or as a sized array.
     */
    public static final Creator<AttendanceStatus> CREATOR = new Creator<AttendanceStatus>() {
        @Override
        public AttendanceStatus createFromParcel(Parcel source) {
            return new AttendanceStatus(source);
        }

        @Override
        public AttendanceStatus[] newArray(int size) {
            return new AttendanceStatus[size];
        }
    };
}

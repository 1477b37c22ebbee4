/*
 * Describes a course round: its identity, dates, rating, capacity, attendance flags and
 * permissions. Gson fills it from the JSON keys named in each SerializedName, and it moves between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel must handle the
 * fields in the same order and with matching types, because a Parcel stores values without names.
 * getNumOfAvailableSeats combines the capacity string with the member count.
 */
package com.valrorio.winjigoteachermoe.domain.models.roundbasicinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatus;

import java.util.ArrayList;

public class RoundBasicInfo implements Parcelable {
    /**
     * Android rebuilds instances through CREATOR; createFromParcel hands the Parcel to the
     * protected constructor.
     */
    public static final Creator<RoundBasicInfo> CREATOR = new Creator<RoundBasicInfo>() {
        @Override
        public RoundBasicInfo createFromParcel(Parcel in) {
            return new RoundBasicInfo(in);
        }

        @Override
        public RoundBasicInfo[] newArray(int size) {
            return new RoundBasicInfo[size];
        }
    };
    @SerializedName("Id")
    @Expose
    public int id;
    @SerializedName("Name")
    @Expose
    public String name;
    @Expose
    @SerializedName("Status")
    public int status;
    @Expose
    @SerializedName("Date")
    public String date;
    @Expose
    @SerializedName("StartDate")
    public String startDate;
    @Expose
    @SerializedName("Rate")
    public float rate;
    /**
     * Kept as text; getNumOfAvailableSeats parses it, so it must hold a decimal integer.
     */
    @Expose
    @SerializedName("MaxCapacity")
    public String maxCapacity;
    @Expose
    @SerializedName("Location")
    public String location;
    @Expose
    @SerializedName("NumberOfRaters")
    public int numberOfRaters;
    @Expose
    @SerializedName("NumberOfMembers")
    public int numberOfMembers;
    @Expose
    @SerializedName("IsOriginal")
    public boolean isOriginal;
    @Expose
    @SerializedName("IsEnableViewAttendance")
    public boolean isEnableViewAttendance;
    @Expose
    @SerializedName("IsEnableTakeAttendance")
    public boolean isEnableTakeAttendance;
    @Expose
    @SerializedName("IsGradeBookEnabled")
    public boolean isGradeBookEnabled;
    @Expose
    @SerializedName("IsArchived")
    public boolean isArchived;
    /**
     * Gson builds through the public no-argument constructor, so this stays false when the JSON
     * omits the key.
     */
    @Expose
    @SerializedName("IsCourseLinkedToTeams")
    public boolean isCourseLinkedToTeams = false;
    @Expose
    @SerializedName("AttendanceStatus")
    public ArrayList<AttendanceStatus> attendanceStatus;
    @Expose
    @SerializedName("UserCoursePermissions")
    public ArrayList<String> userCoursePermissions;
    /**
     * The field name differs from its JSON key: it is filled from DiscussionUserPermissions.
     */
    @Expose
    @SerializedName("DiscussionUserPermissions")
    public ArrayList<String> coursePermissions;
    @Expose
    @SerializedName("CourseGroupName")
    public String courseGroupName;
    @Expose
    @SerializedName("CourseName")
    public String courseName;

    protected RoundBasicInfo(Parcel in) {
        id = in.readInt();
        name = in.readString();
        status = in.readInt();
        date = in.readString();
        startDate = in.readString();
        rate = in.readFloat();
        maxCapacity = in.readString();
        location = in.readString();
        numberOfRaters = in.readInt();
        numberOfMembers = in.readInt();
        // Each boolean takes one byte; any nonzero byte reads as true, matching the 1 or 0 that
        // writeToParcel stores.
        isOriginal = in.readByte() != 0;
        isEnableViewAttendance = in.readByte() != 0;
        isEnableTakeAttendance = in.readByte() != 0;
        isGradeBookEnabled = in.readByte() != 0;
        // same order as writeToParcel
        isArchived = in.readByte() != 0;
        isCourseLinkedToTeams = in.readByte() != 0;
        // Lists written as null come back as null rather than as empty lists.
        attendanceStatus = in.createTypedArrayList(AttendanceStatus.CREATOR);
        userCoursePermissions = in.createStringArrayList();
        coursePermissions = in.createStringArrayList();
        courseGroupName = in.readString();
        courseName = in.readString();
    }

    public RoundBasicInfo() {

    }

    /**
     * For maxCapacity "30" and numberOfMembers 12, this returns 18. It goes negative when members
     * exceed capacity, and a null or non-numeric capacity throws NumberFormatException.
     */
    public int getNumOfAvailableSeats() {
        return Integer.valueOf(maxCapacity) - numberOfMembers;
    }

    public boolean isGradeBookEnabled() {
        return isGradeBookEnabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor; adding a field means
        // inserting it at the same position in both.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(status);
        dest.writeString(date);
        dest.writeString(startDate);
        dest.writeFloat(rate);
        dest.writeString(maxCapacity);
        dest.writeString(location);
        dest.writeInt(numberOfRaters);
        dest.writeInt(numberOfMembers);
        dest.writeByte((byte) (isOriginal ? 1 : 0));
        dest.writeByte((byte) (isEnableViewAttendance ? 1 : 0));
        dest.writeByte((byte) (isEnableTakeAttendance ? 1 : 0));
        dest.writeByte((byte) (isGradeBookEnabled ? 1 : 0));
        dest.writeByte((byte) (isArchived ? 1 : 0));
        dest.writeByte((byte) (isCourseLinkedToTeams ? 1 : 0));
        dest.writeTypedList(attendanceStatus);
        dest.writeStringList(userCoursePermissions);
        dest.writeStringList(coursePermissions);
        dest.writeString(courseGroupName);
        dest.writeString(courseName);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }
}

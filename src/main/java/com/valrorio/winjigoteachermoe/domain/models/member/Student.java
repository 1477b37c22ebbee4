/*
 * Models a student as Gson maps it from JSON with capitalised keys, with seating-chart coordinates
 * and some view state kept alongside. Two Student objects are equal when their userId matches, and
 * the hash code is that id, so lists and sets treat records for the same user as one.
 * writeToParcel and the Parcel constructor share one fixed field order, which differs from
 * declaration order, and CREATOR rebuilds instances from it. clone gives a shallow copy.
 */
package com.valrorio.winjigoteachermoe.domain.models.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Student implements Parcelable, Cloneable {

    @Expose
    @SerializedName("ProfilePictureUrlSmall")
    public String profilePictureUrlSmall;
    @Expose
    @SerializedName("TotalNumberOfBadges")
    public int totalNumberOfBadges;
    @Expose
    @SerializedName("TotalNumberOfPoints")
    public int totalNumberOfPoints;
    @Expose
    @SerializedName("IsDeleted")
    public boolean isDeleted;
    @Expose
    @SerializedName("FullName")
    public String fullName;
    @Expose
    @SerializedName("FirstName")
    public String firstName;
    @Expose
    @SerializedName("LastName")
    public String lastName;
    @Expose
    @SerializedName("UserId")
    public int userId;
    @Expose
    @SerializedName("ProfilePictureUrl")
    public String profilePictureUrl;
    @Expose
    @SerializedName("Parents")
    public List<Parent> parents = null;
    @Expose
    @SerializedName("StudentCode")
    public String studentCode;
    @Expose
    @SerializedName("Grade")
    public String grade;
    @Expose
    @SerializedName("Email")
    public String email;
    @Expose
    @SerializedName("IsCurrentUser")
    public boolean isCurrentUser;
    @Expose
    @SerializedName("ParentAccessCode")
    public String parentAccessCode;
    @Expose
    @SerializedName("SkypeId")
    public String skypeId;
    @Expose
    @SerializedName("BirthDate")
    public String birthDate;
    @Expose
    @SerializedName("DeletionDate")
    public Object deletionDate;
    @Expose
    @SerializedName("JoiningDate")
    public String joiningDate;
    @Expose
    @SerializedName("BehaviourTotalUps")
    public int behaviourTotalUps;
    @Expose
    @SerializedName("BehaviourTotalDowns")
    public int behaviourTotalDowns;
    /**
     * Boxed so a missing position can be null rather than 0.0; writeValue and readValue carry that
     * null through the parcel.
     */
    @Expose
    @SerializedName("SeatingChartXPosition")
    public Double seatingChartXPosition;
    @Expose
    @SerializedName("SeatingChartYPosition")
    public Double seatingChartYPosition;

    public boolean isSeatChanged;

    public boolean hasPosition;
    public int randomColor;

    public Student() {
    }

    /**
     * userId is an Integer unboxed into the int field, so passing null throws
     * NullPointerException.
     */
    public Student(Integer userId, String fullName, String profilePictureUrlSmall) {
        this.fullName = fullName;
        this.userId = userId;
        this.profilePictureUrlSmall = profilePictureUrlSmall;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields one by one, so the clone shares the same parents list and
        // other referenced objects with the original.
        return super.clone();
    }

    @Override
    public boolean equals(Object o){
        if(this == o){
            return true;
        }
        if(o == null || getClass() != o.getClass()){
            return false;
        }
        Student student = (Student) o;
        return this.userId == student.userId;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal objects share a userId, so they share this hash.
        return userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout: the Parcel constructor reads these in the same order and types, so moving
        // or adding a write needs the same change there.
        dest.writeString(this.fullName);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.profilePictureUrl);
        dest.writeInt(this.userId);
        dest.writeInt(this.totalNumberOfBadges);
        dest.writeInt(this.totalNumberOfPoints);
        dest.writeString(this.studentCode);
        dest.writeString(this.grade);
        dest.writeString(this.profilePictureUrlSmall);
        dest.writeString(this.email);
        dest.writeByte(this.isCurrentUser ? (byte) 1 : (byte) 0);
        dest.writeString(this.parentAccessCode);
        dest.writeString(this.skypeId);
        dest.writeString(this.birthDate);
        // Writes the list size, or -1 for null, then each Parent through its own writeToParcel;
        // createTypedArrayList reverses this.
        dest.writeTypedList(this.parents);
        dest.writeInt(this.behaviourTotalUps);
        dest.writeInt(this.behaviourTotalDowns);
        dest.writeValue(this.seatingChartXPosition);
        dest.writeValue(this.seatingChartYPosition);
        dest.writeByte(this.isSeatChanged ? (byte) 1 : (byte) 0);
        dest.writeInt(this.randomColor);
    }


    /**
     * Reads back in writeToParcel's order; readValue returns a Double or null, cast to match the
     * boxed fields.
     */
    protected Student(Parcel in) {
        this.fullName = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.profilePictureUrl = in.readString();
        this.userId = in.readInt();
        this.totalNumberOfBadges = in.readInt();
        this.totalNumberOfPoints = in.readInt();
        this.studentCode = in.readString();
        this.grade = in.readString();
        this.profilePictureUrlSmall = in.readString();
        this.email = in.readString();
        this.isCurrentUser = in.readByte() != 0;
        this.parentAccessCode = in.readString();
        this.skypeId = in.readString();
        this.birthDate = in.readString();
        this.parents = in.createTypedArrayList(Parent.CREATOR);
        this.behaviourTotalUps = in.readInt();
        this.behaviourTotalDowns = in.readInt();
        this.seatingChartXPosition = (Double) in.readValue(Double.class.getClassLoader());
        this.seatingChartYPosition = (Double) in.readValue(Double.class.getClassLoader());
        this.isSeatChanged = in.readByte() != 0;
        this.randomColor = in.readInt();
    }

    public static final Creator<Student> CREATOR = new Creator<Student>() {
        @Override
        public Student createFromParcel(Parcel source) {
            return new Student(source);
        }

        @Override
        public Student[] newArray(int size) {
            return new Student[size];
        }
    };
}

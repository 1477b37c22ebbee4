/*
 * Represents a grade category with its weight, calculation settings, subject, grade and course
 * links, and the gradable items under it. It is filled by Gson from JSON and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor walk the fields in
 * the same order, nesting each GradableItem through its own CREATOR, so the two sequences of steps
 * must change together.
 */
package com.valrorio.winjigoteachermoe.domain.models.student_gradebook;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GradeCategory implements Parcelable {

    public GradeCategory(){}

    @Expose
    @SerializedName("GradeCategoryId")
    public String gradeCategoryId;
    @Expose
    @SerializedName("Title")
    public String title;
    @Expose
    @SerializedName("Weight")
    public float weight;
    @Expose
    @SerializedName("IsAutoDistributedWeights")
    public boolean isAutoDistributedWeights;
    @Expose
    @SerializedName("CalculationMode")
    public int calculationMode;
    @Expose
    @SerializedName("ColorIndex")
    public long colorIndex;
    /**
     * The boxed Long and Integer ids here can be null when the key is absent or null. The
     * primitive fields instead fall back to 0 or false.
     */
    @Expose
    @SerializedName("SubjectId")
    public Long subjectId;
    @Expose
    @SerializedName("GradeId")
    public Long gradeId;
    @Expose
    @SerializedName("IsOwner")
    public boolean isOwner;
    @Expose
    @SerializedName("CourseId")
    public Integer courseId;

    @Expose
    @SerializedName("GradableItems")
    public ArrayList<GradableItem> gradableItems = null;
    @Expose
    @SerializedName("Subjects")
    public String subjects;
    @Expose
    @SerializedName("Grades")
    public String grades;
    @Expose
    @SerializedName("SubjectsName")
    public String subjectsName;
    @Expose
    @SerializedName("GradesName")
    public String gradesName;
    @Expose
    @SerializedName("IsDeleted")
    public boolean isDeleted;

    @Expose
    @SerializedName("IsSaved")
    public boolean isSaved;

    @Expose
    @SerializedName("HasGradableItems")
    public boolean hasGradableItems;


    protected GradeCategory(Parcel in) {
        this.gradeCategoryId = in.readString();
        this.title = in.readString();
        this.weight = in.readFloat();
        this.isAutoDistributedWeights = in.readByte() != 0;
        this.calculationMode = in.readInt();
        this.colorIndex = in.readLong();
        // readValue pairs with writeValue and can return null, which a plain readLong could not,
        // so null ids survive the round trip.
        this.subjectId = (Long) in.readValue(Long.class.getClassLoader());
        this.gradeId = (Long) in.readValue(Long.class.getClassLoader());
        this.isOwner = in.readByte() != 0;
        this.courseId = (Integer) in.readValue(Integer.class.getClassLoader());
        // Rebuilds the list by calling GradableItem.CREATOR for each element that writeTypedList
        // wrote.
        this.gradableItems = in.createTypedArrayList(GradableItem.CREATOR);
        this.subjects = in.readString();
        this.grades = in.readString();
        this.subjectsName = in.readString();
        this.gradesName = in.readString();
        this.isDeleted = in.readByte() != 0;
        this.isSaved = in.readByte() != 0;
        this.hasGradableItems = in.readByte() != 0;
    }

    public static final Creator<GradeCategory> CREATOR = new Creator<GradeCategory>() {
        @Override
        public GradeCategory createFromParcel(Parcel source) {
            return new GradeCategory(source);
        }

        @Override
        public GradeCategory[] newArray(int size) {
            return new GradeCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gradeCategoryId);
        dest.writeString(this.title);
        dest.writeFloat(this.weight);
        // Booleans go out as one byte each, 1 for true, and come back as true for any nonzero
        // byte.
        dest.writeByte(this.isAutoDistributedWeights ? (byte) 1 : (byte) 0);
        dest.writeInt(this.calculationMode);
        dest.writeLong(this.colorIndex);
        dest.writeValue(this.subjectId);
        dest.writeValue(this.gradeId);
        dest.writeByte(this.isOwner ? (byte) 1 : (byte) 0);
        dest.writeValue(this.courseId);
        // Writes the item count, then each item through GradableItem.writeToParcel. A null list
        // writes a marker that the reader turns back into null.
        dest.writeTypedList(this.gradableItems);
        dest.writeString(this.subjects);
        dest.writeString(this.grades);
        dest.writeString(this.subjectsName);
        dest.writeString(this.gradesName);
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSaved ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasGradableItems ? (byte) 1 : (byte) 0);
    }
}

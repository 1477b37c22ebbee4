/*
 * Holds one gradebook category that is exchanged in JSON through Gson and passed between Android
 * components as a Parcelable. Gson fills the @Expose fields by their serialized names. The Parcel
 * constructor and writeToParcel move every field by hand in one fixed sequence, so the two must
 * change together. The category owns a list of GradableItem objects, which are parceled through
 * GradableItem.CREATOR, and it carries subject and grade data both as ids and as strings with
 * display names. Beyond the accessors there is no logic, and toString yields only the title.
 */
package com.valrorio.winjigoteachermoe.domain.models.gradebook;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GradeCategory implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel; it delegates to the protected Parcel
     * constructor, while newArray only allocates an array of nulls.
     */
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

    @Expose
    @SerializedName("IsSaved")
    private boolean isSaved;
    @Expose
    @SerializedName("IsDeleted")
    private boolean isDeleted;
    @Expose
    @SerializedName("GradeCategoryId")
    private String gradeCategoryId;
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("SubjectId")
    private Long subjectId;
    @Expose
    @SerializedName("GradeId")
    private Long gradeId;
    @Expose
    @SerializedName("IsAutoDistributedWeights")
    private boolean isAutoDistributedWeights;
    @Expose
    @SerializedName("ScaleDefinitionId")
    private int scaleDefinitionId;
    @Expose
    @SerializedName("CalculationMode")
    private int calculationMode;
    @Expose
    @SerializedName("Weight")
    private float weight;
    /**
     * Stays null until Gson or a setter provides it, so a JSON response without GradableItems
     * leaves it null and callers must check before iterating.
     */
    @Expose
    @SerializedName("GradableItems")
    private ArrayList<GradableItem> gradableItems = null;
    @Expose
    @SerializedName("Subjects")
    private String subjects;
    @Expose
    @SerializedName("Grades")
    private String grades;
    @Expose
    @SerializedName("ColorIndex")
    private long colorIndex;
    @Expose
    @SerializedName("IsOwner")
    private boolean isOwner;
    @Expose
    @SerializedName("CourseId")
    private Integer courseId;
    @Expose
    @SerializedName("SubjectsName")
    private String subjectsName;
    @Expose
    @SerializedName("GradesName")
    private String gradesName;
    /**
     * Stored independently of gradableItems; nothing in this class keeps the flag and the list in
     * agreement.
     */
    @Expose
    @SerializedName("HasGradableItems")
    private boolean hasGradableItems;

    public GradeCategory() {
    }

    /**
     * Reads fields in exactly the sequence writeToParcel writes them, which is not the declaration
     * order. A Parcel carries no field names, so reordering or adding a read on only one side
     * shifts every later value onto the wrong field.
     */
    protected GradeCategory(Parcel in) {
        gradeCategoryId = in.readString();
        scaleDefinitionId = in.readInt();
        title = in.readString();

        weight = in.readFloat();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        isAutoDistributedWeights = in.readByte() != 0;
        calculationMode = in.readInt();
        colorIndex = in.readLong();
        // readValue pairs with writeValue, which records a type tag, so a null subjectId, gradeId
        // or courseId comes back as null instead of becoming zero.
        subjectId = (Long) in.readValue(Long.class.getClassLoader());
        gradeId = (Long) in.readValue(Long.class.getClassLoader());
        isOwner = in.readByte() != 0;
        courseId = (Integer) in.readValue(Integer.class.getClassLoader());
        // Rebuilds the items with GradableItem.CREATOR; a list that was written as null comes back
        // as null rather than empty.
        gradableItems = in.createTypedArrayList(GradableItem.CREATOR);
        subjects = in.readString();
        grades = in.readString();
        subjectsName = in.readString();
        gradesName = in.readString();
        isDeleted = in.readByte() != 0;
        isSaved = in.readByte() != 0;
        hasGradableItems = in.readByte() != 0;
    }

    /**
     * Writes fields in the same sequence the Parcel constructor reads them; flags is ignored.
     */
    @Override

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gradeCategoryId);
        dest.writeInt(scaleDefinitionId);
        dest.writeString(title);
        dest.writeFloat(weight);
        dest.writeByte((byte) (isAutoDistributedWeights ? 1 : 0));
        dest.writeInt(calculationMode);
        dest.writeLong(colorIndex);
        dest.writeValue(subjectId);
        dest.writeValue(gradeId);
        dest.writeByte((byte) (isOwner ? 1 : 0));
        dest.writeValue(courseId);
        // Each element is written through its own writeToParcel, so GradableItem must stay
        // Parcelable for this call to work.
        dest.writeTypedList(gradableItems);
        dest.writeString(subjects);
        dest.writeString(grades);
        dest.writeString(subjectsName);
        dest.writeString(gradesName);
        dest.writeByte((byte) (isDeleted ? 1 : 0));
        dest.writeByte((byte) (isSaved ? 1 : 0));
        dest.writeByte((byte) (hasGradableItems ? 1 : 0));
    }

    public String getGradeCategoryId() {
        return gradeCategoryId;
    }

    public void setGradeCategoryId(String gradeCategoryId) {
        this.gradeCategoryId = gradeCategoryId;
    }

    public int getScaleDefinitionId() {
        return scaleDefinitionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public boolean isAutoDistributedWeights() {
        return isAutoDistributedWeights;
    }

    public void setAutoDistributedWeights(boolean autoDistributedWeights) {
        isAutoDistributedWeights = autoDistributedWeights;
    }

    public int getCalculationMode() {
        return calculationMode;
    }

    public void setCalculationMode(int calculationMode) {
        this.calculationMode = calculationMode;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public long getColorIndex() {
        return colorIndex;
    }

    public void setColorIndex(long colorIndex) {
        this.colorIndex = colorIndex;
    }

    public Long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Long subjectId) {
        this.subjectId = subjectId;
    }

    public Long getGradeId() {
        return gradeId;
    }

    public void setGradeId(Long gradeId) {
        this.gradeId = gradeId;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public ArrayList<GradableItem> getGradableItems() {
        return gradableItems;
    }

    public void setGradableItems(ArrayList<GradableItem> items) {
        gradableItems = items;
    }

    public String getSubjects() {
        return subjects;
    }

    public void setSubjects(String subjects) {
        this.subjects = subjects;
    }

    public String getGrades() {
        return grades;
    }

    public void setGrades(String grades) {
        this.grades = grades;
    }

    public String getSubjectsName() {
        return subjectsName;
    }

    public void setSubjectsName(String subjectsName) {
        this.subjectsName = subjectsName;
    }

    public String getGradesName() {
        return gradesName;
    }

    public void setGradesName(String gradesName) {
        this.gradesName = gradesName;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }

    public boolean isHasGradableItems() {
        return hasGradableItems;
    }

    public void setHasGradableItems(boolean hasGradableItems) {
        this.hasGradableItems = hasGradableItems;
    }

    /**
     * Static accessor that returns the same CREATOR instance as the public field.
     */
    public static Creator<GradeCategory> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returns only the title, so converting a category to a string yields null when no title is
     * set.
     */
    @Override
    public String toString() {
        return title;
    }
}

/*
 * Models one assessment as read from JSON by Gson, with its questions, grading figures, file
 * links, student submission details and feedback, and lets it pass between Android components as a
 * Parcelable. A Parcel carries no field names, so the Parcel constructor and writeToParcel must
 * touch the fields in exactly the same order and with the same types. CREATOR is the hook the
 * platform uses to rebuild an instance from a Parcel.
 */
package com.valrorio.winjigoteachermoe.domain.models.assessments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A class representing the assessment details.
 */
public class Assessment implements Parcelable {
    /**
     * Each public field is bound to a JSON key of the same spelling; a key missing from the JSON
     * leaves the field at its Java default of 0, false or null.
     */
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("grade")
    @Expose
    public float grade;
    @SerializedName("score")
    @Expose
    public float score;
    @SerializedName("passingScore")
    @Expose
    public float passingScore;
    @SerializedName("dueDate")
    @Expose
    public String dueDate;
    @SerializedName("allowLateSubmission")
    @Expose
    public boolean allowLateSubmission;
    @SerializedName("submissionType")
    @Expose
    public String submissionType;
    /**
     * Stays null when the JSON has no questions; a null list still survives the parcel, because
     * writeTypedList writes a marker for it and createTypedArrayList turns that marker back into
     * null.
     */
    @SerializedName("questions")
    @Expose
    public ArrayList<Question> questions = null;
    @SerializedName("isGraded")
    @Expose
    public boolean isGraded;
    @SerializedName("submissionStatus")
    @Expose
    public String submissionStatus;
    @SerializedName("fileUrl")
    @Expose
    public String fileUrl;
    @SerializedName("fileName")
    @Expose
    public String fileName;
    @SerializedName("createdBy")
    @Expose
    public String createdBy;
    @SerializedName("studentComment")
    @Expose
    public String studentComment;
    @SerializedName("studentFileUrl")
    @Expose
    public String studentFileUrl;
    @SerializedName("studentFileName")
    @Expose
    public String studentFileName;
    @SerializedName("studentFileSize")
    @Expose
    public float studentFileSize;
    @SerializedName("fileSize")
    @Expose
    public float fileSize;
    @SerializedName("isDueDateExpire")
    @Expose
    public boolean isDueDateExpire;
    @SerializedName("feedBack")
    @Expose
    public FeedBack feedBack;

    public Assessment() {
    }

    /**
     * Reads values back in the order writeToParcel wrote them; adding, removing or reordering a
     * field in only one of the two methods shifts every later read and corrupts the object.
     */
    protected Assessment(Parcel in) {
        id = in.readInt();
        title = in.readString();
        description = in.readString();
        type = in.readString();
        grade = in.readFloat();
        score = in.readFloat();
        passingScore = in.readFloat();
        dueDate = in.readString();
        // Booleans travel as a single byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        allowLateSubmission = in.readByte() != 0;
        submissionType = in.readString();
        questions = in.createTypedArrayList(Question.CREATOR);
        isGraded = in.readByte() != 0;
        submissionStatus = in.readString();
        fileUrl = in.readString();
        fileName = in.readString();
        createdBy = in.readString();
        studentComment = in.readString();
        studentFileUrl = in.readString();
        studentFileName = in.readString();
        studentFileSize = in.readFloat();
        fileSize = in.readFloat();
        isDueDateExpire = in.readByte() != 0;
        // FeedBack's class loader is passed so the nested Parcelable's CREATOR can be found; a
        // null feedBack written by writeParcelable reads back as null.
        feedBack = in.readParcelable(FeedBack.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(type);
        dest.writeFloat(grade);
        dest.writeFloat(score);
        dest.writeFloat(passingScore);
        dest.writeString(dueDate);
        dest.writeByte((byte) (allowLateSubmission ? 1 : 0));
        dest.writeString(submissionType);
        dest.writeTypedList(questions);
        dest.writeByte((byte) (isGraded ? 1 : 0));
        dest.writeString(submissionStatus);
        dest.writeString(fileUrl);
        dest.writeString(fileName);
        dest.writeString(createdBy);
        dest.writeString(studentComment);
        dest.writeString(studentFileUrl);
        dest.writeString(studentFileName);
        dest.writeFloat(studentFileSize);
        dest.writeFloat(fileSize);
        dest.writeByte((byte) (isDueDateExpire ? 1 : 0));
        // The same flags are passed on, so the nested FeedBack is written under the same
        // conditions as this object.
        dest.writeParcelable(feedBack, flags);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<Assessment> CREATOR = new Creator<Assessment>() {
        @Override
        public Assessment createFromParcel(Parcel in) {
            return new Assessment(in);
        }

        @Override
        public Assessment[] newArray(int size) {
            return new Assessment[size];
        }
    };
}

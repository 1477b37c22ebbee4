/*
 * A material item loaded from JSON by Gson and passed between Android components as a Parcelable.
 * Gson fills the public fields by their capitalised keys. writeToParcel and the Parcel constructor
 * copy the same fields in one fixed order, and CREATOR relies on that order to rebuild the object.
 * Booleans travel as one byte each.
 */
package com.valrorio.winjigoteachermoe.domain.models.unitsession;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FinalAssessment implements Parcelable {

    @Expose
    @SerializedName("Id")
    public String id;
    @Expose
    @SerializedName("Title")
    public String title;
    @Expose
    @SerializedName("MaterialSeenByUsers")
    public Object materialSeenByUsers;
    @Expose
    @SerializedName("Description")
    public String description;
    @Expose
    @SerializedName("MaterialTypeId")
    public int materialTypeId;
    @Expose
    @SerializedName("ContextId")
    public String contextId;
    @Expose
    @SerializedName("ContextType")
    public String contextType;
    @Expose
    @SerializedName("TypeUniqueName")
    public String typeUniqueName;
    @Expose
    @SerializedName("TypeShortName")
    public String typeShortName;
    @Expose
    @SerializedName("Content")
    public String content;
    @Expose
    @SerializedName("LastModificationDate")
    public String lastModificationDate;
    @Expose
    @SerializedName("ModifiedByUser")
    public String modifiedByUser;
    @Expose
    @SerializedName("IsOwner")
    public boolean isOwner;
    @Expose
    @SerializedName("IsMaterialSeenByCurrentUser")
    public boolean isMaterialSeenByCurrentUser;
    /**
     * The initializer leaves the list null when Gson finds no "LearningObjectives" key. After a
     * parcel round trip it is never null, because the Parcel constructor always allocates a fresh
     * list.
     */
    @Expose
    @SerializedName("LearningObjectives")
    public List<Object> learningObjectives = null;
    @Expose
    @SerializedName("VoiceNote")
    public String voiceNote;
    @Expose
    @SerializedName("VideoCurrentTime")
    public String videoCurrentTime;
    @Expose
    @SerializedName("IsVideoCompleted")
    public boolean isVideoCompleted;
    @Expose
    @SerializedName("IsFinalAssessmentLocked")
    public boolean IsFinalAssessmentLocked;

    public FinalAssessment() {
    }

    /**
     * Reads must follow writeToParcel's order exactly. Each read consumes the next slot, so
     * adding, dropping or reordering one field shifts every later value, which garbles the object
     * or throws.
     */
    protected FinalAssessment(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        // readValue pairs with writeValue, which records a type tag with the value, so null and
        // Parcel-supported types come back as written.
        this.materialSeenByUsers = in.readValue(Object.class.getClassLoader());
        this.description = in.readString();
        this.materialTypeId = in.readInt();
        this.contextId = in.readString();
        this.contextType = in.readString();
        this.typeUniqueName = in.readString();
        this.typeShortName = in.readString();
        this.content = in.readString();
        // A null list written by writeList comes back as this empty list, because readList adds
        // nothing when it reads the null marker.
        this.learningObjectives = new ArrayList<Object>();
        in.readList(this.learningObjectives, Object.class.getClassLoader());
        this.lastModificationDate = in.readString();
        this.modifiedByUser = in.readString();
        // Any nonzero byte counts as true; the writer only emits 1 or 0.
        this.isOwner = in.readByte() != 0;
        this.isMaterialSeenByCurrentUser = in.readByte() != 0;
        this.voiceNote = in.readString();

        this.videoCurrentTime = in.readString();
        this.isVideoCompleted = in.readByte() != 0;
        this.IsFinalAssessmentLocked = in.readByte() != 0;

    }


    /**
     * Write order is the contract with the Parcel constructor. learningObjectives sits between
     * content and lastModificationDate on both sides, not where it is declared, so keep the two
     * methods in step with each other rather than with the field order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeValue(this.materialSeenByUsers);
        dest.writeString(this.description);
        dest.writeInt(this.materialTypeId);
        dest.writeString(this.contextId);
        dest.writeString(this.contextType);
        dest.writeString(this.typeUniqueName);
        dest.writeString(this.typeShortName);
        dest.writeString(this.content);
        dest.writeList(this.learningObjectives);
        dest.writeString(this.lastModificationDate);
        dest.writeString(this.modifiedByUser);
        dest.writeByte(this.isOwner ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMaterialSeenByCurrentUser ? (byte) 1 : (byte) 0);
        dest.writeString(this.voiceNote);
        dest.writeString(this.videoCurrentTime);
        dest.writeByte(this.isVideoCompleted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsFinalAssessmentLocked ? (byte) 1 : (byte) 0);
    }

    /**
     * Returns zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android finds this static CREATOR by name to rebuild instances; newArray only creates arrays
     * of nulls.
     */
    public static final Creator<FinalAssessment> CREATOR = new Creator<FinalAssessment>() {
        @Override
        public FinalAssessment createFromParcel(Parcel source) {
            return new FinalAssessment(source);
        }

        @Override
        public FinalAssessment[] newArray(int size) {
            return new FinalAssessment[size];
        }
    };
}

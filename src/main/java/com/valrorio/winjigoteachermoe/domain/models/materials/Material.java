/*
 * Describes one teaching material as Gson fills it from JSON, and lets Android pass it between
 * components as a Parcel. writeToParcel writes each field declared in this class in a fixed
 * sequence. The Parcel constructor reads them back in that same sequence, and CREATOR is the hook
 * the platform calls to rebuild instances or arrays. Any field added here needs a matching write
 * and read at the same position in both lists.
 */
package com.valrorio.winjigoteachermoe.domain.models.materials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigoteachermoe.domain.models.download.BaseDownloadObject;

public class Material extends BaseDownloadObject implements Parcelable {

    @Expose
    @SerializedName("materialId")
    public String materialId;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("ltiTitle")
    public String ltiTitle;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("materialType")
    public String materialType;
    @Expose
    @SerializedName("voiceNoteUrl")
    public String voiceNoteUrl;
    @Expose
    @SerializedName("url")
    public String url;
    @Expose
    @SerializedName("downloadUrl")
    public String downloadUrl;
    @Expose
    @SerializedName("fileSize")
    public float fileSize;
    @Expose
    @SerializedName("isMaterialSeenByCurrentUser")
    public boolean isMaterialSeenByCurrentUser;
    @Expose
    @SerializedName("assessmentType")
    public String assessmentType;
    @Expose
    @SerializedName("submissionType")
    public String submissionType;
    @Expose
    @SerializedName("allowLateSubmission")
    public boolean allowLateSubmission;
    @Expose
    @SerializedName("dueDate")
    public String dueDate;
    @Expose
    @SerializedName("submissionStatus")
    public String submissionStatus;

    public boolean expandable;
    public boolean expand;

    @Expose
    @SerializedName("isActive")
    public boolean isActive;

    @Expose
    @SerializedName("folderId")
    public String folderId;

    /**
     * Empty constructor for Gson and for callers that set the public fields directly.
     */
    public Material() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: a Parcel holds no field names, so the Parcel constructor
        // must read the same types in the same order, and one slip shifts every later value.
        dest.writeString(this.materialId);
        dest.writeString(this.title);
        dest.writeString(this.ltiTitle);
        dest.writeString(this.description);
        dest.writeString(this.materialType);
        dest.writeString(this.voiceNoteUrl);
        dest.writeString(this.url);
        dest.writeString(this.downloadUrl);
        dest.writeFloat(this.fileSize);
        // A boolean goes out as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        dest.writeByte(this.isMaterialSeenByCurrentUser ? (byte) 1 : (byte) 0);
        dest.writeString(this.assessmentType);
        dest.writeString(this.submissionType);
        dest.writeByte(this.allowLateSubmission ? (byte) 1 : (byte) 0);
        dest.writeString(this.dueDate);
        dest.writeString(this.submissionStatus);
        dest.writeByte(this.expandable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.expand ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeString(this.folderId);
    }

    /**
     * Rebuilds a Material by reading values in the exact order writeToParcel wrote them; a String
     * written as null comes back as null.
     */
    protected Material(Parcel in) {
        this.materialId = in.readString();
        this.title = in.readString();
        this.ltiTitle = in.readString();
        this.description = in.readString();
        this.materialType = in.readString();
        this.voiceNoteUrl = in.readString();
        this.url = in.readString();
        this.downloadUrl = in.readString();
        this.fileSize = in.readFloat();
        this.isMaterialSeenByCurrentUser = in.readByte() != 0;
        this.assessmentType = in.readString();
        this.submissionType = in.readString();
        this.allowLateSubmission = in.readByte() != 0;
        this.dueDate = in.readString();
        this.submissionStatus = in.readString();
        this.expandable = in.readByte() != 0;
        this.expand = in.readByte() != 0;
        this.isActive = in.readByte() != 0;
        this.folderId = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled content holds no file descriptors.
        return 0;
    }

    /**
     * The platform calls this to unmarshal a Material, and it delegates to the Parcel constructor.
     */
    public static final Creator<Material> CREATOR = new Creator<Material>() {
        @Override
        public Material createFromParcel(Parcel source) {
            return new Material(source);
        }

        @Override
        public Material[] newArray(int size) {
            return new Material[size];
        }
    };

}

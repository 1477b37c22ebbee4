/*
 * Holds the metadata of a file attached to a post: content type, blob and file names, audit
 * fields, ids, context and size. It is filled from JSON through @SerializedName keys and can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the same eleven fields in the same order, since a Parcel carries no field names. CREATOR
 * calls that constructor when the platform rebuilds an instance, and PostsList nests one of these
 * objects inside its own parcel.
 */
package com.valrorio.winjigoteachermoe.domain.models.spaces.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PostFileData implements Parcelable {
    @SerializedName("FileContentType")
    private String FileContentType;

    @SerializedName("BlobName")
    private String BlobName;

    @SerializedName("FileName")
    private String FileName;

    @SerializedName("ModifiedBy")
    private String ModifiedBy;

    @SerializedName("LastModificationDate")
    private String LastModificationDate;

    @SerializedName("CreatedBy")
    private String CreatedBy;

    @SerializedName("CreationDate")
    private String CreationDate;

    @SerializedName("Id")
    private String Id;

    @SerializedName("ContextId")
    private String ContextId;

    /**
     * Float, unlike the string fields around it, so it goes through writeFloat and readFloat.
     */
    @SerializedName("Size")
    private float Size;

    /**
     * ContextTypeId is a string here, while the request classes take it as an int.
     */
    @SerializedName("ContextTypeId")
    private String ContextTypeId;

    public String getFileContentType() {
        return FileContentType;
    }

    public void setFileContentType(String FileContentType) {
        this.FileContentType = FileContentType;
    }

    public String getBlobName() {
        return BlobName;
    }

    public void setBlobName(String BlobName) {
        this.BlobName = BlobName;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public void setModifiedBy(String ModifiedBy) {
        this.ModifiedBy = ModifiedBy;
    }

    public String getLastModificationDate() {
        return LastModificationDate;
    }

    public void setLastModificationDate(String LastModificationDate) {
        this.LastModificationDate = LastModificationDate;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    public String getCreationDate() {
        return CreationDate;
    }

    public void setCreationDate(String CreationDate) {
        this.CreationDate = CreationDate;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getContextId() {
        return ContextId;
    }

    public void setContextId(String ContextId) {
        this.ContextId = ContextId;
    }

    public float getSize() {
        return Size;
    }

    public void setSize(float Size) {
        this.Size = Size;
    }

    public String getContextTypeId() {
        return ContextTypeId;
    }

    public void setContextTypeId(String ContextTypeId) {
        this.ContextTypeId = ContextTypeId;
    }

    @Override
    public String toString() {
        return "ClassPojo [FileContentType = " + FileContentType + ", BlobName = " + BlobName + ", FileName = " + FileName + ", ModifiedBy = " + ModifiedBy + ", LastModificationDate = " + LastModificationDate + ", CreatedBy = " + CreatedBy + ", CreationDate = " + CreationDate + ", Id = " + Id + ", ContextId = " + ContextId + ", Size = " + Size + ", ContextTypeId = " + ContextTypeId + "]";
    }

    /**
     * Android looks up this static field by name to unmarshal instances; newArray lets it build
     * typed arrays.
     */
    public static final Creator<PostFileData> CREATOR = new Creator<PostFileData>() {
        @Override
        public PostFileData createFromParcel(Parcel source) {
            return new PostFileData(source);
        }

        @Override
        public PostFileData[] newArray(int size) {
            return new PostFileData[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in declaration order; a null string is written as a null marker and read
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.FileContentType);
        dest.writeString(this.BlobName);
        dest.writeString(this.FileName);
        dest.writeString(this.ModifiedBy);
        dest.writeString(this.LastModificationDate);
        dest.writeString(this.CreatedBy);
        dest.writeString(this.CreationDate);
        dest.writeString(this.Id);
        dest.writeString(this.ContextId);
        // Size sits tenth in the sequence; moving this write without moving readFloat would shift
        // every later value.
        dest.writeFloat(this.Size);
        dest.writeString(this.ContextTypeId);
    }

    /**
     * Lets an instance be created empty and filled by setters or reflection.
     */
    public PostFileData() {
    }

    /**
     * Reads back in the exact order writeToParcel wrote; any mismatch assigns values to the wrong
     * fields or misreads the float.
     */
    protected PostFileData(Parcel in) {
        this.FileContentType = in.readString();
        this.BlobName = in.readString();
        this.FileName = in.readString();
        this.ModifiedBy = in.readString();
        this.LastModificationDate = in.readString();
        this.CreatedBy = in.readString();
        this.CreationDate = in.readString();
        this.Id = in.readString();
        this.ContextId = in.readString();
        this.Size = in.readFloat();
        this.ContextTypeId = in.readString();
    }
}

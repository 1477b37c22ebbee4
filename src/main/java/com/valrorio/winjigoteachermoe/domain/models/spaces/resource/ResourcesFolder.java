/*
 * Describes one resource folder, filled by Gson from the exposed JSON keys and passed between
 * Android components as a Parcelable. Only the fields declared in this class are written to and
 * read from the parcel. Whatever BaseDownloadObject holds comes back as its constructor leaves it.
 */
package com.valrorio.winjigoteachermoe.domain.models.spaces.resource;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigoteachermoe.domain.models.download.BaseDownloadObject;

public class ResourcesFolder extends BaseDownloadObject implements Parcelable {



    @Expose
    @SerializedName("FolderId")
    public String folderId;
    @Expose
    @SerializedName("FolderName")
    public String folderName;
    @Expose
    @SerializedName("SpaceId")
    public String spaceId;
    @Expose
    @SerializedName("ResourcesCount")
    public int resourcesCount;
    @Expose
    @SerializedName("LastModifiedBy")
    public String lastModifiedBy;
    @Expose
    @SerializedName("LastModifiedDate")
    public String lastModifiedDate;
    @Expose
    @SerializedName("IsOwner")
    public boolean  isOwner;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor exactly, because a
     * parcel carries no field names. Adding a field means appending it at the same position in
     * both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.folderId);
        dest.writeString(this.folderName);
        dest.writeString(this.spaceId);
        dest.writeInt(this.resourcesCount);
        dest.writeString(this.lastModifiedBy);
        dest.writeString(this.lastModifiedDate);
        // A boolean goes in as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.isOwner ? (byte) 1 : (byte) 0);
    }

    public ResourcesFolder() {
    }

    protected ResourcesFolder(Parcel in) {
        this.folderId = in.readString();
        this.folderName = in.readString();
        this.spaceId = in.readString();
        this.resourcesCount = in.readInt();
        this.lastModifiedBy = in.readString();
        this.lastModifiedDate = in.readString();
        this.isOwner = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ResourcesFolder> CREATOR = new Parcelable.Creator<ResourcesFolder>() {
        @Override
        public ResourcesFolder createFromParcel(Parcel source) {
            return new ResourcesFolder(source);
        }

        @Override
        public ResourcesFolder[] newArray(int size) {
            return new ResourcesFolder[size];
        }
    };
}

/*
 * Holds an announcement's external file as a name and a key, and lets it travel through Android
 * Parcels, for example inside Intents or saved state. The getters and setters expose Name as the
 * file name and Key as the file id. The Parcel constructor reads the two strings in the same order
 * writeToParcel writes them; AnnouncementFile nests this class through readParcelable.
 */
package com.valrorio.winjigoteachermoe.domain.models.announcement;

import android.os.Parcel;
import android.os.Parcelable;

public class AnnouncementAttachedExternalFile implements Parcelable {

    private String Name;
    private String Key;

    public String getFileName() {
        return Name;
    }

    public void setFileName(String FileName) {
        this.Name = FileName;
    }

    /**
     * Returns the Key field; the id accessor names do not match the stored field name.
     */
    public String getFileId() {
        return Key;
    }

    public void setFileId(String FileId) {
        this.Key = FileId;
    }

    public AnnouncementAttachedExternalFile() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Name);
        dest.writeString(this.Key);
    }

    protected AnnouncementAttachedExternalFile(Parcel in) {
        this.Name = in.readString();
        this.Key = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances, for example when
     * AnnouncementFile calls readParcelable.
     */
    public static final Parcelable.Creator<AnnouncementAttachedExternalFile> CREATOR = new Parcelable.Creator<AnnouncementAttachedExternalFile>() {
        @Override
        public AnnouncementAttachedExternalFile createFromParcel(Parcel source) {
            return new AnnouncementAttachedExternalFile(source);
        }

        @Override
        public AnnouncementAttachedExternalFile[] newArray(int size) {
            return new AnnouncementAttachedExternalFile[size];
        }
    };
}

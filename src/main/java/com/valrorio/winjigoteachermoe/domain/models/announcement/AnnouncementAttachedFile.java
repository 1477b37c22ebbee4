/*
 * Holds an announcement file's URI, play URL, name and id, and makes it parcelable for passing
 * between Android components. Uri and Id are exposed as the file URL and file id. playURL has a
 * getter but no setter, so within the language it can be filled only by the Parcel constructor or
 * by code writing the private field directly, such as reflection.
 */
package com.valrorio.winjigoteachermoe.domain.models.announcement;

import android.os.Parcel;
import android.os.Parcelable;

public class AnnouncementAttachedFile implements Parcelable{

    private String Uri;
    private String playURL;
    private String Name;
    private String Id;

    /**
     * Returns the Uri field, which is a plain String rather than an android.net.Uri.
     */
    public String getFileUrl() {
        return Uri;
    }
    public String getPlayURL() {
        return playURL;
    }

    public void setFileUrl(String FileUrl) {
        this.Uri = FileUrl;
    }

    public String getFileName() {
        return Name;
    }

    public void setFileName(String FileName) {
        this.Name = FileName;
    }

    public String getFileId() {
        return Id;
    }

    public void setFileId(String FileId) {
        this.Id = FileId;
    }
    public AnnouncementAttachedFile() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order Name, Id, Uri, playURL, which differs from the field declaration
        // order. The Parcel constructor must read this same sequence.
        dest.writeString(this.Name);
        dest.writeString(this.Id);
        dest.writeString(this.Uri);
        dest.writeString(this.playURL);
    }

    /**
     * All four values are strings, so reading them in another order would not fail; it would
     * silently put, for example, the name into Uri.
     */
    protected AnnouncementAttachedFile(Parcel in) {
        this.Name = in.readString();
        this.Id = in.readString();
        this.Uri = in.readString();
        this.playURL = in.readString();
    }

    /**
     * Supplies the Creator that Parcel.readParcelable uses when AnnouncementFile unparcels its
     * File field.
     */
    public static final Parcelable.Creator<AnnouncementAttachedFile> CREATOR = new Parcelable.Creator<AnnouncementAttachedFile>() {
        @Override
        public AnnouncementAttachedFile createFromParcel(Parcel source) {
            return new AnnouncementAttachedFile(source);
        }

        @Override
        public AnnouncementAttachedFile[] newArray(int size) {
            return new AnnouncementAttachedFile[size];
        }
    };
}

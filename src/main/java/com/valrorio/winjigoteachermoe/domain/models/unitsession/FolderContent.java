/*
 * Gson reads a folder's id and title, and they travel between Android components as a Parcelable
 * of two strings, id first.
 */
package com.valrorio.winjigoteachermoe.domain.models.unitsession;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A folder of a session's materials; materials name it by its id in their folderId.
 */
public class FolderContent implements Parcelable {

    @Expose
    @SerializedName("Id")
    public String id;
    @Expose
    @SerializedName("Title")
    public String title;

    /**
     * Reads id, then title, in the order writeToParcel uses; either one comes back null if it was
     * written as null.
     */
    protected FolderContent(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this CREATOR field by name when it unparcels a FolderContent.
     */
    public static final Creator<FolderContent> CREATOR = new Creator<FolderContent>() {
        @Override
        public FolderContent createFromParcel(Parcel in) {
            return new FolderContent(in);
        }

        @Override
        public FolderContent[] newArray(int size) {
            return new FolderContent[size];
        }
    };
}

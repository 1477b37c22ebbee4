/*
 * Describes a file attached to a post by its name, content type and size, mapped from JSON by Gson
 * and carried inside a Post parcel. The Parcel constructor reads the three fields in the same
 * order that writeToParcel writes them.
 */
package com.valrorio.winjigoteachermoe.domain.models.wall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostFileData implements Parcelable {

    @SerializedName("FileName")
    @Expose
    public String fileName;
    @SerializedName("FileContentType")
    @Expose
    public String contentType;

    /**
     * As a long it holds values beyond the int range, and a missing key leaves it at 0.
     */
    @SerializedName("Size")
    @Expose
    public long size;


    protected PostFileData(Parcel in) {
        fileName = in.readString();
        contentType = in.readString();
        size = in.readLong();
    }

    public static final Creator<PostFileData> CREATOR = new Creator<PostFileData>() {
        @Override
        public PostFileData createFromParcel(Parcel in) {
            return new PostFileData(in);
        }

        @Override
        public PostFileData[] newArray(int size) {
            return new PostFileData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(contentType);
        dest.writeLong(size);
    }
}

/*
 * Holds the feedback attached to an assessment, a text plus an optional file with its name and
 * size, parsed by Gson and parcelled inside Assessment. The Parcel constructor reads the four
 * fields in the order writeToParcel writes them, so the two must be edited together.
 */
package com.valrorio.winjigoteachermoe.domain.models.assessments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedBack implements Parcelable {
    @SerializedName("txt")
    @Expose
    public String txt;
    @SerializedName("fileUrl")
    @Expose
    public String fileUrl;
    @SerializedName("fileName")
    @Expose
    public String fileName;
    @SerializedName("fileSize")
    @Expose
    public float fileSize;

    public FeedBack() {
    }

    protected FeedBack(Parcel in) {
        txt = in.readString();
        fileUrl = in.readString();
        fileName = in.readString();
        // fileSize is written with writeFloat and must be read with readFloat; reading another
        // type would misalign all later data in the enclosing Assessment parcel.
        fileSize = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(txt);
        dest.writeString(fileUrl);
        dest.writeString(fileName);
        dest.writeFloat(fileSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FeedBack> CREATOR = new Creator<FeedBack>() {
        @Override
        public FeedBack createFromParcel(Parcel in) {
            return new FeedBack(in);
        }

        @Override
        public FeedBack[] newArray(int size) {
            return new FeedBack[size];
        }
    };
}

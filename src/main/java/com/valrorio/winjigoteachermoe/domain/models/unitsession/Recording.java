/*
 * Gson reads a live-session recording's address, and it moves between Android components as a
 * Parcelable holding one string.
 */
package com.valrorio.winjigoteachermoe.domain.models.unitsession;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A recording of a live session.
 */
public class Recording implements Parcelable {

    @Expose
    @SerializedName("Url")
    public String url;

    /**
     * Reads the one string writeToParcel writes; a null url comes back as null.
     */
    protected Recording(Parcel in) {
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<Recording> CREATOR = new Creator<Recording>() {
        @Override
        public Recording createFromParcel(Parcel in) {
            return new Recording(in);
        }

        @Override
        public Recording[] newArray(int size) {
            return new Recording[size];
        }
    };
}

/*
 * Holds a student's parent's full name, filled by Gson from JSON and passed between Android
 * components as a Parcelable that holds just that one string.
 */
package com.valrorio.winjigoteachermoe.domain.models.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A parent of a student.
 */
public class Parent implements Parcelable {

    @Expose
    @SerializedName("FullName")
    public String fullName;

    /**
     * Reads back the single string writeToParcel wrote; a field added later must be written and
     * read in the same order on both sides.
     */
    protected Parent(Parcel in) {
        fullName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fullName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Parent> CREATOR = new Creator<Parent>() {
        @Override
        public Parent createFromParcel(Parcel in) {
            return new Parent(in);
        }

        @Override
        public Parent[] newArray(int size) {
            return new Parent[size];
        }
    };
}

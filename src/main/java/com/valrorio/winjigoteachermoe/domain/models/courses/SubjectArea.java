/*
 * Subject area holding only a name, parsed by Gson and made Parcelable through a single string
 * that the Parcel pair writes and reads back.
 */
package com.valrorio.winjigoteachermoe.domain.models.courses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class  SubjectArea  implements Parcelable {

    @SerializedName("name")
    @Expose
    public String name;

    public SubjectArea() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
    }

    /**
     * Mirrors writeToParcel, which writes only the name. A null name is written as null and comes
     * back as null.
     */
    protected SubjectArea(Parcel in) {
        this.name = in.readString();
    }

    public static final Parcelable.Creator<SubjectArea> CREATOR = new Parcelable.Creator<SubjectArea>() {
        @Override
        public SubjectArea createFromParcel(Parcel source) {
            return new SubjectArea(source);
        }

        @Override
        public SubjectArea[] newArray(int size) {
            return new SubjectArea[size];
        }
    };
}

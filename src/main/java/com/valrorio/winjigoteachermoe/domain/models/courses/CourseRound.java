/*
 * Course round parsed from JSON by Gson and made Parcelable so it can be passed inside a Parcel.
 * writeToParcel writes nine fields in a fixed order, and the Parcel constructor reads them back in
 * the same order, so both must change together.
 */
package com.valrorio.winjigoteachermoe.domain.models.courses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseRound implements Parcelable{

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("status")
    @Expose
    public int status;

    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("rate")
    @Expose
    public float rate;

    @SerializedName("maxCapacity")
    @Expose
    public int maxCapacity;

    @SerializedName("numberOfRaters")
    @Expose
    public int numberOfRaters;

    @SerializedName("location")
    @Expose
    public String location;


    @SerializedName("isOriginal")
    @Expose
    public boolean isOriginal;

    /**
     * Empty constructor used when rounds are built outside a Parcel, for example by Gson.
     */
    public CourseRound() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.status);
        dest.writeString(this.date);
        dest.writeFloat(this.rate);
        dest.writeInt(this.maxCapacity);
        dest.writeInt(this.numberOfRaters);
        dest.writeString(this.location);
        // The flag travels as one byte, 1 for true and 0 for false, which the Parcel constructor
        // turns back into a boolean with != 0.
        dest.writeByte(this.isOriginal ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the same order writeToParcel writes: id, name, status, date, rate, capacity, raters
     * count, location, then the original flag. A mismatch shifts every later value.
     */
    protected CourseRound(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.status = in.readInt();
        this.date = in.readString();
        this.rate = in.readFloat();
        this.maxCapacity = in.readInt();
        this.numberOfRaters = in.readInt();
        this.location = in.readString();
        this.isOriginal = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CourseRound> CREATOR = new Parcelable.Creator<CourseRound>() {
        @Override
        public CourseRound createFromParcel(Parcel source) {
            return new CourseRound(source);
        }

        @Override
        public CourseRound[] newArray(int size) {
            return new CourseRound[size];
        }
    };
}

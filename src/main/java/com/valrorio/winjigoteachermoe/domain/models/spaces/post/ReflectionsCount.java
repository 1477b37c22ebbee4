/*
 * Counts reactions of two kinds, Useful and ExtremelyUseful, read from JSON and carried in a
 * Parcel as two ints inside Reflection.
 */
package com.valrorio.winjigoteachermoe.domain.models.spaces.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReflectionsCount implements Parcelable {
    /**
     * Primitive ints, so a missing key leaves a count at zero.
     */
    @SerializedName("Useful")
    private int Useful;

    @SerializedName("ExtremelyUseful")
    private int ExtremelyUseful;


    public int getUseful() {
        return Useful;
    }

    public void setUseful(int Useful) {
        this.Useful = Useful;
    }

    public int getExtremelyUseful() {
        return ExtremelyUseful;
    }

    public void setExtremelyUseful(int ExtremelyUseful) {
        this.ExtremelyUseful = ExtremelyUseful;
    }

    @Override
    public String toString() {
        return "ClassPojo [Useful = " + Useful + ", ExtremelyUseful = " + ExtremelyUseful + "]";
    }

    /**
     * Android reads this static field by name when Reflection's readParcelable rebuilds the nested
     * counts.
     */
    public static final Creator<ReflectionsCount> CREATOR = new Creator<ReflectionsCount>() {
        @Override
        public ReflectionsCount createFromParcel(Parcel source) {
            return new ReflectionsCount(source);
        }

        @Override
        public ReflectionsCount[] newArray(int size) {
            return new ReflectionsCount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Useful is written first and ExtremelyUseful second; the constructor below reads them in
        // that order, and swapping either side would silently exchange the two counts.
        dest.writeInt(this.Useful);
        dest.writeInt(this.ExtremelyUseful);
    }

    public ReflectionsCount() {
    }

    protected ReflectionsCount(Parcel in) {
        this.Useful = in.readInt();
        this.ExtremelyUseful = in.readInt();
    }
}

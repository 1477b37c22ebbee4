/*
 * Pair of useful and extremely-useful tallies, parsed from JSON and nested inside Reflection's
 * Parcel as two ints written and read in the same order.
 */
package com.valrorio.winjigoteachermoe.domain.models.discussion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReflectionsCount implements Parcelable {


    @SerializedName(value ="Useful" )
    @Expose
    public int useful;

    @SerializedName(value ="ExtremelyUseful" )
    @Expose
    public int extremelyUseful;

    protected ReflectionsCount(Parcel in) {
        this.useful = in.readInt();
        this.extremelyUseful = in.readInt();
    }

    /**
     * Starts both tallies at zero, so a response missing either key leaves that tally at 0 when
     * Gson builds the object through this constructor.
     */
    public ReflectionsCount() {
        this.useful = 0;
        this.extremelyUseful = 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.useful);
        dest.writeInt(this.extremelyUseful);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReflectionsCount> CREATOR = new Creator<ReflectionsCount>() {
        @Override
        public ReflectionsCount createFromParcel(Parcel in) {
            return new ReflectionsCount(in);
        }

        @Override
        public ReflectionsCount[] newArray(int size) {
            return new ReflectionsCount[size];
        }
    };
}

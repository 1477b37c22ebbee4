/*
 * Holds a reaction state as an int together with a nested ReflectionsCount, both mapped from
 * lowercase JSON keys. Both PostsList and PostComments hold one, and it is parceled with the int
 * first and then the counts.
 */
package com.valrorio.winjigoteachermoe.domain.models.spaces.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Reflection implements Parcelable {
    /**
     * A missing key leaves this at zero.
     */
    @SerializedName("reflectionState")
    private int reflectionState;

    @SerializedName("reflectionsCount")
    private ReflectionsCount reflectionsCount;

    public int getReflectionState() {
        return reflectionState;
    }

    public void setReflectionState(int reflectionState) {
        this.reflectionState = reflectionState;
    }

    public ReflectionsCount getReflectionsCount() {
        return reflectionsCount;
    }

    public void setReflectionsCount(ReflectionsCount reflectionsCount) {
        this.reflectionsCount = reflectionsCount;
    }

    @Override
    public String toString() {
        return "ClassPojo [reflectionState = " + reflectionState + ", reflectionsCount = " + reflectionsCount + "]";
    }

    public static final Creator<Reflection> CREATOR = new Creator<Reflection>() {
        @Override
        public Reflection createFromParcel(Parcel source) {
            return new Reflection(source);
        }

        @Override
        public Reflection[] newArray(int size) {
            return new Reflection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor: the state int first, then the counts
        // object, which writeParcelable tags with its class name or writes as a null marker.
        dest.writeInt(this.reflectionState);
        dest.writeParcelable(this.reflectionsCount, flags);
    }

    public Reflection() {
    }

    protected Reflection(Parcel in) {
        this.reflectionState = in.readInt();
        // Uses ReflectionsCount's class loader so the nested CREATOR can be found; a null written
        // above reads back as null.
        this.reflectionsCount = in.readParcelable(ReflectionsCount.class.getClassLoader());
    }
}

/*
 * Gson fills key and value from JSON, and the Parcelable methods write and read them as two
 * strings so the pair can move between Android components.
 */
package com.valrorio.winjigoteachermoe.domain.models.office_mix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One hidden input of an LTI launch form: its name ("Key") and value ("Value").
 */
public class Field implements Parcelable {
    /**
     * Android finds this CREATOR by name to rebuild Field objects from a parcel; newArray only
     * makes an empty array of the given size.
     */
    public static final Creator<Field> CREATOR = new Creator<Field>() {
        @Override
        public Field createFromParcel(Parcel in) {
            return new Field(in);
        }

        @Override
        public Field[] newArray(int size) {
            return new Field[size];
        }
    };
    @SerializedName("Key")
    @Expose
    public String key;
    @SerializedName("Value")
    @Expose
    public String value;

    /**
     * Reads key, then value, in the order writeToParcel writes them; swapping either side would
     * swap the two strings.
     */
    protected Field(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

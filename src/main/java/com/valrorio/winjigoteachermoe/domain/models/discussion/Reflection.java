/*
 * Reflection state of a discussion item. Under a Gson instance that honours @Expose, the context
 * id and context type id are only written into requests and the counts are only read from
 * responses. The state goes both ways and is accepted under either key spelling. The Parcel pair
 * writes and reads the same four fields in one order.
 */
package com.valrorio.winjigoteachermoe.domain.models.discussion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reflection implements Parcelable {
    @SerializedName(value = "ReflectionState", alternate = "reflectionState")
    @Expose
    public int state;

    @SerializedName(value = "ReflectionContextId")
    @Expose (deserialize = false)
    public String contextId;

    @SerializedName(value = "ReflectionContextTypeId")
    @Expose (deserialize = false)
    public int reflectionContextTypeId;

    @SerializedName(value = "reflectionsCount" )
    @Expose (serialize = false)
    public ReflectionsCount counts;

    public Reflection() {
    }

    protected Reflection(Parcel in) {
        this.state = in.readInt();
        this.contextId = in.readString();
        this.reflectionContextTypeId = in.readInt();
        // Counts are nested through writeParcelable and readParcelable using ReflectionsCount's
        // class loader. A null counts value goes through as null.
        this.counts = in.readParcelable(ReflectionsCount.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.state);
        dest.writeString(this.contextId);
        dest.writeInt(this.reflectionContextTypeId);
        dest.writeParcelable(this.counts, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Reflection> CREATOR = new Creator<Reflection>() {
        @Override
        public Reflection createFromParcel(Parcel in) {
            return new Reflection(in);
        }

        @Override
        public Reflection[] newArray(int size) {
            return new Reflection[size];
        }
    };
}

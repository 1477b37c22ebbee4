/*
 * Holds an action, a signature and a list of Field entries. Gson fills them from the JSON keys
 * Action, Signature and Fields, and the class moves between Android components as a Parcelable.
 */
package com.valrorio.winjigoteachermoe.domain.models.office_mix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LtiRequest implements Parcelable {
    public static final Creator<LtiRequest> CREATOR = new Creator<LtiRequest>() {
        @Override
        public LtiRequest createFromParcel(Parcel in) {
            return new LtiRequest(in);
        }

        @Override
        public LtiRequest[] newArray(int size) {
            return new LtiRequest[size];
        }
    };
    @SerializedName("Action")
    @Expose
    public String action;
    @SerializedName("Signature")
    @Expose
    public String signature;
    /**
     * Stays null until assigned; a null list is written as a null marker and read back as null.
     */
    @SerializedName("Fields")
    @Expose
    public List<Field> fields = null;

    public LtiRequest() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: action, signature, then the typed Field
     * list. A change on one side must be mirrored on the other.
     */
    protected LtiRequest(Parcel in) {
        action = in.readString();
        signature = in.readString();
        fields = in.createTypedArrayList(Field.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(signature);
        dest.writeTypedList(fields);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Behaviour reason parsed by Gson and made Parcelable so it can travel in a Parcel. writeToParcel
 * and the Parcel constructor share one field order: id, text, then icon URL.
 */
package com.valrorio.winjigoteachermoe.domain.models.behaviour;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BehaviourReason implements Parcelable {

    @SerializedName("ReasonId")
    @Expose
    public int reasonId;

    @SerializedName("ReasonText")
    @Expose
    public String reasonText;

    @SerializedName("IconURL")
    @Expose
    public String icon;

    /**
     * No-argument constructor used when instances are created outside a Parcel, such as by Gson.
     */
    public BehaviourReason() {
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.reasonId);
        dest.writeString(this.reasonText);
        dest.writeString(this.icon);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
     * field means changing both methods together, or values land in the wrong fields.
     */
    protected BehaviourReason(Parcel in) {
        this.reasonId = in.readInt();
        this.reasonText = in.readString();
        this.icon = in.readString();
    }

    public static final Parcelable.Creator<BehaviourReason> CREATOR = new Parcelable.Creator<BehaviourReason>() {
        @Override
        public BehaviourReason createFromParcel(Parcel source) {
            return new BehaviourReason(source);
        }

        @Override
        public BehaviourReason[] newArray(int size) {
            return new BehaviourReason[size];
        }
    };
}

/*
 * Parcelable, so a period can be put in a Bundle or an Intent. Gson fills it through the empty
 * constructor, and the Parcel constructor rebuilds it from a Parcel.
 */
package com.valrorio.winjigoteachermoe.domain.models.gradebook;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** A grading period of a round; its status (AppConstants.GRADING_PERIODS_TYPE) locks the grades. */
public class GradingPeriod implements Parcelable {
    @SerializedName("Id")
    private String id;
    @SerializedName("Title")
    private String title;
    @SerializedName("GradingPeriodStatus")
    private int gradingPeriodStatus;

    public GradingPeriod() {
    }

    /**
     * Reads id, title and status in the same order writeToParcel writes them; changing one order
     * without the other mixes the values up.
     */
    protected GradingPeriod(Parcel in) {
        id = in.readString();
        title = in.readString();
        gradingPeriodStatus = in.readInt();
    }

    public static final Creator<GradingPeriod> CREATOR = new Creator<GradingPeriod>() {
        @Override
        public GradingPeriod createFromParcel(Parcel in) {
            return new GradingPeriod(in);
        }

        @Override
        public GradingPeriod[] newArray(int size) {
            return new GradingPeriod[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getGradingPeriodStatus() {
        return gradingPeriodStatus;
    }

    @Override
    public int describeContents() {
        // 0, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeInt(gradingPeriodStatus);
    }

    @Override
    public String toString() {
        // Anything that prints the object, such as an ArrayAdapter row, shows the title; a null
        // title comes back as null.
        return title;
    }
}

/*
 * Wraps an assessment with the material it belongs to, its authorization data and the number of
 * submissions; Gson fills it from JSON and it is passed between components as a Parcelable.
 * writeToParcel and the Parcel constructor share one fixed order, title, materialId,
 * numberofSubmission, activityAuthorizationData then assessment, which differs from the order the
 * fields are declared in, so the two methods must change together.
 */
package com.valrorio.winjigoteachermoe.domain.models.assessments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A class representing the assessment data of a material.
 */
public class AssessmentResponse implements Parcelable {
    @SerializedName("materialId")
    @Expose
    public String materialId;
    @SerializedName("activityAuthorizationData")
    @Expose
    public String activityAuthorizationData;
    @SerializedName("assessment")
    @Expose
    public Assessment assessment;
    @SerializedName("title")
    @Expose
    public String title;
    /**
     * The JSON key is spelled with a lowercase o, and Gson matches keys by exact case.
     */
    @SerializedName("numberofSubmission")
    @Expose
    public int numberofSubmission;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.materialId);
        dest.writeInt(this.numberofSubmission);
        dest.writeString(this.activityAuthorizationData);
        // The nested Assessment is written last and read with its own class loader; a null
        // assessment comes back as null.
        dest.writeParcelable(this.assessment, flags);
    }

    public AssessmentResponse() {
    }

    protected AssessmentResponse(Parcel in) {
        this.title = in.readString();
        this.materialId = in.readString();
        this.numberofSubmission = in.readInt();
        this.activityAuthorizationData = in.readString();
        this.assessment = in.readParcelable(Assessment.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AssessmentResponse> CREATOR = new Parcelable.Creator<AssessmentResponse>() {
        @Override
        public AssessmentResponse createFromParcel(Parcel source) {
            return new AssessmentResponse(source);
        }

        @Override
        public AssessmentResponse[] newArray(int size) {
            return new AssessmentResponse[size];
        }
    };
}

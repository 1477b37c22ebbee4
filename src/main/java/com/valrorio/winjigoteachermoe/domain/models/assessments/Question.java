/*
 * Assessment question with a single text field, read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.valrorio.winjigoteachermoe.domain.models.assessments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A question of an assessment.
 */
public class Question implements Parcelable {

    @Expose
    @SerializedName("Text")
    public String text;

    /**
     * Reads fields in the order writeToParcel writes them; with one string that is only text, and
     * any new field must be added to both methods at the same position.
     */
    protected Question(Parcel in) {
        text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}

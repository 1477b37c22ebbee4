/*
 * Represents one answer option of a survey question: its id, the owning question's id, its title,
 * a selected flag and answer statistics. Gson fills it from JSON. isSelected is the only field
 * with a setter, so it is the only value a method can change after parsing. The Parcel code writes
 * and reads the six fields in one fixed order, and SurveyQuestion carries lists of options through
 * it.
 */
package com.valrorio.winjigoteachermoe.domain.models.surverys.answering;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SurveyQuestionOption implements Parcelable {

    @SerializedName("Id")
    private Long id;
    @SerializedName("QuestionId")
    private Long questionId;
    @SerializedName("Title")
    private String title;
    @SerializedName("IsSelected")
    private Boolean isSelected;
    @SerializedName("ParticipantsCount")
    private Integer participantsCount;
    @SerializedName("PercentageAnswered")
    private Integer percentageAnswered;

    public Long getId() {
        return id;
    }

    public Long getQuestionId() {
        return questionId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the boxed flag, which is null when the JSON left it out and no setter ran; unboxing
     * it in a condition then throws NullPointerException.
     */
    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public Integer getParticipantsCount() {
        return participantsCount;
    }

    public Integer getPercentageAnswered() {
        return percentageAnswered;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boxed value goes through writeValue, which records a type tag so that null
        // survives. Reads must follow this exact order, as both the Parcel constructor and
        // readFromParcel do.
        dest.writeValue(this.id);
        dest.writeValue(this.questionId);
        dest.writeString(this.title);
        dest.writeValue(this.isSelected);
        dest.writeValue(this.participantsCount);
        dest.writeValue(this.percentageAnswered);
    }

    /**
     * Refills this option in place from a Parcel, reading the same way as the constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.questionId = (Long) source.readValue(Long.class.getClassLoader());
        this.title = source.readString();
        this.isSelected = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.participantsCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.percentageAnswered = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public SurveyQuestionOption() {
    }

    protected SurveyQuestionOption(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.questionId = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.isSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.participantsCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.percentageAnswered = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * SurveyQuestion passes this CREATOR to createTypedArrayList to rebuild its options, and
     * Android also finds it by the name CREATOR.
     */
    public static final Parcelable.Creator<SurveyQuestionOption> CREATOR = new Parcelable.Creator<SurveyQuestionOption>() {
        @Override
        public SurveyQuestionOption createFromParcel(Parcel source) {
            return new SurveyQuestionOption(source);
        }

        @Override
        public SurveyQuestionOption[] newArray(int size) {
            return new SurveyQuestionOption[size];
        }
    };
}

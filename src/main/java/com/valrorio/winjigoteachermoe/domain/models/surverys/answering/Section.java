/*
 * Groups survey questions under a titled section of one survey instance. Gson fills it from JSON,
 * and Android's Parcel carries it between components. writeToParcel, the Parcel constructor and
 * readFromParcel all handle the same six fields in the same order. Each nested SurveyQuestion is
 * written and rebuilt through its own Parcelable code.
 */
package com.valrorio.winjigoteachermoe.domain.models.surverys.answering;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Section implements Parcelable {

    @SerializedName("Id")
    private Long id;
    @SerializedName("Title")
    private String title;
    @SerializedName("SurveyInstanceId")
    private Long surveyInstanceId;
    @SerializedName("QuestionsCount")
    private Integer questionsCount;
    @SerializedName("IsEditable")
    private Boolean isEditable;
    @SerializedName("Questions")
    private List<SurveyQuestion> questionList;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Long getSurveyInstanceId() {
        return surveyInstanceId;
    }

    public Integer getQuestionsCount() {
        return questionsCount;
    }

    public Boolean getEditable() {
        return isEditable;
    }

    public List<SurveyQuestion> getQuestionList() {
        return questionList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps boxed nulls, so a missing id comes back null rather than zero. This
        // write order must match the reads in both the constructor and readFromParcel, or later
        // fields decode the wrong bytes.
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeValue(this.surveyInstanceId);
        dest.writeValue(this.questionsCount);
        dest.writeValue(this.isEditable);
        // writeTypedList writes a null list as a marker that createTypedArrayList turns back into
        // null, so the question list can still be null after a round trip.
        dest.writeTypedList(this.questionList);
    }

    /**
     * Refills an existing instance in place, using exactly the reads of the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.title = source.readString();
        this.surveyInstanceId = (Long) source.readValue(Long.class.getClassLoader());
        this.questionsCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isEditable = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.questionList = source.createTypedArrayList(SurveyQuestion.CREATOR);
    }

    public Section() {
    }

    protected Section(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.surveyInstanceId = (Long) in.readValue(Long.class.getClassLoader());
        this.questionsCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isEditable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.questionList = in.createTypedArrayList(SurveyQuestion.CREATOR);
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild sections; renaming or
     * removing it breaks unparcelling.
     */
    public static final Parcelable.Creator<Section> CREATOR = new Parcelable.Creator<Section>() {
        @Override
        public Section createFromParcel(Parcel source) {
            return new Section(source);
        }

        @Override
        public Section[] newArray(int size) {
            return new Section[size];
        }
    };
}

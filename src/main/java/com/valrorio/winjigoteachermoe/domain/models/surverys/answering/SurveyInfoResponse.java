/*
 * Extends the Survey summary with the survey's sections and question types as Gson parses them.
 * Its Parcel form holds only those two lists. The inherited Survey fields are private to Survey
 * and are never written, so after a Parcel round trip every Survey getter returns null.
 */
package com.valrorio.winjigoteachermoe.domain.models.surverys.answering;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigoteachermoe.domain.models.surverys.Survey;

import java.util.ArrayList;
import java.util.List;

public class SurveyInfoResponse extends Survey implements Parcelable {

    @SerializedName("Sections")
    private List<Section> sectionList;
    @SerializedName("QuestionTypes")
    private List<QuestionType> questionTypeList;

    public List<Section> getSectionList() {
        return sectionList;
    }

    public List<QuestionType> getQuestionTypeList() {
        return questionTypeList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sections go first and question types second, and both read paths follow this order. Each
        // Section is rebuilt through its CREATOR, found through the class loader passed to
        // readList.
        dest.writeList(this.sectionList);
        dest.writeList(this.questionTypeList);
    }

    /**
     * Refills in place exactly like the Parcel constructor. Both lists come back non-null even if
     * null was written, because readList adds into newly made ArrayLists.
     */
    public void readFromParcel(Parcel source) {
        this.sectionList = new ArrayList<Section>();
        source.readList(this.sectionList, Section.class.getClassLoader());
        this.questionTypeList = new ArrayList<QuestionType>();
        source.readList(this.questionTypeList, QuestionType.class.getClassLoader());
    }

    public SurveyInfoResponse() {
    }

    protected SurveyInfoResponse(Parcel in) {
        this.sectionList = new ArrayList<Section>();
        in.readList(this.sectionList, Section.class.getClassLoader());
        this.questionTypeList = new ArrayList<QuestionType>();
        in.readList(this.questionTypeList, QuestionType.class.getClassLoader());
    }

    public static final Parcelable.Creator<SurveyInfoResponse> CREATOR = new Parcelable.Creator<SurveyInfoResponse>() {
        @Override
        public SurveyInfoResponse createFromParcel(Parcel source) {
            return new SurveyInfoResponse(source);
        }

        @Override
        public SurveyInfoResponse[] newArray(int size) {
            return new SurveyInfoResponse[size];
        }
    };
}

/*
 * Models one survey question: its ids, title, type code, mandatory flag, options, typed answer and
 * answer statistics, all filled by Gson. Four plain fields, set by callers, add a section name and
 * the question's position. getQuestionWithTotal turns the stored position string into localized
 * text, and setQuestion copies another question's state into this one. The Parcel code writes and
 * reads all sixteen fields in one fixed order, handing options and the short answer response to
 * their own Parcelable code.
 */
package com.valrorio.winjigoteachermoe.domain.models.surverys.answering;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.List;

public class SurveyQuestion implements Parcelable {

    @SerializedName("Id")
    private Long id;
    @SerializedName("SectionId")
    private Long sectionId;
    @SerializedName("Title")
    private String title;
    @SerializedName("Type")
    private Integer type;
    @SerializedName("IsMandatory")
    private Boolean isMandatory;
    @SerializedName("Options")
    private List<SurveyQuestionOption> options;
    @SerializedName("ShortAnswer")
    private String shortAnswer;
    /**
     * selectedOptionIndex, the response view model and _lstShortAnswers use lowercase or prefixed
     * keys, unlike the rest. Gson matches keys case-sensitively, so these strings must equal the
     * payload's keys exactly.
     */
    @SerializedName("selectedOptionIndex")
    private Integer selectedOptionIndex;
    @SerializedName("shortanswerReponseViewModel")
    private ShortAnswerResponse shortanswerResponseViewModel;
    @SerializedName("_lstShortAnswers")
    private List<String> shortAnswerList;
    @SerializedName("ParticipantsCount")
    private Integer participantsCount;
    @SerializedName("PercentageAnswered")
    private Integer percentageAnswered;
    /**
     * The four fields from here on have no SerializedName key and are set through the setters
     * below. questionType is a primitive int, so it is 0 until set rather than null.
     */
    private int questionType;
    private String sectionName;
    private Integer questionNo;
    /**
     * Holds the position as two integers joined by a semicolon, such as "3;10", which
     * getQuestionWithTotal splits.
     */
    private String questionNoFromTotal;

    /**
     * Splits questionNoFromTotal on ';' and formats both parts with Utils.formatNumber. For "3;10"
     * it parses 3 and 10 and returns the formatted 3, a space, the localized R.string.of text, a
     * space and the formatted 10. A null string throws NullPointerException, a missing second part
     * throws ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
     * The local questionNo shadows the field, which this method never reads.
     */
    public String getQuestionWithTotal(Context context){
        String[] results = getQuestionNoFromTotal().split(";");
        String questionNo = Utils.formatNumber(Integer.parseInt(results[0]));
        String questionTotal = Utils.formatNumber(Integer.parseInt(results[1]));
        return questionNo +" "+context.getString(R.string.of)+" "+questionTotal;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public String getQuestionNoFromTotal() {
        return questionNoFromTotal;
    }

    public void setQuestionNoFromTotal(String questionNoFromTotal) {
        this.questionNoFromTotal = questionNoFromTotal;
    }

    public Integer getQuestionNo() {
        return questionNo;
    }

    public void setQuestionNo(Integer questionNo) {
        this.questionNo = questionNo;
    }

    public Long getId() {
        return id;
    }

    public Long getSectionId() {
        return sectionId;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Copies every one of the sixteen fields from the given question, including the four
     * unannotated ones. Lists and the nested response are shared references, not copies, so
     * toggling an option's selection through either question shows in both. A null argument throws
     * NullPointerException at the first access.
     */
    public void setQuestion(SurveyQuestion question){
        this.id = question.id;
        this.sectionId = question.sectionId;
        this.title = question.title;
        this.type = question.type;
        this.isMandatory = question.isMandatory;
        this.options = question.options;
        this.shortAnswer = question.shortAnswer;
        this.selectedOptionIndex = question.selectedOptionIndex;
        this.shortanswerResponseViewModel = question.shortanswerResponseViewModel;
        this.shortAnswerList = question.shortAnswerList;
        this.participantsCount = question.participantsCount;
        this.percentageAnswered = question.percentageAnswered;
        this.questionType = question.questionType;
        this.sectionName = question.sectionName;
        this.questionNo = question.questionNo;
        this.questionNoFromTotal = question.questionNoFromTotal;
    }

    public Boolean getMandatory() {
        return isMandatory;
    }

    public List<SurveyQuestionOption> getOptions() {
        return options;
    }

    public void setOptions(List<SurveyQuestionOption> options) {
        this.options = options;
    }

    public String getShortAnswer() {
        return shortAnswer;
    }

    public void setShortAnswer(String shortAnswer) {
        this.shortAnswer = shortAnswer;
    }

    public Integer getSelectedOptionIndex() {
        return selectedOptionIndex;
    }

    public ShortAnswerResponse getShortanswerResponseViewModel() {
        return shortanswerResponseViewModel;
    }

    public List<String> getShortAnswerList() {
        return shortAnswerList;
    }

    public Integer getParticipantsCount() {
        return participantsCount;
    }

    public Integer getPercentageAnswered() {
        return percentageAnswered;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public SurveyQuestion() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in declaration order, and the Parcel constructor and readFromParcel read
        // them in that same order. A new field must be added at the same position in all three
        // methods, and copied in setQuestion.
        dest.writeValue(this.id);
        dest.writeValue(this.sectionId);
        dest.writeString(this.title);
        dest.writeValue(this.type);
        dest.writeValue(this.isMandatory);
        // writeTypedList pairs with createTypedArrayList(SurveyQuestionOption.CREATOR) in the
        // reads, and a null options list comes back null.
        dest.writeTypedList(this.options);
        dest.writeString(this.shortAnswer);
        dest.writeValue(this.selectedOptionIndex);
        // writeParcelable records the class name before the ShortAnswerResponse data, so the reads
        // pass a class loader that can find that class. A null view model comes back null.
        dest.writeParcelable(this.shortanswerResponseViewModel, flags);
        // writeStringList pairs with createStringArrayList, and null stays null.
        dest.writeStringList(this.shortAnswerList);
        dest.writeValue(this.participantsCount);
        dest.writeValue(this.percentageAnswered);
        // questionType is written with writeInt as a primitive, so unlike the boxed fields sent
        // through writeValue it has no null case.
        dest.writeInt(this.questionType);
        dest.writeString(this.sectionName);
        dest.writeValue(this.questionNo);
        dest.writeString(this.questionNoFromTotal);
    }

    /**
     * Overwrites this instance from the Parcel with the same reads as the constructor, so an
     * existing object can be reused.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.sectionId = (Long) source.readValue(Long.class.getClassLoader());
        this.title = source.readString();
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isMandatory = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.options = source.createTypedArrayList(SurveyQuestionOption.CREATOR);
        this.shortAnswer = source.readString();
        this.selectedOptionIndex = (Integer) source.readValue(Integer.class.getClassLoader());
        this.shortanswerResponseViewModel = source.readParcelable(ShortAnswerResponse.class.getClassLoader());
        this.shortAnswerList = source.createStringArrayList();
        this.participantsCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.percentageAnswered = (Integer) source.readValue(Integer.class.getClassLoader());
        this.questionType = source.readInt();
        this.sectionName = source.readString();
        this.questionNo = (Integer) source.readValue(Integer.class.getClassLoader());
        this.questionNoFromTotal = source.readString();
    }

    protected SurveyQuestion(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.sectionId = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isMandatory = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.options = in.createTypedArrayList(SurveyQuestionOption.CREATOR);
        this.shortAnswer = in.readString();
        this.selectedOptionIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shortanswerResponseViewModel = in.readParcelable(ShortAnswerResponse.class.getClassLoader());
        this.shortAnswerList = in.createStringArrayList();
        this.participantsCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.percentageAnswered = (Integer) in.readValue(Integer.class.getClassLoader());
        this.questionType = in.readInt();
        this.sectionName = in.readString();
        this.questionNo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.questionNoFromTotal = in.readString();
    }

    /**
     * Section passes this CREATOR to createTypedArrayList to rebuild its question list, and
     * Android finds it by this exact name when unparcelling a question.
     */
    public static final Parcelable.Creator<SurveyQuestion> CREATOR = new Parcelable.Creator<SurveyQuestion>() {
        @Override
        public SurveyQuestion createFromParcel(Parcel source) {
            return new SurveyQuestion(source);
        }

        @Override
        public SurveyQuestion[] newArray(int size) {
            return new SurveyQuestion[size];
        }
    };
}

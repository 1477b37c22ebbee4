/*
 * Describes one submitted answer to a survey question. It holds ids that link the answer to a
 * response, a question, a user and an option, plus the answer text and the answering user's name,
 * email, school and profile image. Gson fills it from capitalized keys and there are no setters.
 * ShortAnswerResponse holds a list of these.
 */
package com.valrorio.winjigoteachermoe.domain.models.surverys.answering;

import com.google.gson.annotations.SerializedName;

public  class AnswerInfo {

    @SerializedName("Id")
    private Integer id;
    @SerializedName("SurveyResponseId")
    private Integer surveyResponseId;
    @SerializedName("SurveyQuestionId")
    private Integer surveyQuestionId;
    /**
     * Answer and ShortAnswer are separate keys, each kept as a raw string that may be null.
     */
    @SerializedName("Answer")
    private String answer;
    @SerializedName("ShortAnswer")
    private String shortAnswer;
    @SerializedName("UserId")
    private Integer userId;
    @SerializedName("UserAnsweredName")
    private String userAnsweredName;
    @SerializedName("UserAnsweredEmail")
    private String userAnsweredEmail;
    @SerializedName("SchoolName")
    private String schoolName;
    @SerializedName("UserProfileImage")
    private String userProfileImage;
    /**
     * The option id is boxed and stays null when the JSON has no OptionId key.
     */
    @SerializedName("OptionId")
    private Integer optionId;

    public Integer getId() {
        return id;
    }

    public Integer getSurveyResponseId() {
        return surveyResponseId;
    }

    public Integer getSurveyQuestionId() {
        return surveyQuestionId;
    }

    public String getAnswer() {
        return answer;
    }

    public String getShortAnswer() {
        return shortAnswer;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserAnsweredName() {
        return userAnsweredName;
    }

    public String getUserAnsweredEmail() {
        return userAnsweredEmail;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getUserProfileImage() {
        return userProfileImage;
    }

    public Integer getOptionId() {
        return optionId;
    }
}

/*
 * Receives one student's row of gradebook scores from JSON through Gson: the student's identity
 * and picture, a comment, the total score, the scale settings and the list of per-item scores.
 * Several field names differ from their JSON keys, so the @SerializedName values, not the Java
 * names, must match the payload.
 */
package com.valrorio.winjigoteachermoe.domain.models.gradebook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentsGradableItemsScore {

    @SerializedName("UserId")
    @Expose
    private int userId;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("UserProfilePictureUrlSmall")
    @Expose
    private String userProfilePictureUrlSmall;
    /**
     * Filled from the JSON key Summary, not from a key named after the field, and stays null when
     * that key is absent.
     */
    @SerializedName("Summary")
    @Expose
    private String studentComment = null;
    @SerializedName("IsEnableGradebookScale")
    @Expose
    private boolean isEnableGradebookScale;
    @SerializedName("GradeScale")
    @Expose
    private String gradeScale;
    /**
     * Null rather than empty when the payload has no GradableItemsScores key.
     */
    @SerializedName("GradableItemsScores")
    @Expose
    private List<GradableItemsScore> gradableItemsScores = null;
    /**
     * Kept as text; Gson also accepts a JSON number here and stores its digits as a string.
     */
    @SerializedName("TotalScore")
    @Expose
    private String totalScore;
    /**
     * scaleContextId and scaleContextType have getters only, so their values come solely from
     * deserialization.
     */
    @SerializedName("ScaleContextId")
    @Expose
    private String scaleContextId;
    /**
     * A missing ScaleContextType key leaves the int at 0.
     */
    @SerializedName("ScaleContextType")
    @Expose
    private int scaleContextType;


    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserProfilePictureUrlSmall() {
        return userProfilePictureUrlSmall;
    }

    public void setUserProfilePictureUrlSmall(String userProfilePictureUrlSmall) {
        this.userProfilePictureUrlSmall = userProfilePictureUrlSmall;
    }

    public String getStudentComment() {
        return studentComment;
    }

    public void setStudentComment(String studentComment) {
        this.studentComment = studentComment;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public boolean isEnableGradebookScale() {
        return isEnableGradebookScale;
    }

    public void setEnableGradebookScale(boolean enableGradebookScale) {
        isEnableGradebookScale = enableGradebookScale;
    }

    public String getGradeScale() {
        return gradeScale;
    }

    public void setGradeScale(String gradeScale) {
        this.gradeScale = gradeScale;
    }

    public List<GradableItemsScore> getGradableItemsScores() {
        return gradableItemsScores;
    }

    public void setGradableItemsScores(List<GradableItemsScore> gradableItemsScores) {
        this.gradableItemsScores = gradableItemsScores;
    }

    public String getScaleContextId() {
        return scaleContextId;
    }

    public int getScaleContextType() {
        return scaleContextType;
    }
}

/*
 * Holds one student's overall gradebook result for display: identity, small profile picture, total
 * score, the scale settings and a comment. It carries the same per-student fields that
 * StudentsGradableItemsScore exposes, minus the per-item scores. It has no Gson annotations and is
 * filled only through its constructor and setters.
 */
package com.valrorio.winjigoteachermoe.domain.models.gradebook;

public class StudentTotalScore {
    private int userId;
    private String fullName,profilePictureUrlSmall;
    /**
     * The score is stored as text; nothing here parses or validates it.
     */
    private String totalScore ;
    private String gradeScale;
    private boolean isEnableGradebookScale;
    private String contextId;
    private int scaleContextType;
    private String studentComment;

    /**
     * Arguments are positional and several share a type: isEnableGradebookScale comes before
     * gradeScale, and scaleContextId is stored in contextId. Swapping two String arguments still
     * compiles but puts values into the wrong fields.
     */
    public StudentTotalScore(int userId, String fullName, String profilePictureUrlSmall, String totalScore, boolean isEnableGradebookScale, String gradeScale, String scaleContextId, int scaleContextType, String studentComment) {
        this.userId = userId;
        this.fullName = fullName;
        this.profilePictureUrlSmall = profilePictureUrlSmall;
        this.totalScore = totalScore;
        this.gradeScale = gradeScale;
        this.isEnableGradebookScale = isEnableGradebookScale;
        this.contextId = scaleContextId;
        this.scaleContextType = scaleContextType;
        this.studentComment = studentComment;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getProfilePictureUrlSmall() {
        return profilePictureUrlSmall;
    }

    public void setProfilePictureUrlSmall(String profilePictureUrlSmall) {
        this.profilePictureUrlSmall = profilePictureUrlSmall;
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

    /**
     * contextId and scaleContextType have no setters, so they keep the values the constructor gave
     * them.
     */
    public String getContextId() {
        return contextId;
    }

    public int getScaleContextType() {
        return scaleContextType;
    }

    public String getStudentComment() {
        return studentComment;
    }

    public void setStudentComment(String studentComment) {
        this.studentComment = studentComment;
    }
}

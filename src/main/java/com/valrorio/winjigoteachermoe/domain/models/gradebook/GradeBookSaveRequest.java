/*
 * Holds a save request for gradebook marks: the course id, an optional grading period id, the
 * changed student scores and the student comment summaries, with Gson mapping the exposed fields.
 * A separate validated flag lets the builder in GradeBook report that a mark failed validation, so
 * the caller knows not to send the request.
 */
package com.valrorio.winjigoteachermoe.domain.models.gradebook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GradeBookSaveRequest {

    private boolean validated;
    /**
     * Starts as valid with an empty score list, so a request with no changes still has a non-null
     * list.
     */
    public GradeBookSaveRequest(int courseId) {
        this.CourseId = courseId;
        this.validated = true;
        this.StudentsScores = new ArrayList<StudentsScores>();
    }

    @Expose
    @SerializedName("CourseId")
    private int CourseId;

    @Expose
    @SerializedName("GradingPeriodId")
    public String GradingPeriodId;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    @Expose
    @SerializedName("StudentsScores")
    private List<StudentsScores> StudentsScores;

    public List<StudentsScores> getStudentsScores() {
        return StudentsScores;
    }

    public void setStudentsScores(List<StudentsScores> studentsScores) {
        StudentsScores = studentsScores;
    }

    /**
     * Starts empty; GradeBook replaces it only when all marks pass validation.
     */
    @Expose
    @SerializedName("StudentScoreSummaries")
    public List<StudentScoreSummary> studentScoreSummaries = new ArrayList<StudentScoreSummary>();

    public void setValidated(boolean validated) {
        this.validated = validated;
    }

    public boolean isValidated() {
        return validated;
    }
}

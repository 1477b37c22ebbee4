package com.valrorio.winjigoteachermoe.domain.models.assessments.answers_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a submission: the assessment's new status and submission count.
 */
public class AssessmentAnswerResponse {
    @SerializedName("assessmentId")
    @Expose
    public int assessmentId;
    @SerializedName("submissionStatus")
    @Expose
    public String submissionStatus;
    @SerializedName("numberofSubmission")
    @Expose
    public int numberofSubmission;
}

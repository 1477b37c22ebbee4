/*
 * Splits a survey list reply into pending and submitted groups. Gson fills each group as a
 * SurveysInstance from the keys pendingSurveys and submittedSurveys, and a getter returns null
 * when its key was absent.
 */
package com.valrorio.winjigoteachermoe.domain.models.surverys;

import com.google.gson.annotations.SerializedName;

public class GettingSurveysResponse {

    @SerializedName("pendingSurveys")
    private SurveysInstance pendingSurveysInstance;
    @SerializedName("submittedSurveys")
    private SurveysInstance submittedSurveysInstance;

    public SurveysInstance getPendingSurveysInstance() {
        return pendingSurveysInstance;
    }

    public SurveysInstance getSubmittedSurveysInstance() {
        return submittedSurveysInstance;
    }
}

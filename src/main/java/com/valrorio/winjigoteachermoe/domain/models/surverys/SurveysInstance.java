/*
 * Holds one group of surveys that Gson fills from the surveyInstances array. getSurveys returns
 * null, not an empty list, when that key is absent.
 */
package com.valrorio.winjigoteachermoe.domain.models.surverys;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveysInstance {

    @SerializedName("surveyInstances")
    private List<Survey> surveys;

    public List<Survey> getSurveys() {
        return surveys;
    }
}

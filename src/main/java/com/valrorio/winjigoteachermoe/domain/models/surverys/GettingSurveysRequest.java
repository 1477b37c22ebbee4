/*
 * Carries the context type, page size and page number for a survey list request. Gson writes the
 * three private fields under the keys SurveyResponseContextType, PageSize and PageNumber. There
 * are no getters, so only serialization reads them.
 */
package com.valrorio.winjigoteachermoe.domain.models.surverys;

import com.google.gson.annotations.SerializedName;

public class GettingSurveysRequest {

    @SerializedName("SurveyResponseContextType")
    private Integer surveyRequestContextType;
    @SerializedName("PageSize")
    private Integer pageSize;
    @SerializedName("PageNumber")
    private Integer pageNumber;

    /**
     * Any argument may be null; by default Gson leaves null fields out of its output.
     */
    public GettingSurveysRequest(Integer surveyRequestContextType, Integer pageSize, Integer pageNumber) {
        this.surveyRequestContextType = surveyRequestContextType;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
    }
}

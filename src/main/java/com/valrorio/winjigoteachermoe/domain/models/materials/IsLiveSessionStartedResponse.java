package com.valrorio.winjigoteachermoe.domain.models.materials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A session's live lesson: whether it has started, its link and its times.
 */
public class IsLiveSessionStartedResponse {
    @Expose
    @SerializedName("IsStarted")
    public boolean isStarted;
    @Expose
    @SerializedName("LectureUrl")
    public String lectureUrl;
    @Expose
    @SerializedName("Title")
    public String title;
    @Expose
    @SerializedName("StartDate")
    public String startDate;
    @Expose
    @SerializedName("EndDate")
    public String endDate;
}

package com.valrorio.winjigoteachermoe.domain.models.discussion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A new discussion in a session: its title, text and open dates (server date-times). */
public class AddDiscussionRequest {
    @Expose
    @SerializedName("SessionId")
    public String sessionId;
    @Expose
    @SerializedName("CourseId")
    public String courseId;
    @Expose
    @SerializedName("Title")
    public String title;
    @Expose
    @SerializedName("Description")
    public String description;
    @Expose
    @SerializedName("StartDate")
    public String startDate;
    @Expose
    @SerializedName("EndDate")
    public String endDate;
}

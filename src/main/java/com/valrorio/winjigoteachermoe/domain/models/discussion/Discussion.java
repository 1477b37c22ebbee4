package com.valrorio.winjigoteachermoe.domain.models.discussion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A discussion as its screen shows it: its details, the first replies, the user's reflection on
 * it with the counts, and its voice note. isActive is the material's flag, set by the screen.
 */
public class Discussion {
    @Expose
    @SerializedName("DiscussionDetails")
    public DiscussionDetails discussionDetails;
    @Expose
    @SerializedName("Replies")
    public DiscussionReplyResponse replyResponse;
    @Expose
    @SerializedName("Reflection")
    public Reflection reflection;
    @Expose
    @SerializedName("VoiceNote")
    public VoiceNote voiceNote;
    public boolean isActive;

    public static class DiscussionDetails {
        @Expose
        @SerializedName("Id")
        public String id;
        @Expose
        @SerializedName("ContextId")
        public String contextId;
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
        /** The school user id of the teacher who started it. */
        @Expose
        @SerializedName("CreatedBy")
        public int createdBy;
    }
}

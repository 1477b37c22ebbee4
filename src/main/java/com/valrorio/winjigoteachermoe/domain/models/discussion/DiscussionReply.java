package com.valrorio.winjigoteachermoe.domain.models.discussion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One reply of a discussion. newBody holds an edit's text until the server takes it. */
public class DiscussionReply {
    @Expose
    @SerializedName("Id")
    public String id;
    @Expose
    @SerializedName("DiscussionId")
    public String discussionId;
    @Expose
    @SerializedName("ContextId")
    public String contextId;
    @Expose
    @SerializedName("Body")
    public String Body;
    @Expose
    @SerializedName("IsOwner")
    public boolean isOwner;
    @Expose
    @SerializedName("IsEdited")
    public boolean isEdited;
    @Expose
    @SerializedName("UserFullName")
    public String userFullName;
    @Expose
    @SerializedName("UserProfilePictureUrlSmall")
    public String userProfilePictureUrlSmall;
    @Expose
    @SerializedName("Date")
    public String date;
    @Expose
    @SerializedName("VoiceNote")
    public VoiceNote voiceNote;
    public transient String newBody;

    /** The edit to send: this reply with its new text. */
    public DiscussionReply createNewReply() {
        DiscussionReply edit = new DiscussionReply();
        edit.id = id;
        edit.discussionId = discussionId;
        edit.contextId = contextId;
        edit.Body = newBody;
        return edit;
    }
}

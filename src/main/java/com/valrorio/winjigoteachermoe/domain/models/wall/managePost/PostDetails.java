package com.valrorio.winjigoteachermoe.domain.models.wall.managePost;

import com.google.gson.annotations.SerializedName;

/** A post's text and the ids of its attachment and voice note, as sent to add or update it. */
public class PostDetails {
    @SerializedName("PostId")
    public String id;
    @SerializedName("ContextId")
    public String contextId;
    @SerializedName("ContextTypeId")
    public int contextTypeId = 2;
    @SerializedName("Body")
    public String body;
    @SerializedName("FileId")
    public String fileId;
    @SerializedName("VoiceNoteFileId")
    public String voiceNoteId;
    @SerializedName("IsAttachmentChanged")
    public boolean isAttachmentChanged;
    public transient String voiceNoteUrl;
}

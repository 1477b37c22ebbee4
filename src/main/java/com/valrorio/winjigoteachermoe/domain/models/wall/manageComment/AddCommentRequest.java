package com.valrorio.winjigoteachermoe.domain.models.wall.manageComment;

import com.google.gson.annotations.SerializedName;

/** A new comment on a wall post: text, a voice note uploaded before, or both. */
public class AddCommentRequest {
    @SerializedName("PostId")
    public String postId;
    @SerializedName("Body")
    public String body;
    @SerializedName("VoiceNoteFileId")
    public String voiceNoteFileId;
    @SerializedName("ContextId")
    public String contextId;
    @SerializedName("ContextTypeId")
    public int contextTypeId;
}

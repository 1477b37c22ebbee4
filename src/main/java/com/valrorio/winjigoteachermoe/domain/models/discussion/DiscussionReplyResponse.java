package com.valrorio.winjigoteachermoe.domain.models.discussion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The first replies of a discussion, newest first, and how many it has in all. */
public class DiscussionReplyResponse {
    @Expose
    @SerializedName("TotalCount")
    public int totalCount;
    @Expose
    @SerializedName("Replies")
    public ArrayList<DiscussionReply> replyList;
}

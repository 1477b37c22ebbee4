package com.valrorio.winjigoteachermoe.domain.models.points;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The teacher's total points and the awarding actions that earned them. */
public class AwardingSystemPoints {
    @SerializedName("Count")
    public int count;

    @SerializedName("Actions")
    public List<AwardingActionsPoints> actions;
}

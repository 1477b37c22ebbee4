package com.valrorio.winjigoteachermoe.domain.models.behaviour;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** A school's positive or negative behaviour reasons, grouped by level. */
public class BehaviourReasonResponse {
    @SerializedName("BehaviourReasonsDetails")
    public ArrayList<BehaviourReasonsDetails> behaviourReasonsDetails;
}

package com.valrorio.winjigoteachermoe.domain.models.behaviour;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Behaviour records: those saved, or a student's. */
public class BehaviourResponse {
    @SerializedName("Reasons")
    public List<com.valrorio.winjigoteachermoe.domain.models.student_behaviour.BehaviourReason> reasons;
}

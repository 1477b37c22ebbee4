package com.valrorio.winjigoteachermoe.domain.models.student_behaviour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A batch of a student's behaviour records. */
public class BehaviourResponse {
    @Expose
    @SerializedName("Reasons")
    public List<BehaviourReason> reasons;
}

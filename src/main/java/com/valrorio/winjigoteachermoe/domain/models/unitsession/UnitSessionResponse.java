package com.valrorio.winjigoteachermoe.domain.models.unitsession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A round's plan: its units in order. */
public class UnitSessionResponse {

    @SerializedName("UnitSessions")
    @Expose
    public List<UnitSession> unitSessions;
}

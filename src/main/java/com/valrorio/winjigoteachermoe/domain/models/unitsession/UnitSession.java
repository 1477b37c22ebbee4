package com.valrorio.winjigoteachermoe.domain.models.unitsession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A unit of the course plan with its sessions. */
public class UnitSession {

    @SerializedName("Id")
    @Expose
    public String id;

    @SerializedName("Title")
    @Expose
    public String title;

    @SerializedName("Sessions")
    @Expose
    public List<Session> sessions;
}

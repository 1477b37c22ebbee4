package com.valrorio.winjigoteachermoe.domain.models.badges;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A titled group of a pack's badges. */
public class PackCategory {
    @SerializedName("Title")
    public String title;

    @SerializedName("Badges")
    public List<Badge> badges;
}

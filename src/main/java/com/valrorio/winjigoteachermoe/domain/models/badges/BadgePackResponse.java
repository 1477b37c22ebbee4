package com.valrorio.winjigoteachermoe.domain.models.badges;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A pack's badges, by category, and those in no category. */
public class BadgePackResponse {
    @SerializedName("PackCategories")
    public List<PackCategory> packCategories;

    @SerializedName("PackBadges")
    public List<Badge> packBadges;
}

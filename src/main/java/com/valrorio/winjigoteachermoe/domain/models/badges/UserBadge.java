package com.valrorio.winjigoteachermoe.domain.models.badges;

import com.google.gson.annotations.SerializedName;

/** A badge a student holds, how many times, and the points each one is worth. */
public class UserBadge {
    @SerializedName("Title")
    public String title;

    @SerializedName("ImageUrl")
    public String imageUrl;

    @SerializedName("IsCustomized")
    public boolean isCustomized;

    @SerializedName("PointsPerBadge")
    public int pointsPerBadge;

    @SerializedName("Count")
    public int count;
}

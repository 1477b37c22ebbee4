package com.valrorio.winjigoteachermoe.domain.models.badges;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The badges a student holds in a course. */
public class StudentBadgesResponse {
    @SerializedName("UserBadges")
    public ArrayList<UserBadge> userBadges;
}

package com.valrorio.winjigoteachermoe.domain.models.badges;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The badges a teacher can award in a course: the system's packs and the teacher's own badges. */
public class BadgeCategoriesResponse {
    @SerializedName("SystemBadges")
    public SystemBadges systemBadges;

    @SerializedName("UserDefinedBadges")
    public List<Badge> userDefinedBadges;

    /** The system's badge packs. */
    public static class SystemBadges {
        @SerializedName("Packs")
        public List<BadgePack> packs;
    }
}

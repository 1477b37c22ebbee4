/*
 * Gson reads from "IsSchoolMember" whether the user belongs to the school.
 */
package com.valrorio.winjigoteachermoe.domain.models.schools;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsMemberResponse {

    @SerializedName("IsSchoolMember")
    @Expose
    public boolean IsSchoolMember;
}

/*
 * Gson fills the ids and display names from JSON; the class computes nothing.
 */
package com.valrorio.winjigoteachermoe.domain.models.user_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One role the user holds in one school.
 */
public class UserRolesSchool {

    @SerializedName("RoleId")
    @Expose
    public int roleId;
    /**
     * The school id is a string while roleId and userId are ints, as in the JSON.
     */
    @SerializedName("SchoolId")
    @Expose
    public String schoolId;
    @SerializedName("UserId")
    @Expose
    public int userId;
    @SerializedName("SchoolName")
    @Expose
    public String schoolName;
    @SerializedName("RoleName")
    @Expose
    public String roleName;
}

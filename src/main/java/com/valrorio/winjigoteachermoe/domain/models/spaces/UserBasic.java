package com.valrorio.winjigoteachermoe.domain.models.spaces;

import com.google.gson.annotations.SerializedName;

/** A user as the space calls list them: name, email, role and picture. */
public class UserBasic {
    @SerializedName("UserId")
    public String userId;

    @SerializedName("FullName")
    public String fullName;

    @SerializedName("Email")
    public String email;

    @SerializedName("RoleName")
    public String roleName;

    @SerializedName("ProfilePictureUrlSmall")
    public String profilePictureUrlSmall;
}

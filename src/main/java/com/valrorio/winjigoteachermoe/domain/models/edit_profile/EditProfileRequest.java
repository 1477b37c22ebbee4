/*
 * A request body for a profile edit: the new first and last names, and whether the profile photo
 * changed too.
 */
package com.valrorio.winjigoteachermoe.domain.models.edit_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditProfileRequest {

    @SerializedName("FirstName")
    @Expose
    public String firstName;
    @SerializedName("LastName")
    @Expose
    public String lastName;
    @SerializedName("IsProfilePhotoUpdated")
    @Expose
    public boolean isProfilePhotoUpdated;
}

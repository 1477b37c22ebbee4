/*
 * Holds a user's basic profile as Gson maps it from JSON, with each public field bound to a
 * capitalized key such as "FullName" or "Id". It has no behavior and is plain mutable data.
 */
package com.valrorio.winjigoteachermoe.domain.models.user_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasicProfileInfo {

    @SerializedName("ProfilePictureUrl")
    @Expose
    public String profilePictureUrl;
    @SerializedName("ProfilePictureUrlSmall")
    @Expose
    public String profilePictureUrlSmall;
    @SerializedName("FirebaseProfilePictureUrl")
    @Expose
    public String firebaseProfilePictureUrl;
    @SerializedName("FullName")
    @Expose
    public String fullName;
    /**
     * This is a primitive int, so a missing "Id" key leaves it at 0 rather than null.
     */
    @SerializedName("Id")
    @Expose
    public int id;
    @SerializedName("UniqueId")
    @Expose
    public String uniqueId;
    @SerializedName("FirstName")
    @Expose
    public String firstName;
    @SerializedName("LastName")
    @Expose
    public String lastName;
    @SerializedName("Email")
    @Expose
    public String email;
    @SerializedName("Role")
    @Expose
    public String role;

}

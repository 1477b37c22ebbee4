/*
 * Describes one comment as read from JSON, with each field bound by @SerializedName to a key
 * spelled exactly like the field. Values are plain mutable properties reached through getters and
 * setters. The author-ownership flag can be read and written under two pairs of method names. A
 * nested Reflection carries the reaction state and counts, and toString gives a one-line dump of
 * the remaining fields for logging.
 */
package com.valrorio.winjigoteachermoe.domain.models.spaces.post;

import com.google.gson.annotations.SerializedName;

public class PostComments {
    /**
     * The annotation fixes the JSON key, capital letter included, so renaming a Java field does
     * not change the key it maps to.
     */
    @SerializedName("CommentDate")
    private String CommentDate;

    @SerializedName("UserProfilePictureUrlSmall")
    private String UserProfilePictureUrlSmall;

    @SerializedName("Body")
    private String Body;

    @SerializedName("IsUserCanViewUserProfile")
    private String IsUserCanViewUserProfile;

    /**
     * Primitive boolean, so a missing key leaves it false rather than null.
     */
    @SerializedName("IsOwner")
    private boolean IsOwner;

    @SerializedName("UserProfilePictureUrl")
    private String UserProfilePictureUrl;

    @SerializedName("UserFullName")
    private String UserFullName;

    @SerializedName("UserId")
    private String UserId;

    /**
     * IsEdited and IsUserCanViewUserProfile are held as strings here, unlike the boolean IsOwner,
     * so callers compare text rather than test a flag.
     */
    @SerializedName("IsEdited")
    private String IsEdited;

    @SerializedName("CommentId")
    private String CommentId;
    
    @SerializedName("Reflection")
    private Reflection Reflection;

    public String getCommentDate() {
        return CommentDate;

    }

    public void setCommentDate(String CommentDate) {
        this.CommentDate = CommentDate;
    }

    public String getUserProfilePictureUrlSmall() {
        return UserProfilePictureUrlSmall;
    }

    public void setUserProfilePictureUrlSmall(String UserProfilePictureUrlSmall) {
        this.UserProfilePictureUrlSmall = UserProfilePictureUrlSmall;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String Body) {
        this.Body = Body;
    }

    public String getIsUserCanViewUserProfile() {
        return IsUserCanViewUserProfile;
    }

    public void setIsUserCanViewUserProfile(String IsUserCanViewUserProfile) {
        this.IsUserCanViewUserProfile = IsUserCanViewUserProfile;
    }

    public boolean getIsOwner() {
        return IsOwner;
    }

    public void setIsOwner(boolean IsOwner) {
        this.IsOwner = IsOwner;
    }

    public String getUserProfilePictureUrl() {
        return UserProfilePictureUrl;
    }

    public void setUserProfilePictureUrl(String UserProfilePictureUrl) {
        this.UserProfilePictureUrl = UserProfilePictureUrl;
    }

    public String getUserFullName() {
        return UserFullName;
    }

    public void setUserFullName(String UserFullName) {
        this.UserFullName = UserFullName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getIsEdited() {
        return IsEdited;
    }

    public void setIsEdited(String IsEdited) {
        this.IsEdited = IsEdited;
    }

    public String getCommentId() {
        return CommentId;
    }

    public void setCommentId(String CommentId) {
        this.CommentId = CommentId;
    }

    /**
     * Second accessor pair for the same IsOwner field as getIsOwner and setIsOwner; either pair
     * reads and writes the one value.
     */
    public boolean isOwner() {
        return IsOwner;
    }

    public void setOwner(boolean owner) {
        IsOwner = owner;
    }

    /**
     * @return the reflection
     */
    public Reflection getReflection() {
        return Reflection;
    }

    /**
     * @param reflection the reflection to set
     */
    public void setReflection(Reflection reflection) {
        Reflection = reflection;
    }

    /**
     * Reflection is not part of this string.
     */
    @Override
    public String toString() {
        return "ClassPojo [CommentDate = " + CommentDate + ", UserProfilePictureUrlSmall = " + UserProfilePictureUrlSmall + ", Body = " + Body + ", IsUserCanViewUserProfile = " + IsUserCanViewUserProfile + ", IsOwner = " + IsOwner + ", UserProfilePictureUrl = " + UserProfilePictureUrl + ", UserFullName = " + UserFullName + ", UserId = " + UserId + ", IsEdited = " + IsEdited + ", CommentId = " + CommentId + "]";
    }
}

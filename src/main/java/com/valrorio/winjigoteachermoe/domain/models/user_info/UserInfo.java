/*
 * Holds the signed-in user's info as Gson maps it from JSON: a nested profile, current term,
 * settings and organization, a list of role-school entries, and a set of feature flags. Most
 * fields bind to a capitalized JSON key through @SerializedName. A few carry no annotation at all
 * and keep their defaults until code assigns them after parsing.
 */
package com.valrorio.winjigoteachermoe.domain.models.user_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfo {

    @SerializedName("BasicProfileInfo")
    @Expose
    public BasicProfileInfo basicProfileInfo;

    @SerializedName("CurrentTermInfo")
    @Expose
    public CurrentTerm currentTerm;

    @SerializedName("Settings")
    @Expose
    public Settings settings;
    /**
     * Gson matches the JSON key, which spells Gradebook with a lowercase b, not the field name
     * with its capital B.
     */
    @SerializedName("IsGradebookEnabled")
    @Expose
    public boolean isGradeBookEnabled;
    public boolean isGradebookCustomizationEnabled = false;
    @SerializedName("IsPointingSystemEnabled")
    @Expose
    public boolean isPointingSystemEnabled;
    @SerializedName("IsBadgesEnabled")
    @Expose
    public boolean isBadgesEnabled;
    @SerializedName("IsBehaviourEnabled")
    @Expose
    public boolean isBehaviourEnabled;
    @SerializedName("IsAnnouncmentsEnabled")
    @Expose
    public boolean isAnnouncmentsEnabled;
    @SerializedName("PrivacyPolicyDate")
    @Expose
    public String privacyPolicyDate;
    /**
     * Unlike the primitive flags, this is a boxed Boolean, so a missing or null key leaves it
     * null, which differs from false.
     */
    @SerializedName("PrivacyPolicyStatus")
    @Expose
    public Boolean privacyPolicyStatus;
    @SerializedName("IsAddingSessionForAppsEnabled")
    @Expose
    public boolean isAddingSessionForAppsEnabled;
    @SerializedName("IsEnableChatBetweenTeacherAndParent")
    @Expose
    public boolean isEnableChatBetweenTeacherAndParent;
    @SerializedName("IsEnableChatBetweenTeacherAndLearner")
    @Expose
    public boolean isEnableChatBetweenTeacherAndLearner;
    @SerializedName("IsEnableAdvancedChatMode")
    @Expose
    public boolean isEnableAdvancedChatMode;
    @SerializedName("IsSurveyEnabled")
    @Expose
    public boolean isSurveyEnabled;
    @SerializedName("IsCalloutEnabled")
    @Expose
    public boolean isCalloutEnabled;
    @SerializedName("IsSpacesEnabled")
    @Expose
    public boolean isSpacesEnabled;
    @SerializedName("IsTimeTableEnabled")
    @Expose
    public boolean isTimeTableEnabled;
    @SerializedName("IsSeatingChartEnabled")
    @Expose
    public boolean isSeatingChartEnabled;
    @SerializedName("IsSISOrganizationEnabled")
    @Expose
    public boolean isSISOrganizationEnabled;
    @SerializedName("IsPrivateBehaviourEnabled")
    @Expose
    public boolean IsPrivateBehaviourEnabled;
    @SerializedName("OrgInfo")
    @Expose
    public OrgInfo orgInfo;
    @SerializedName("IsCurrentUserOffice365")
    @Expose
    public boolean isCurrentUserOffice365 = false;
    @SerializedName("OrganizationId")
    @Expose
    public String organizationId;
    public String schoolId;
    @SerializedName("UserRolesSchools")
    @Expose
    public List<UserRolesSchool> userRolesSchools = null;

    /**
     * Like schoolId, this sits outside the annotated JSON mapping, and -1 remains its value until
     * code assigns one.
     */
    public int userId = -1;
    public int roleId = -1;
}

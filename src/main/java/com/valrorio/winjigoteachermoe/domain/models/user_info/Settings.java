package com.valrorio.winjigoteachermoe.domain.models.user_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's settings. The spelling of prefferedLanguage is the one the callers use.
 */
public class Settings {

    @SerializedName("PreferredLanguage")
    @Expose
    public String prefferedLanguage;
    @SerializedName("IsUserLicenseExpire")
    @Expose
    public boolean isUserLicenseExpire;
    @SerializedName("IsLocalAccount")
    @Expose
    public boolean isLocalAccount;
    @SerializedName("IsRoundEnabled")
    @Expose
    public boolean isRoundEnabled;
    /**
     * One of the ResourcesUtils.USER_* offerings.
     */
    @SerializedName("OfferingName")
    @Expose
    public String offeringName;
}

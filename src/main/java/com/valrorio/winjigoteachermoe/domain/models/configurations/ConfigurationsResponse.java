/*
 * Plain data parsed by Gson. Every field carries @Expose, so it stays in even when Gson is set to
 * keep only exposed fields. Booleans the server leaves out stay false and strings stay null, so a
 * feature or sign-in method is off unless the configuration turns it on.
 */
package com.valrorio.winjigoteachermoe.domain.models.configurations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's app configuration: minimum app version, server URLs, the sign-in methods offered
 * and the features switched on for the app.
 */
public class ConfigurationsResponse {

    /**
     * Kept as the text the server sends; no comparison with the app's version happens here.
     */
    @SerializedName("MinVersionAndroid")
    @Expose
    public String minVersionAndroid;
    @SerializedName("AuthIssuerUrl")
    @Expose
    public String authIssuerUrl;
    @SerializedName("AssessmentBaseUrl")
    @Expose
    public String assessmentBaseUrl;
    @SerializedName("PushNotifications")
    @Expose
    public boolean pushNotifications;

    /**
     * Four account values, stored as strings exactly as received; nothing here checks them.
     */
    @SerializedName("QuickBloxAppId")
    @Expose
    public String quickBloxAppId;
    @SerializedName("QuickBloxAuthKey")
    @Expose
    public String quickBloxAuthKey;
    @SerializedName("QuickBloxAuthSecret")
    @Expose
    public String quickBloxAuthSecret;
    @SerializedName("QuickBloxAccountKey")
    @Expose
    public String quickBloxAccountKey;

    /**
     * Each sign-in flag is independent, so several methods can be on at once, or none.
     */
    @SerializedName("IsLocalLogInEnabled")
    @Expose
    public boolean isLocalLogInEnabled;
    @SerializedName("IsFaceBookLogInEnabled")
    @Expose
    public boolean isFaceBookLogInEnabled;
    @SerializedName("IsOffice365LogInEnabled")
    @Expose
    public boolean isOffice365LogInEnabled;
    @SerializedName("IsMicrosoftLogInEnable")
    @Expose
    public boolean isMicrosoftLogInEnable;
    @SerializedName("IsADFSLogInEnabled")
    @Expose
    public boolean isADFSLogInEnabled;
    @SerializedName("IsIdentityServerLogInEnabled")
    @Expose
    public boolean isIdentityServerLogInEnabled;

    /**
     * Feature switches, each read on its own; an absent key reads as disabled.
     */
    @SerializedName("IsAnnouncementEnabled")
    @Expose
    public boolean isAnnouncementEnabled;
    @SerializedName("IsChatEnabled")
    @Expose
    public boolean isChatEnabled;
    @SerializedName("IsNotificationEnabled")
    @Expose
    public boolean isNotificationEnabled;
    @SerializedName("IsInAppNotificationEnabled")
    @Expose
    public boolean isInAppNotificationEnabled;
    @SerializedName("IsSISIntegrationModeEnabled")
    @Expose
    public boolean isSISIntegrationModeEnabled;
    /**
     * Where chat files go, compared with AppConstants.FILE_UPLOAD_DESTINATION names.
     */
    @SerializedName("ChatAttachmentStorage")
    @Expose
    public String chatAttachmentStorage;
    /**
     * In MB.
     */
    @SerializedName("ChatMaxAttachmentSize")
    @Expose
    private int chatMaxAttachmentSize;

    /**
     * The only private field, read through this getter; the value is 0 when the server omits it.
     */
    public int getChatMaxAttachmentSize() {
        return chatMaxAttachmentSize;
    }
}

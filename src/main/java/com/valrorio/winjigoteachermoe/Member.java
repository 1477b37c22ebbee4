/*
 * Keeps the signed-in user's session data in PreferencesManager under fixed string keys,
 * serializing objects such as UserInfo, TokenResponse and ConfigurationsResponse to JSON with
 * Gson. Member is a lazily created singleton. The current UserInfo is also cached in a static
 * field that getUserInfo fills, saveUserInfo and saveNewRole replace, and removeUserData clears.
 * PreferencesManager must be initialized before any stored value is read or written here.
 */
package com.valrorio.winjigoteachermoe;

import com.google.gson.Gson;
import com.valrorio.winjigoteachermoe.domain.models.configurations.ConfigurationsResponse;
import com.valrorio.winjigoteachermoe.domain.models.token.TokenResponse;
import com.valrorio.winjigoteachermoe.domain.models.user_info.UserInfo;
import com.valrorio.winjigoteachermoe.utils.PreferencesManager;
import com.valrorio.winjigoteachermoe.utils.RealmUtils;
import com.valrorio.winjigoteachermoe.utils.Utils;

import io.paperdb.Paper;

import java.util.ArrayList;

public class Member {
    private static Member member;
    /**
     * Static cache shared by getUserInfo and the instance setters; null means the next getUserInfo
     * reads and parses preferences again.
     */
    private static UserInfo userInfo;

    private Member() {

    }

    public static Member getInstance() {
        if (member == null) {
            member = new Member();
        }
        return member;
    }

    public static UserInfo getUserInfo() {
        if (member == null) {
            Member.getInstance();
        }

        // The cached value wins, so stored changes made without the setters here are not seen
        // until removeUserData clears the cache.
        if (userInfo != null)
            return userInfo;

        userInfo = new Gson().fromJson(PreferencesManager.getInstance().getString("userInfo"), UserInfo.class);
        return userInfo;
    }

    public String getAuthorization() {
        TokenResponse tokenResponse = loadAuthData();
        // When no auth data is stored, this returns null rather than a header; otherwise the
        // access token gets the Bearer prefix for an Authorization header.
        if (tokenResponse == null)
            return null;
        return "Bearer " + tokenResponse.accessToken;
    }
    public String loadGUID() {
        return PreferencesManager.getInstance().getString("deviceUuid");
    }
    public void saveGUID(String UUID) {
        PreferencesManager.getInstance().put("deviceUuid", UUID);
    }
    public String loadPNToken() {
        return PreferencesManager.getInstance().getString("gcmToken");
    }
    public void savePNToken(String pnToken) {
        PreferencesManager.getInstance().put("gcmToken", pnToken);
    }
    public  boolean isNotFirstUseApp() {
        return PreferencesManager.getInstance().getBoolean("isNotFirstUseApp");
    }
    public void setIsNotFirstUseApp(boolean isNotFirstUseApp) {
        PreferencesManager.getInstance().put("isNotFirstUseApp" , isNotFirstUseApp);
    }

    public void saveUserInfo(UserInfo newUserInfo) {
        // The preferred language is normalized through Utils.getAppLanguage before anything is
        // stored.
        newUserInfo.settings.prefferedLanguage = Utils.getAppLanguage(newUserInfo.settings.prefferedLanguage);
        UserInfo currentUserInfo =  loadUserInfo();
        if(currentUserInfo == null) {
            currentUserInfo = new UserInfo();
            currentUserInfo.userRolesSchools = new ArrayList<>();
        }
        // With no stored user, or a stored userId of -1, the active role, school and user ids come
        // from the first userRolesSchools entry, which must exist. Otherwise the previously stored
        // selection is carried over to the new object.
        if(currentUserInfo == null || currentUserInfo.userId == -1) {
            newUserInfo.roleId = newUserInfo.userRolesSchools.get(0).roleId;
            newUserInfo.schoolId = newUserInfo.userRolesSchools.get(0).schoolId;
            newUserInfo.userId = newUserInfo.userRolesSchools.get(0).userId;
        } else {
            newUserInfo.roleId = currentUserInfo.roleId;
            newUserInfo.schoolId = currentUserInfo.schoolId;
            newUserInfo.userId = currentUserInfo.userId;
        }
        currentUserInfo.isSurveyEnabled = newUserInfo.isSurveyEnabled;
        this.userInfo = newUserInfo;
        String json = new Gson().toJson(newUserInfo);
        PreferencesManager.getInstance().put("userInfo", json);

        // Each profile save resets this flag, while saveNewRole leaves it unchanged.
        PreferencesManager.getInstance().put("CHAT_USER_INFO_UPDATED_KEY" , false);
    }

    /**
     * Stores the object as given; unlike saveUserInfo, it does no language normalization, id
     * selection or chat flag reset.
     */
    public void saveNewRole(UserInfo newUserInfo) {
        this.userInfo = newUserInfo;
        String json = new Gson().toJson(newUserInfo);
        PreferencesManager.getInstance().put("userInfo", json);
    }
    /**
     * Always re-reads and parses preferences, bypassing the static cache.
     */
    public UserInfo loadUserInfo() {
        return new Gson().fromJson(PreferencesManager.getInstance().getString("userInfo"), UserInfo.class);
    }
    public void removeUserData() {
        userInfo = null;
        // isNotFirstUseApp is read before clear and written back so it survives the clear. Then
        // notifications in Paper, and material, assessment and answer data through RealmUtils, are
        // deleted.
        boolean isNotFirstTime = PreferencesManager.getInstance().getBoolean("isNotFirstUseApp");
        PreferencesManager.getInstance().clear();
        PreferencesManager.getInstance().put("isNotFirstUseApp" , isNotFirstTime);
        PreferencesManager.getInstance().remove("last_not_id");
        Paper.book().delete("notifications");
        RealmUtils.deleteAllMaterialFiles();
        RealmUtils.deleteAllAssessmentFiles();
        RealmUtils.deleteAllAnswers();
    }
    public void saveAuthData(TokenResponse token) {
        String json = new Gson().toJson(token);
        PreferencesManager.getInstance().put("authData", json);
    }
    public TokenResponse loadAuthData() {
        return new Gson().fromJson(PreferencesManager.getInstance().getString("authData"), TokenResponse.class);
    }
    public void saveConfigData(ConfigurationsResponse token) {
        String json = new Gson().toJson(token);
        PreferencesManager.getInstance().put("configData", json);
    }
    public ConfigurationsResponse loadConfigData() {
        return new Gson().fromJson(PreferencesManager.getInstance().getString("configData"), ConfigurationsResponse.class);
    }

    public void setSubscribedToPN(boolean isSubscribedToPN) {
        PreferencesManager.getInstance().put("pushNotificationRegistration" , isSubscribedToPN);
    }

    public boolean isSubscribedToPN() {
        return PreferencesManager.getInstance().getBoolean("pushNotificationRegistration");
    }

    /**
     * has() tells a never-set flag apart from a stored false, which isSubscribedToPN cannot do.
     */
    public boolean isSubscribedBefore() {
        return PreferencesManager.getInstance().has("pushNotificationRegistration");
    }

    public void setLogin(boolean isLogin) {
        PreferencesManager.getInstance().put("isLogin" , isLogin);
    }

    public boolean isLogin() {
        return PreferencesManager.getInstance().getBoolean("isLogin");
    }

    public void setOldFilesRemoved(boolean isRemoved) {
        PreferencesManager.getInstance().put("filesRemoved" , isRemoved);
    }

    public boolean isOldFilesRemoved() {
        return PreferencesManager.getInstance().getBoolean("filesRemoved");
    }

    public boolean isSameUser(String email) {
        // Null or empty input returns false without touching user info; otherwise the stored email
        // is compared ignoring case, which needs saved user info with a basic profile.
        return (email != null && !email.isEmpty())
                && getUserInfo().basicProfileInfo.email.equalsIgnoreCase(email);
    }

    public void removeCachedNotifications() {
    }
}

/*
 * Stores the permission names as one JSON string under a single preferences key and parses that
 * string again on every check. getInstance creates one shared object lazily under synchronisation.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.permissions;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valrorio.winjigoteachermoe.utils.PreferencesManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's permission names, kept with the user's data so sign-out clears them.
 */
public class PermissionsHandler {

    private static final String KEY = "permissions";
    private static PermissionsHandler instance;

    public static synchronized PermissionsHandler getInstance() {
        if (instance == null) {
            instance = new PermissionsHandler();
        }
        return instance;
    }

    public void setPermissions(List<String> permissions) {
        PreferencesManager.getInstance().put(KEY, new Gson().toJson(permissions));
    }

    /**
     * The check is an exact, case-sensitive match through List.contains; for example,
     * "chat.attachments" would not match "Chat.Attachments".
     */
    private boolean hasPermission(String permission) {
        List<String> permissions = new Gson().fromJson(PreferencesManager.getInstance().getString(KEY),
                new TypeToken<ArrayList<String>>() {
                }.getType());
        // Nothing stored, or a value Gson reads as null, means no permission.
        return permissions != null && permissions.contains(permission);
    }

    public boolean isChatAttachmentsEnabled() {
        return hasPermission("Chat.Attachments");
    }

    public boolean isManagePrivacyEnabled() {
        return hasPermission("Behaviour.ManagePrivacy");
    }
}

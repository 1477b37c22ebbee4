package com.valrorio.winjigoteachermoe.domain.interactors.permissions;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;

public interface PermissionsInteractor extends MainInteractor {

    /**
     * Loads the user's permissions in a context (e.g. "School" and its id) and stores them in
     * PermissionsHandler; success receives the list of permission names.
     */
    void getPermissionsList(Context context, String contextType, String contextId, ExtendedCallbackStates callbackStates);
}

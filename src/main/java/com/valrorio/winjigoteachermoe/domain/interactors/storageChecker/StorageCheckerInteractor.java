package com.valrorio.winjigoteachermoe.domain.interactors.storageChecker;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.storageChecker.StorageAllowanceResponse;

/** Asks the server whether replacing files of oldFileSize bytes by newFileSize fits the quota. */
public interface StorageCheckerInteractor extends MainInteractor {
    void checkStorage(Context context, int contextType, String contextId, long newFileSize, long oldFileSize,
                      CallbackStorageChecker callbackStates);

    interface CallbackStorageChecker extends CallbackStates {
        void onStorageChecked(StorageAllowanceResponse response);
    }
}

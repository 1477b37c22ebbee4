package com.valrorio.winjigoteachermoe.domain.models.storageChecker;

import com.google.gson.annotations.SerializedName;

/** Whether the user's storage quota takes the new files. */
public class StorageAllowanceResponse {
    @SerializedName("IsAllowed")
    private boolean allowed;
    @SerializedName("UsedStorage")
    public long usedStorage;
    @SerializedName("StorageQuota")
    public long storageQuota;

    public boolean isAllowed() {
        return allowed;
    }
}

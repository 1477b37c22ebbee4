package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.storageChecker.StorageAllowanceResponse;

/** Told whether the user's storage allows an upload. */
public interface StorageCheckerView extends BaseView {
    void showProgress();

    void hideProgress();

    void onStorageChecked(StorageAllowanceResponse response);
}

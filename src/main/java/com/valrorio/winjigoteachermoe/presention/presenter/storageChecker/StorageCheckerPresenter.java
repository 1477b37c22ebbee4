package com.valrorio.winjigoteachermoe.presention.presenter.storageChecker;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.models.storageChecker.StorageCheckerObject;
import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** Asks whether the user's storage allows the new files. */
public interface StorageCheckerPresenter extends MainPresenter {
    void checkStorage(Context context, StorageCheckerObject object);
}

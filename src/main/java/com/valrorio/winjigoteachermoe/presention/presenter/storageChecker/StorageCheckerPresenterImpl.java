/*
 * Presenter that asks an interactor whether new attachments fit within a storage allowance and
 * passes the resulting response to the view. Before the call it folds the attachment and
 * voice-note sizes into a single new total and a single old total. Callbacks are dropped once
 * onDestroy has cleared the view.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.storageChecker;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.storageChecker.StorageCheckerInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.storageChecker.StorageCheckerInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.storageChecker.StorageAllowanceResponse;
import com.valrorio.winjigoteachermoe.domain.models.storageChecker.StorageCheckerObject;
import com.valrorio.winjigoteachermoe.presention.ui.views.StorageCheckerView;

public class StorageCheckerPresenterImpl implements StorageCheckerPresenter, StorageCheckerInteractor.CallbackStorageChecker {

    private StorageCheckerView view;
    /**
     * Typed as the interface, so only the constructor ties this presenter to
     * StorageCheckerInteractorImpl.
     */
    private StorageCheckerInteractor interactor;

    public StorageCheckerPresenterImpl(StorageCheckerView view) {
        this.view = view;
        interactor = new StorageCheckerInteractorImpl();
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onStorageChecked(StorageAllowanceResponse obj) {
        if (view != null)
            view.onStorageChecked(obj);
    }

    @Override
    public void checkStorage(Context context, StorageCheckerObject obj) {
        // Attachment and voice-note sizes are summed separately for new and old content. For
        // example, a new attachment of 300 and a voice note of 200 become 500, while an old
        // attachment of 100 with no voice note becomes 100.
        interactor.checkStorage(context, obj.contextTypeId, obj.contextId,
                obj.newAttachmentSize + obj.newVoiceNoteSize,
                obj.oldAttachmentSize + obj.oldVoiceNoteSize,
                this);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void failure(String message, View.OnClickListener listener) {
        if (view != null)
            view.showError(message, listener);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void showProgress() {
        if (view != null)
            view.showProgress();
    }

    @Override
    public void hideProgress() {
        if (view != null)
            view.hideProgress();
    }

    @Override
    public void unAuthorized() {
        // An unauthorized outcome only hides the progress indicator; the view gets no separate
        // notice of it.
        if (view != null)
            view.hideProgress();
    }
}

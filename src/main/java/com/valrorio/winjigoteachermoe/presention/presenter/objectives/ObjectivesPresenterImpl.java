/*
 * Connects an objectives screen to ObjectivesInteractor. Fetching, uploading and deleting
 * objective attachments are handed to the interactor with this presenter as the callback. The
 * interactor's results, progress changes, errors and unauthorized signals are relayed to
 * ObjectivesView. Download-list handling is inherited from BaseDownloadPresenterImpl, which
 * receives the DownloadViewList. Once onDestroy clears the view reference, every relay method here
 * finds it null and drops its result instead of calling a destroyed screen.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.objectives;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.objectives.ObjectivesInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.objectives.ObjectivesInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.objectives.ObjectiveAttachments;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.ObjectiveFile;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.UploadedObjectiveFileResponse;
import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.views.DownloadViewList;
import com.valrorio.winjigoteachermoe.presention.ui.views.ObjectivesView;

public class ObjectivesPresenterImpl extends BaseDownloadPresenterImpl implements ObjectivesPresenter
        , ObjectivesInteractor.CallbackStatesObjectives {

    private ObjectivesView objectivesView;
    private ObjectivesInteractor objectivesInteractor;

    /**
     * The interactor is built here rather than passed in, so each presenter owns its own instance,
     * and downloadViewList goes only to the superclass constructor.
     */
    public ObjectivesPresenterImpl(ObjectivesView objectivesView, DownloadViewList downloadViewList) {
        super(downloadViewList);
        this.objectivesView = objectivesView;
        this.objectivesInteractor = new ObjectivesInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // Only the objectives view reference is cleared, so later interactor callbacks become
        // no-ops for it.
        this.objectivesView = null;
    }

    @Override
    public void failure(String message, View.OnClickListener retryOptions) {
        if (objectivesView != null)
            objectivesView.showError(message, retryOptions);
    }

    @Override
    public void showProgress() {
        if (objectivesView != null)
            objectivesView.showProgress();

    }

    @Override
    public void hideProgress() {
        if (objectivesView != null)
            objectivesView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (objectivesView != null)
            objectivesView.unAuthorized();
    }

    @Override
    public void getObjectivesAttachment(Context context, String sessionUnitActivityId) {
        // The session unit activity id is passed through unchanged, and the fetched attachments
        // come back through onObjectivesAttachment.
        objectivesInteractor.getObjectivesAttachment(context, sessionUnitActivityId, this);
    }

    @Override
    public void uploadAttachment(Context context, String attachmentCachedUrl, ObjectiveFile file) {
        // The cached url and file reach the interactor as given, and the upload result returns
        // through onAttachmentUploaded.
        objectivesInteractor.uploadAttachment(context, attachmentCachedUrl, file, this);
    }

    @Override
    public void deleteAttachment(Context context, ObjectiveFile file) {
        objectivesInteractor.deleteAttachment(context, file, this);
    }

    @Override
    public void onObjectivesAttachment(ObjectiveAttachments objectivesAttachmentResponse) {
        if (objectivesView != null)
            objectivesView.onObjectivesAttachment(objectivesAttachmentResponse);
    }

    @Override
    public void onAttachmentUploaded(UploadedObjectiveFileResponse body) {
        // Forwards the upload response as is to the view's onAttachementUploaded.
        if (objectivesView != null)
            objectivesView.onAttachementUploaded(body);
    }

    /**
     * These lifecycle hooks hold no logic, and onDestroy is the only lifecycle method here that
     * changes state.
     */
    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {

    }
}

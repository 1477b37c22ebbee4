/*
 * Declares three calls for a session's objectives file and two result callbacks: one receives
 * ObjectiveAttachments, the other an UploadedObjectiveFileResponse.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.objectives;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.objectives.ObjectiveAttachments;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.ObjectiveFile;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.UploadedObjectiveFileResponse;

/**
 * A session's objectives file: read, uploaded (the file at a path, sent in base64) or deleted.
 */
public interface ObjectivesInteractor extends MainInteractor {

    void getObjectivesAttachment(Context context, String sessionId, CallbackStatesObjectives callbackStates);

    /**
     * Takes both a local file path and the ObjectiveFile that describes it.
     */
    void uploadAttachment(Context context, String filePath, ObjectiveFile file, CallbackStatesObjectives callbackStates);

    /**
     * Deletion has no callback of its own, so its result can only come through the inherited
     * CallbackStates methods.
     */
    void deleteAttachment(Context context, ObjectiveFile file, CallbackStatesObjectives callbackStates);

    interface CallbackStatesObjectives extends MainInteractor.CallbackStates {
        void onObjectivesAttachment(ObjectiveAttachments attachments);

        void onAttachmentUploaded(UploadedObjectiveFileResponse response);
    }
}

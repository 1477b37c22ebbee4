package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.objectives.ObjectiveAttachments;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.UploadedObjectiveFileResponse;

/** The objectives screen: the session's file, and the result of an upload or a delete. */
public interface ObjectivesView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onObjectivesAttachment(ObjectiveAttachments attachments);

    void onAttachementUploaded(UploadedObjectiveFileResponse response);
}

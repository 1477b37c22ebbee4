package com.valrorio.winjigoteachermoe.presention.presenter.objectives;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.models.unitsession.ObjectiveFile;
import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenter;

/** A session's objectives file on its screen: shown, uploaded from a path, or deleted. */
public interface ObjectivesPresenter extends BaseDownloadPresenter {

    void getObjectivesAttachment(Context context, String sessionId);

    void uploadAttachment(Context context, String attachmentCachedUrl, ObjectiveFile file);

    void deleteAttachment(Context context, ObjectiveFile file);
}

/*
 * Presenter contract: load resources by numeric id, or one folder's contents by drive and file.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.teamsResources;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

public interface TeamsResourcesPresenter extends MainPresenter {
    void fetchTeamsResources(int elxKsyId);

    void fetchFolderContent(String drive, String file);
}

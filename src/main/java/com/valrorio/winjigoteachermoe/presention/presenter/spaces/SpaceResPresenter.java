/*
 * Folder calls take String ids, and a material is marked seen by passing the SpaceMaterial itself.
 * Only the upload needs a Context, and it sends one file request.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.spaces;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.models.spaces.SpaceMaterial;
import com.valrorio.winjigoteachermoe.domain.models.spaces.resource.MaterialFileRequest;
import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenter;

/** Presenter of a space's resource folders and their materials. */
public interface SpaceResPresenter extends BaseDownloadPresenter {
    void createResourceFolder(String spaceId, String folderName);

    void getResourcesFoldersBySpaceId(String spaceId);

    void getOfficeMixId(String materialId);

    void getFolderDetails(String folderID);

    /**
     * Needs both the folder id and the space id, unlike getFolderDetails.
     */
    void getFolderMaterials(String folderID, String spaceId);

    void setMaterialSeen(SpaceMaterial spaceMaterial);

    void uploadMaterialFile(Context context, MaterialFileRequest materialFileRequest);
}

/*
 * Declares the operations a materials screen can ask for: loading materials, session and
 * live-lesson control, Zoom authentication, and the URLs for adding material or opening an Office
 * Mix item. Through BaseDownloadPresenter it also inherits download operations. Two methods
 * reshape a flat material list into folders and read folder contents back.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.materials;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.models.materials.Material;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.FolderContent;
import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenter;

import java.util.ArrayList;
import java.util.List;

public interface MaterialsPresenter extends BaseDownloadPresenter {

    void getMaterials(Context context,int roundId, String classRoomId);

    void deactivateSession(Context context, String sessionId);

    void getOfficeMixId(Context context , Material material);

    void getAddMaterialURL(Context context , String roundId , String classRoomId);
    void startLiveLesson(Context context, String sessionId);
    void isStarted(Context context, String classroomID);
    void authenticateZoom(Context context, String classroomID);

    List<Material> castMultiLevelOperations(List<Material> materialList, List<FolderContent> foldersList);

    ArrayList<Material> getMaterialByFolderId(String folderId);



}

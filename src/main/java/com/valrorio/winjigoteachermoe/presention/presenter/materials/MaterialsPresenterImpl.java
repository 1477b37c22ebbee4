/*
 * Serves the materials screen. Request methods forward to MaterialsInteractorImpl with this
 * presenter as the callback, callback methods forward results to the MaterialsView while it is
 * still set, and BaseDownloadPresenterImpl handles downloads with the DownloadViewList.
 * castMultiLevelOperations builds nestedMap from a flat list and a folder list, and
 * getMaterialByFolderId reads that map afterwards. The map therefore reflects only the most recent
 * grouping call.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.materials;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.materials.MaterialsInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.materials.MaterialsInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.materials.IsLiveSessionStartedResponse;
import com.valrorio.winjigoteachermoe.domain.models.materials.Material;
import com.valrorio.winjigoteachermoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigoteachermoe.domain.models.redirection_urls.RedirectionUrlResponse;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.FolderContent;
import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.views.DownloadViewList;
import com.valrorio.winjigoteachermoe.presention.ui.views.MaterialsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MaterialsPresenterImpl extends BaseDownloadPresenterImpl implements MaterialsPresenter, MaterialsInteractor.CallbackStatesMaterials {

    private MaterialsView materialsView;
    private MaterialsInteractor materialsInteractor;
    /**
     * Maps a folder id to the materials found inside it; rebuilt on each castMultiLevelOperations
     * call and read by getMaterialByFolderId.
     */
    HashMap<String, ArrayList<Material>> nestedMap = new HashMap<>();

    public MaterialsPresenterImpl(MaterialsView materialsView, DownloadViewList downloadViewList) {
        // The download view goes to the base class; this class stores only the materials view.
        super(downloadViewList);

        this.materialsView = materialsView;
        this.materialsInteractor = new MaterialsInteractorImpl();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        this.materialsView = null;
    }

    @Override
    public void failure(String message, View.OnClickListener listener) {
        if(materialsView != null) {
            materialsView.showError(message, listener);
        }
    }

    @Override
    public void showProgress() {
        if (materialsView != null) {
            materialsView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (materialsView != null) {
            materialsView.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {

        if (this.materialsView != null) {
            this.materialsView.unAuthorized();
        }
    }

    @Override
    public void getMaterials(Context context, int roundId, String classRoomId) {
        materialsInteractor.getMaterials(context, roundId, classRoomId, this);
    }

    @Override
    public void deactivateSession(Context context, String sessionId) {
        materialsInteractor.deActivateSession(context, sessionId, this);
    }

    @Override
    public void getOfficeMixId(Context context, Material material) {
        materialsInteractor.getOfficeMixId(context, material, this);
    }

    @Override
    public void onStartWebBrowser(LtiRequest data) {
        if(this.materialsView != null)
            this.materialsView.onStartWebBrowser(data);
    }

    /**
     * Callback form of isStarted, distinct from the request method isStarted(Context, String)
     * below, which is what asks the interactor to check.
     */
    @Override
    public void isStarted(boolean isStarted, String lectureURL) {
        if(this.materialsView != null)
            this.materialsView.onCheckedSessionStarted(isStarted, lectureURL);
    }

    @Override
    public void isStarted(IsLiveSessionStartedResponse response) {
        if(this.materialsView != null)
            this.materialsView.onCheckedSessionStarted(response);
    }

    @Override
    public void isZoomStarted(boolean isStarted, String lectureID) {
        if(this.materialsView != null)
            this.materialsView.onCheckedZoomSessionStarted(isStarted, lectureID);
    }

    @Override
    public void onRefreshMaterials(ArrayList<Material> materialList) {
        if(this.materialsView != null) {

            this.materialsView.onRefreshMaterials(materialList);
        }
    }

    @Override
    public void getAddMaterialURL(Context context , String roundId , String classRoomId) {
        materialsInteractor.getAddMaterialURL(context , roundId , classRoomId , this);
    }

    @Override
    public void startLiveLesson(Context context, String comingId) {
        materialsInteractor.startLesson(context, comingId, this);
    }

    @Override
    public void isStarted(Context context, String comingId) {
        materialsInteractor.isStarted(context, comingId, this);
    }

    @Override
    public void authenticateZoom(Context context, String classroomID) {
        materialsInteractor.connectZoom(context, classroomID, this);
    }

    @Override
    public List<Material> castMultiLevelOperations(List<Material> originalList, List<FolderContent> folderList) {
        // Clearing first discards folders from an earlier call. With a null or empty folderList
        // the map stays empty, the list is returned untouched, and every getMaterialByFolderId
        // call then returns null.
        nestedMap.clear();
        if(folderList !=null && !folderList.isEmpty()){
            for (FolderContent content:folderList) {
                // Each folder becomes a Material of type "folder" appended to the end of
                // originalList, so the caller's list is changed in place and gains one entry per
                // folder.
                Material folder = new Material();
                folder.materialId = content.id;
                folder.materialType = "folder";
                folder.title = content.title;
                nestedMap.put(content.id, new ArrayList<Material>());
                originalList.add(folder);
            }

            List<Material> itemsToRemove = new ArrayList<>();
            // Scans the whole list, including the folder entries just appended. Example: list [A
            // with no folderId, B with folderId "f1"] and folder f1 gives [A, B, F1] here; B moves
            // into nestedMap["f1"], and the result is [A, F1], assuming F1 carries no folderId.
            for (int i = 0; i < originalList.size(); i++) {
                if(originalList.get(i).folderId!=null && !originalList.get(i).folderId.isEmpty()){
                    ArrayList<Material> materialsList = nestedMap.get(originalList.get(i).folderId);
                    // A folderId that matches no folder in folderList still gets its own new map
                    // entry, so that material leaves the top level and is reachable only through
                    // getMaterialByFolderId.
                    if(materialsList == null){
                        materialsList = new ArrayList<>();
                    }
                    materialsList.add(originalList.get(i));
                    nestedMap.put(originalList.get(i).folderId, materialsList);
                    itemsToRemove.add(originalList.get(i));
                }

            }
            // Removal waits until after the loop because removing inside the indexed loop would
            // shift later elements and skip some.
            originalList.removeAll(itemsToRemove);
        }

        return originalList;
    }

    @Override
    public ArrayList<Material> getMaterialByFolderId(String folderId) {
        // Returns the list held in the map, not a copy, or null when the id was not a key in the
        // last grouping.
        return nestedMap.get(folderId);
    }

    @Override
    public void onGetAddMaterialUrl(RedirectionUrlResponse response) {
        if (this.materialsView != null) {
            this.materialsView.onGetAddMaterialUrl(response);
        }
    }

    @Override
    public void onSessionDeactivated() {
        if (this.materialsView != null) {
            this.materialsView.onSessionDeactivated();
        }
    }

}

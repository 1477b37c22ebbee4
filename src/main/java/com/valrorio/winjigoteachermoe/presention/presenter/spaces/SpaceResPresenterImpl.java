/*
 * Manages the resources of a space: creating and listing folders, loading a folder's materials,
 * marking a material as seen, uploading a material file and fetching an LtiRequest for a material.
 * Requests go to a resources interactor with this presenter as the callback, and the callbacks
 * forward results to the resources view while it is still attached. The class extends
 * BaseDownloadPresenterImpl with the given download view list. onDestroy here clears only the
 * resources view.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.spaces;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.spaces.SpaceResInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.spaces.SpaceResInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpaceMaterial;
import com.valrorio.winjigoteachermoe.domain.models.spaces.resource.MaterialFileRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.resource.ResourcesFolder;
import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.views.DownloadViewList;
import com.valrorio.winjigoteachermoe.presention.ui.views.SpaceResView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public class SpaceResPresenterImpl extends BaseDownloadPresenterImpl implements SpaceResPresenter, SpaceResInteractor.InteractorCallbackRes {

    private SpaceResView view;
    private SpaceResInteractorImpl spaceResInteractor;
    private Context context;

    public SpaceResPresenterImpl(SpaceResView spaceResView, DownloadViewList downloadViewList, Context context) {
        // The superclass takes the download view list; this class keeps the resources view for
        // folder and material results.
        super(downloadViewList);
        this.view = spaceResView;
        this.context = context;
        spaceResInteractor = new SpaceResInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // After this, each callback finds a null view and drops its result.
        view = null;
    }

    @Override
    public void failure(String error, View.OnClickListener listener) {
        if (view != null) {
            view.showError(error, listener);
        }
    }
    @Override
    public void showProgress() {
        if (view != null) {
            view.showProgress();
        }
    }
    @Override
    public void hideProgress() {
        if (view != null) {
            view.hideProgress();
        }
    }
    @Override
    public void unAuthorized() {
        if (view != null) {
            view.unAuthorized();
        }
    }

    @Override
    public void createResourceFolder(String spaceId, String folderName) {
        // The new folder comes back as a ResourcesFolder through onFolderCreationSuccess.
        spaceResInteractor.createResourceFolder(context, this, spaceId, folderName);
    }

    @Override
    public void getResourcesFoldersBySpaceId(String spaceId) {
        // The folders arrive together as an ArrayList through onFoldersSuccess.
        spaceResInteractor.getResourcesFoldersBySpaceId(context, this, spaceId);
    }
    @Override
    public void getOfficeMixId(String materialId) {
        // The callback comes after the id in this interactor call; the result returns through
        // successOffice.
        spaceResInteractor.getOfficeMixId(context, materialId,this);
    }
    @Override
    public void getFolderDetails(String folderID) {
        spaceResInteractor.getFolderDetails(context, this, folderID);
    }

    @Override
    public void getFolderMaterials(String folderID, String spaceId) {
        // The folder id is passed before the space id, in the same order as this method's
        // parameters.
        spaceResInteractor.getFolderMaterials(context, this, folderID,spaceId);
    }


    @Override
    public void setMaterialSeen(SpaceMaterial spaceMaterial) {
        // The material is passed whole, and onSeenSuccess returns a SpaceMaterial to the view.
        spaceResInteractor.setMaterialSeen(context, this, spaceMaterial);
    }
    @Override
    public void uploadMaterialFile(Context context, MaterialFileRequest materialFileRequest) {
        // Uses the context given as a parameter, which shadows the stored field, and passes the
        // callback last.
        spaceResInteractor.uploadMaterialFile(context,materialFileRequest,this);
    }
    @Override
    public void onFolderCreationSuccess(ResourcesFolder resourcesFolder) {
        if (view != null) {
            view.onFolderCreationSuccess(resourcesFolder);
        }
    }

    @Override
    public void onFoldersSuccess(ArrayList<ResourcesFolder> getFoldersSuccess) {
        if (view != null) {
            view.onFoldersSuccess(getFoldersSuccess);
        }
    }

    @Override
    public void onFolderDetailsSuccess(ResponseBody  folderDetails) {

    }

    @Override
    public void onFolderMaterialsSuccess(ArrayList<SpaceMaterial> getMaterialsSuccess) {
        if (view != null) {
            view.onFolderMaterialsSuccess(getMaterialsSuccess);
        }
    }

    @Override
    public void successOffice(LtiRequest ltiRequest) {
        // The LtiRequest is handed unchanged to the view's startWebBrowser.
        if (view != null) {
            view.startWebBrowser(ltiRequest);
        }
    }

    @Override
    public void onSeenSuccess(SpaceMaterial material) {
        if (view != null) {
            view.onSeenSuccess(material);
        }
    }

    @Override
    public void onMaterialFileUploaded(SpaceMaterial spaceMaterial) {
        // The uploaded file comes back as a SpaceMaterial, so the view receives the created
        // material.
        if (view != null) {
            view.onMaterialFileUploaded(spaceMaterial);
        }
    }

    /**
     * Resume, pause and stop do no work.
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

/*
 * A space's resources screen receives folder creation and listing, folder details and materials, a
 * material marked seen or uploaded, and an LTI launch request.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpaceMaterial;
import com.valrorio.winjigoteachermoe.domain.models.spaces.resource.ResourcesFolder;

import java.util.ArrayList;

import okhttp3.ResponseBody;

/** A screen that shows a space's resource folders or a folder's materials. */
public interface SpaceResView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onFolderCreationSuccess(ResourcesFolder folder);

    void onFoldersSuccess(ArrayList<ResourcesFolder> folders);

    /**
     * Folder details come as a raw okhttp ResponseBody, left for the implementer to parse.
     */
    void onFolderDetailsSuccess(ResponseBody folderDetails);

    void onFolderMaterialsSuccess(ArrayList<SpaceMaterial> materials);

    /**
     * This overload takes materials as a raw ResponseBody; the ArrayList version above takes
     * parsed SpaceMaterial items.
     */
    void onFolderMaterialsSuccess(ResponseBody responseBody);

    void onSeenSuccess(SpaceMaterial material);

    void onMaterialFileUploaded(SpaceMaterial material);

    void startWebBrowser(LtiRequest ltiRequest);
}

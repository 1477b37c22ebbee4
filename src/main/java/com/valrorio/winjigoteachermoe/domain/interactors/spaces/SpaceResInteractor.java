/*
 * Declares the operations on a space's resources: create and list folders, read one folder's
 * details and its materials, mark a material as seen, fetch an LtiRequest for a material, and
 * upload a material file. Results come back through the matching InteractorCallbackRes method.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.spaces;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpaceMaterial;
import com.valrorio.winjigoteachermoe.domain.models.spaces.resource.MaterialFileRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.resource.ResourcesFolder;

import java.util.ArrayList;

import okhttp3.ResponseBody;

/** Server calls for a space's resource folders and their materials. */
public interface SpaceResInteractor extends MainInteractor {
    void createResourceFolder(Context context, InteractorCallbackRes callback, String spaceId, String folderName);

    void getResourcesFoldersBySpaceId(Context context, InteractorCallbackRes callback, String spaceId);

    void getFolderDetails(Context context, InteractorCallbackRes callback, String folderID);

    void getFolderMaterials(Context context, InteractorCallbackRes callback, String folderID, String spaceId);

    void setMaterialSeen(Context context, InteractorCallbackRes callback, SpaceMaterial material);

    /**
     * Takes Context, id and then callback, unlike the folder methods, which take the callback
     * second.
     */
    void getOfficeMixId(Context context, String materialId, InteractorCallbackRes callback);

    void uploadMaterialFile(Context context, MaterialFileRequest request, InteractorCallbackRes callback);

    interface InteractorCallbackRes extends CallbackStates {
        void onFolderCreationSuccess(ResourcesFolder resourcesFolder);

        void onFoldersSuccess(ArrayList<ResourcesFolder> folders);

        /**
         * Handed the raw ResponseBody, so parsing the folder details is left to the callback.
         */
        void onFolderDetailsSuccess(ResponseBody folderDetails);

        void onFolderMaterialsSuccess(ArrayList<SpaceMaterial> materials);

        void successOffice(LtiRequest ltiRequest);

        /**
         * Given the material back, so the caller can find and update that same item.
         */
        void onSeenSuccess(SpaceMaterial material);

        void onMaterialFileUploaded(SpaceMaterial spaceMaterial);
    }
}

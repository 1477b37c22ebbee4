/*
 * Declares the session operations that report to one CallbackStatesMaterials. The callback has a
 * separate method for each result kind. isStarted is overloaded in the callback: one form takes a
 * flag and link, the other takes the whole IsLiveSessionStartedResponse. Zoom has its own result,
 * isZoomStarted.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.materials;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.materials.IsLiveSessionStartedResponse;
import com.valrorio.winjigoteachermoe.domain.models.materials.Material;
import com.valrorio.winjigoteachermoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigoteachermoe.domain.models.redirection_urls.RedirectionUrlResponse;

import java.util.ArrayList;

/**
 * A session's materials, its deactivation, the web page that adds a material, its live lesson,
 * Zoom and Office Mix launches.
 */
public interface MaterialsInteractor extends MainInteractor {

    /**
     * The round id is an int here but a String in getAddMaterialURL, so callers convert it between
     * the two calls.
     */
    void getMaterials(Context context, int roundId, String classRoomId, CallbackStatesMaterials callback);

    void deActivateSession(Context context, String sessionId, CallbackStatesMaterials callback);

    void getOfficeMixId(Context context, Material material, CallbackStatesMaterials callback);

    /**
     * The result arrives through onGetAddMaterialUrl as a RedirectionUrlResponse.
     */
    void getAddMaterialURL(Context context, String roundId, String classRoomId, CallbackStatesMaterials callback);

    void startLesson(Context context, String sessionId, CallbackStatesMaterials callback);

    void isStarted(Context context, String sessionId, CallbackStatesMaterials callback);

    /**
     * Takes the classroom id, not the session id, and is answered through isZoomStarted with a
     * lecture id.
     */
    void connectZoom(Context context, String classroomId, CallbackStatesMaterials callback);

    interface CallbackStatesMaterials extends MainInteractor.CallbackStates {
        void onRefreshMaterials(ArrayList<Material> materialList);

        void onSessionDeactivated();

        void onStartWebBrowser(LtiRequest data);

        void onGetAddMaterialUrl(RedirectionUrlResponse response);

        /** After a start: whether the lesson runs, and its link. */
        void isStarted(boolean isStarted, String lectureURL);

        void isStarted(IsLiveSessionStartedResponse response);

        /**
         * Reports whether the Zoom lecture has started, with its lecture id.
         */
        void isZoomStarted(boolean isStarted, String lectureID);
    }
}

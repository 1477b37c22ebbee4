/*
 * Callbacks for a materials screen: the refreshed material list, live and Zoom session checks, web
 * launch requests, the add-material URL and session deactivation. Implementers must handle both
 * overloads of onCheckedSessionStarted.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.materials.IsLiveSessionStartedResponse;
import com.valrorio.winjigoteachermoe.domain.models.materials.Material;
import com.valrorio.winjigoteachermoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigoteachermoe.domain.models.redirection_urls.RedirectionUrlResponse;

import java.util.ArrayList;

public interface MaterialsView extends BaseView {
    void showProgress();

    void hideProgress();

    void onRefreshMaterials(ArrayList<Material> materials);

    void onCheckedSessionStarted(boolean isLive, String id);

    void onStartWebBrowser(LtiRequest ltiRequest);

    void onGetAddMaterialUrl(RedirectionUrlResponse redirectionUrlResponse);

    void unAuthorized();

    void onCheckedZoomSessionStarted(boolean isLive, String id);

    /**
     * An overload that receives the whole session response rather than a flag and an id; it is
     * separate from the boolean version above.
     */
    void onCheckedSessionStarted(IsLiveSessionStartedResponse isLiveSessionStartedResponse);

    void onSessionDeactivated();
}

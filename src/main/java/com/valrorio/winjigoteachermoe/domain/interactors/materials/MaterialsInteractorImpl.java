/*
 * Runs the materials screen's server requests for the signed-in user: a round's materials, session
 * deactivation, the office mix launch data, the add-material page URL, starting or checking a live
 * lesson, and the Zoom link. Each public method builds one Retrofit call, mostly with the client
 * name and the authorization, role and school taken from Member. It hands that call to send
 * together with a handler for the body and a retry that re-runs the same method with the same
 * arguments. send shows progress, records the call and routes the answer to one callback, and
 * onDestroy cancels every recorded call.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.materials;

import android.content.Context;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.materials.AuthenticateZoomUrlResponse;
import com.valrorio.winjigoteachermoe.domain.models.materials.IsLiveSessionStartedResponse;
import com.valrorio.winjigoteachermoe.domain.models.materials.Material;
import com.valrorio.winjigoteachermoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigoteachermoe.domain.models.redirection_urls.RedirectionURLBody;
import com.valrorio.winjigoteachermoe.domain.models.redirection_urls.RedirectionUrlParameter;
import com.valrorio.winjigoteachermoe.domain.models.redirection_urls.RedirectionUrlResponse;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaterialsInteractorImpl implements MaterialsInteractor {
    /**
     * Client name sent first in every request here except getOfficeMixId.
     */
    private static final String CLIENT = "WinjigoTeacher";
    /** The web page of the server that adds a material to a session. */
    private static final String ADD_MATERIAL_PAGE = "AddMaterial";

    /**
     * Holds every call passed to send. Finished calls are not removed, so the list keeps every
     * call made since the last onDestroy, and cancelling one that has already finished does
     * nothing.
     */
    private final ArrayList<Call<?>> calls = new ArrayList<>();

    /** What a successful answer's body does. */
    private interface OnBody<T> {
        void on(T body);
    }

    @Override
    public void onDestroy() {
        // Cancelling makes Retrofit report onFailure with isCanceled true, which send checks so
        // that cancelled requests show no connection error.
        for (Call<?> c : calls) c.cancel();
        calls.clear();
    }

    /**
     * Sends the call with progress shown: a success hands on the body, 401 reports unAuthorized,
     * other answers the general error and no answer the connection error; both retry with again.
     */
    private <T> void send(final Context context, Call<T> call, final CallbackStatesMaterials callback,
                          final OnBody<T> onBody, final Runnable again) {
        callback.showProgress();
        calls.add(call);
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                callback.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    onBody.on(response.body());
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callback.unAuthorized();
                } else {
                    // The retry re-runs the public method instead of this call, because a Retrofit
                    // Call can be enqueued only once. It builds a new call, shows progress again
                    // and adds one more entry to calls.
                    callback.failure(context.getString(R.string.msg_general_error), view -> again.run());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.hideProgress();
                // A cancelled call still hides progress, but it gets no error message and no
                // retry.
                if (!call.isCanceled()) {
                    callback.failure(context.getString(R.string.msg_error_connection), view -> again.run());
                }
            }
        });
    }

    @Override
    public void getMaterials(final Context context, final int roundId, final String classRoomId, final CallbackStatesMaterials callback) {
        Call<ArrayList<Material>> call = RestClient.getInstance().getApis().getMaterials(CLIENT,
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, classRoomId, roundId);
        send(context, call, callback, callback::onRefreshMaterials,
                () -> getMaterials(context, roundId, classRoomId, callback));
    }

    @Override
    public void deActivateSession(final Context context, final String sessionId, final CallbackStatesMaterials callback) {
        Call<ResponseBody> call = RestClient.getInstance().getApis().deactivateSession(CLIENT,
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, sessionId);
        // The body is ignored, so any successful answer counts as deactivated.
        send(context, call, callback, body -> callback.onSessionDeactivated(),
                () -> deActivateSession(context, sessionId, callback));
    }

    @Override
    public void getOfficeMixId(final Context context, final Material material, final CallbackStatesMaterials callback) {
        // This request carries only the authorization and the material id, without the client
        // name, role or school.
        Call<LtiRequest> call = RestClient.getInstance().getApis().getOfficeMixId(
                Member.getInstance().getAuthorization(), material.materialId);
        send(context, call, callback, callback::onStartWebBrowser,
                () -> getOfficeMixId(context, material, callback));
    }

    @Override
    public void getAddMaterialURL(final Context context, final String roundId, final String classRoomId, final CallbackStatesMaterials callback) {
        ArrayList<RedirectionUrlParameter> parameters = new ArrayList<>();
        // The two pairs are named after the arguments they carry; for example, roundId "7" is sent
        // as the pair roundId and "7", next to the page name.
        parameters.add(new RedirectionUrlParameter("roundId", roundId));
        parameters.add(new RedirectionUrlParameter("classRoomId", classRoomId));
        Call<RedirectionUrlResponse> call = RestClient.getInstance().getApis().getRedirectionUrl(CLIENT,
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, new RedirectionURLBody(ADD_MATERIAL_PAGE, parameters));
        send(context, call, callback, callback::onGetAddMaterialUrl,
                () -> getAddMaterialURL(context, roundId, classRoomId, callback));
    }

    @Override
    public void startLesson(final Context context, final String sessionId, final CallbackStatesMaterials callback) {
        Call<IsLiveSessionStartedResponse> call = RestClient.getInstance().getApis().startLiveLesson(CLIENT,
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, sessionId);
        // Starting a lesson answers with the same IsLiveSessionStartedResponse as isStarted. Here
        // it is unpacked into the started flag and the lecture URL for the two-argument callback.
        send(context, call, callback, body -> callback.isStarted(body.isStarted, body.lectureUrl),
                () -> startLesson(context, sessionId, callback));
    }

    @Override
    public void isStarted(final Context context, final String sessionId, final CallbackStatesMaterials callback) {
        Call<IsLiveSessionStartedResponse> call = RestClient.getInstance().getApis().isLiveLessonStarted(CLIENT,
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, sessionId);
        // The whole body goes to the isStarted overload that takes the response, unlike
        // startLesson, which unpacks it.
        send(context, call, callback, callback::isStarted,
                () -> isStarted(context, sessionId, callback));
    }

    @Override
    public void connectZoom(final Context context, final String classroomId, final CallbackStatesMaterials callback) {
        Call<AuthenticateZoomUrlResponse> call = RestClient.getInstance().getApis().authenticateZoom(CLIENT,
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, classroomId);
        // A null zoomUrl counts as not started and gives isZoomStarted(false, null); any URL gives
        // true with that URL.
        send(context, call, callback, body -> callback.isZoomStarted(body.zoomUrl != null, body.zoomUrl),
                () -> connectZoom(context, classroomId, callback));
    }
}

/*
 * Turns each announcement operation into one Retrofit call and routes it through the shared
 * enqueue helper, which keeps pending calls in a list so onDestroy can cancel them. Every request
 * carries the client name and the current member's authorization, role and school, read again on
 * each call and on each retry. A request method only supplies three things: its call, a retry that
 * invokes the same method with the same arguments, and a Success that hands the body to the
 * matching callback.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.announcement;

import android.content.Context;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.Apis;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementAttachedExternalFile;
import com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementItem;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Announcements of the current member's role and school, a page of AppConstants.PAGE_SIZE at a
 * time. Each request shows progress, hides it on every outcome, then reports exactly one of
 * success, unauthorized or a failure whose retry repeats the request.
 */
public class AnnouncementInteractorImpl implements AnnouncementInteractor {

    /**
     * Fixed client name, sent as the first argument of every request in this class.
     */
    private static final String CLIENT = "WinjigoTeacher";
    /**
     * Calls that enqueue has started and whose callback has not yet run; onDestroy cancels
     * whatever is still here.
     */
    private final List<Call<?>> calls = new ArrayList<>();

    private Apis apis() {
        return RestClient.getInstance().getApis();
    }

    /**
     * Read per request, so a retry sends the authorization the member holds at retry time, not the
     * one from the first attempt.
     */
    private String auth() {
        return Member.getInstance().getAuthorization();
    }

    @Override
    public void getAnnouncements(final Context context, final int page, final AnnouncementsCallbackStates callbackStates) {
        // The retry calls this method again, which builds a fresh call, since a Retrofit Call can
        // be executed only once.
        enqueue(apis().getAnnouncements(CLIENT, auth(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, page, AppConstants.PAGE_SIZE),
                context, callbackStates, () -> getAnnouncements(context, page, callbackStates),
                callbackStates::onRefreshAnnouncementsList);
    }

    @Override
    public void getMoreAnnouncements(final Context context, final int page, final AnnouncementsCallbackStates callbackStates) {
        // Same request as getAnnouncements; only the success target differs, so the page goes to
        // onRefreshMoreAnnouncementsList.
        enqueue(apis().getAnnouncements(CLIENT, auth(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, page, AppConstants.PAGE_SIZE),
                context, callbackStates, () -> getMoreAnnouncements(context, page, callbackStates),
                callbackStates::onRefreshMoreAnnouncementsList);
    }

    @Override
    public void getAnnouncementsCounter(final Context context, final AnnouncementsCallbackStates callbackStates) {
        enqueue(apis().getAnnouncementsCounter(CLIENT, auth(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId),
                context, callbackStates, () -> getAnnouncementsCounter(context, callbackStates),
                callbackStates::onRefreshCounter);
    }

    @Override
    public void setAllAnnouncementsToBeSeen(final Context context, final AnnouncementsCallbackStates callbackStates) {
        // The body is not read: any response that ApiUtils counts as successful reports true.
        enqueue(apis().setAllAnnouncementsToBeSeen(CLIENT, auth(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId),
                context, callbackStates, () -> setAllAnnouncementsToBeSeen(context, callbackStates),
                (ResponseBody body) -> callbackStates.onSetAllAnnouncementsToBeSeenSuccess(true));
    }

    @Override
    public void setAnnouncementToBeSeen(final Context context, final String id, final AnnouncementsCallbackStates callbackStates) {
        enqueue(apis().setAnnouncementToBeSeen(CLIENT, auth(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, id),
                context, callbackStates, () -> setAnnouncementToBeSeen(context, id, callbackStates),
                (ResponseBody body) -> callbackStates.onSetAnnouncementToBeSeenSuccess(true));
    }

    /**
     * The server answers with a short-lived URL for the file's key; the file name comes along so
     * the download is saved under it.
     */
    @Override
    public void getExternalAnnouncementFile(final Context context, final AnnouncementAttachedExternalFile externalFile,
                                            final AnnouncementsCallbackStates callbackStates, final int position) {
        // Only the file's id is sent. The file name stays local and is paired with the returned
        // URL in the success lambda.
        enqueue(apis().getExternalAnnouncementFile(CLIENT, auth(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, externalFile.getFileId()),
                context, callbackStates, () -> getExternalAnnouncementFile(context, externalFile, callbackStates, position),
                (String url) -> callbackStates.onExternalFileUrlGenerated(url, position, externalFile.getFileName()));
    }

    /**
     * Body consumer for enqueue, typed by T so each request's success lambda receives its own
     * response type, for example String for the file URL.
     */
    private interface Success<T> {
        void accept(T body);
    }

    /**
     * Shared path for every request. It shows progress, tracks the call and enqueues it; on the
     * answer it untracks the call and reports one outcome. retry is wrapped in the failure's click
     * listener, so a tap starts the whole request again, progress included.
     */
    private <T> void enqueue(Call<T> call, final Context context, final AnnouncementsCallbackStates callbackStates,
                             final Runnable retry, final Success<T> success) {
        callbackStates.showProgress();
        // Added before enqueue so that onDestroy can cancel it while it is still waiting for an
        // answer.
        calls.add(call);
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Removed first so the list holds only calls still waiting.
                calls.remove(call);
                callbackStates.hideProgress();
                // ApiUtils decides what counts as success. Retrofit's body() can be null, and it
                // is passed on as it is.
                if (ApiUtils.isSuccessfulResponse(response)) {
                    success.accept(response.body());
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    // Any status that is neither successful nor unauthorized gets the general
                    // error text.
                    callbackStates.failure(context.getString(R.string.msg_general_error), view -> retry.run());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                calls.remove(call);
                // A call cancelled by onDestroy also ends here. It returns before touching the
                // callback, so a destroyed screen gets neither hideProgress nor a failure.
                if (call.isCanceled()) return;
                callbackStates.hideProgress();
                // Network errors get the connection message instead of the general one.
                callbackStates.failure(context.getString(R.string.msg_error_connection), view -> retry.run());
            }
        });
    }

    /**
     * Cancels every call still pending.
     */
    @Override
    public void onDestroy() {
        // Loops over a copy, so any removal from calls during cancelling cannot disturb the
        // iteration.
        for (Call<?> call : new ArrayList<>(calls)) {
            call.cancel();
        }
        // Empties the list whether or not the cancelled calls' callbacks have removed themselves
        // yet.
        calls.clear();
    }
}

/*
 * Sends three kinds of behaviour requests: one student's behaviour by code, the reasons for a
 * behaviour type, and a batch of student behaviour records. Each method shows progress and
 * enqueues a Retrofit call built with the member's authorization, role and school. When the call
 * completes, progress is hidden before the result goes to a success callback, to unAuthorized, or
 * to failure with a retry listener that repeats the same call. Reasons gain an "all levels" entry
 * and are sorted by level before delivery. onDestroy cancels whichever calls are held.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.behaviour;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourReasonResponse;
import com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourReasonsDetails;
import com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourRequest;
import com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourResponse;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.BehaviourFragment;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BehaviourInteractorImpl implements BehaviourInteractor {
    /**
     * Each field keeps only the latest call of its kind; starting the same request again replaces
     * the reference, so an earlier call of that kind can no longer be cancelled here.
     */
    private Call<BehaviourResponse> callGetBehaviour;
    private Call<BehaviourReasonResponse> callBehaviourReasons;
    private Call<BehaviourResponse> callAddStudentListBehaviour;

    @Override
    public void getBehaviour(final Context context, String studentCode,final CallbackStatesBehaviour callbackStates) {
        // Progress is shown synchronously before the request is built; every path in the callback
        // below hides it again, including the failure path.
        callbackStates.showProgress();
        callGetBehaviour = RestClient.getInstance().getApis().getStudentBehaviour(
                "WinjigoTeacher",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, studentCode);
        callGetBehaviour.enqueue(new Callback<BehaviourResponse>() {
            @Override
            public void onResponse(final Call<BehaviourResponse> call, Response<BehaviourResponse> response) {
                // hideProgress runs before the result branch, so the loading state has ended
                // before onBehaviourLoaded, unAuthorized or failure is invoked.
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    BehaviourResponse behaviour = response.body();
                    callbackStates.onBehaviourLoaded(behaviour);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    // Responses that pass neither ApiUtils check get the general error, and the
                    // listener retries with the same student code.
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getBehaviour(context,studentCode, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<BehaviourResponse> call, Throwable t) {
                callbackStates.hideProgress();
                // Transport failures get the connection-error text instead; the retry also reuses
                // the same student code and callback.
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getBehaviour(context,studentCode, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void getBehaviourReasons(final Context context, final int behaviourType, final CallbackStatesBehaviour callbackStates) {
        callbackStates.showProgress();
        callBehaviourReasons = RestClient.getInstance().getApis().getBehaviourReasons(
                "WinjigoTeacher",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, behaviourType);
        callBehaviourReasons.enqueue(new Callback<BehaviourReasonResponse>() {
            @Override
            public void onResponse(final Call<BehaviourReasonResponse> call, Response<BehaviourReasonResponse> response) {
                callbackStates.hideProgress();
                // Built on every response, even failed ones, but only used on success; it carries
                // ALL_LEVEL_INTEGER, an empty list and the localized all-levels label.
                BehaviourReasonsDetails allBehaviour = new BehaviourReasonsDetails(BehaviourFragment.ALL_LEVEL_INTEGER, new ArrayList<>(), context.getString(R.string.all_levels));
                if (ApiUtils.isSuccessfulResponse(response)) {
                    BehaviourReasonResponse behaviour = response.body();
                    // A null body skips the insert and the sort, and onBehaviourReasons still runs
                    // with null.
                    if (behaviour != null) {
                        // Appended to the server list in place, so the response object passed on
                        // includes the extra entry.
                        behaviour.behaviourReasonsDetails.add(allBehaviour);
                        // Sorts in ascending order of level. Collections.sort is stable, so equal
                        // levels keep server order and the appended entry stays after any server
                        // entry with the same level. Example: server levels 3, 1, 2 become 1, 2,
                        // 3, and the added entry is placed wherever ALL_LEVEL_INTEGER falls.
                        Collections.sort(behaviour.behaviourReasonsDetails, (o1, o2) -> {
                            if (o1.level > o2.level)
                                return 1;
                            else if (o1.level < o2.level)
                                return -1;
                            else
                                return 0;
                        });
                    }
                    // The requested behaviourType is passed back alongside the sorted reasons.
                    callbackStates.onBehaviourReasons(behaviourType, behaviour);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getBehaviourReasons(context, behaviourType, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<BehaviourReasonResponse> call, Throwable t) {
                callbackStates.hideProgress();
                // On retry a fresh list is fetched, so the all-levels entry is added and sorted
                // again rather than carried over.
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getBehaviourReasons(context, behaviourType, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void addStudentListBehaviour(final Context context, final BehaviourRequest behaviourRequest, final CallbackStatesBehaviour callbackStates) {
        callbackStates.showProgress();
        // Sends the whole BehaviourRequest as the body; a retry after failure resends the same
        // object.
        callAddStudentListBehaviour = RestClient.getInstance().getApis().addStudentListBehaviour(
                "WinjigoTeacher",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, behaviourRequest);
        callAddStudentListBehaviour.enqueue(new Callback<BehaviourResponse>() {
            @Override
            public void onResponse(final Call<BehaviourResponse> call, Response<BehaviourResponse> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    BehaviourResponse behaviour = response.body();
                    callbackStates.onAddBehaviourSuccess(behaviour);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addStudentListBehaviour(context, behaviourRequest, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<BehaviourResponse> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addStudentListBehaviour(context, behaviourRequest, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * Cancels each held call that exists; the fields start null, so a request that was never
     * started is skipped.
     */
    @Override
    public void onDestroy() {
        if (callGetBehaviour != null)
            callGetBehaviour.cancel();

        if (callBehaviourReasons != null)
            callBehaviourReasons.cancel();

        if (callAddStudentListBehaviour != null)
            callAddStudentListBehaviour.cancel();
    }
}

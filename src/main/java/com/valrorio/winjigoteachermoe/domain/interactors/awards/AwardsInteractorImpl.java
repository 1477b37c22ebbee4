/*
 * Drives the awards screen's network calls: loading course members, badge categories and the
 * badges in a pack, and assigning a badge. Each method shows progress, builds a Retrofit call
 * carrying the current Member's authorization, role id and school id, stores it in a field and
 * enqueues it. In either callback it hides progress before reporting success, unauthorized, or a
 * failure message with a retry listener to CallbackStatesAwards. Retries call the same method with
 * the captured arguments, so each field refers to the newest request of its kind. onDestroy
 * cancels the stored member, pack and category calls.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.awards;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.badges.AssignBadgeRequest;
import com.valrorio.winjigoteachermoe.domain.models.badges.BadgeCategoriesResponse;
import com.valrorio.winjigoteachermoe.domain.models.badges.BadgePackResponse;
import com.valrorio.winjigoteachermoe.domain.models.member.Student;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AwardsInteractorImpl implements AwardsInteractor {

    /**
     * One field per request kind, so requests of different kinds can be in flight together and
     * each can be canceled on its own.
     */
    private Call<List<Student>> membersCall;
    private Call<BadgePackResponse> badgePackResponseCall;
    private Call<BadgeCategoriesResponse> categoriesCall;
    private Call<ResponseBody> assignBadgeCall;

    /**
     * Each cancel is null-guarded because a given request kind may never have been started before
     * teardown.
     */
    @Override
    public void onDestroy() {
        if (membersCall != null)
            membersCall.cancel();
        if (badgePackResponseCall != null)
            badgePackResponseCall.cancel();
        if (categoriesCall != null)
            categoriesCall.cancel();
    }

    @Override
    public void getMembers(final Context context, final long courseId, final CallbackStatesAwards callbackStates) {
        callbackStates.showProgress();
        // The stored call is replaced before enqueue, so a retry click makes onDestroy target the
        // new request.
        membersCall = RestClient.getInstance().getApis()
                .getBadgesMembers(
                        "WinjigoTeacher", Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId, Member.getUserInfo().schoolId,
                        courseId
                );
        membersCall.enqueue(new Callback<List<Student>>() {
            @Override
            public void onResponse(Call<List<Student>> call, Response<List<Student>> response) {
                callbackStates.hideProgress();

                // The unauthorized check only runs after the success check fails; every other
                // outcome becomes the general error with a retry.
                if (ApiUtils.isSuccessfulResponse(response)) {
                    List<Student> students = response.body();
                    // The loop runs only for a non-null body, but a null list is still passed to
                    // onMembersLoaded. For example, a student whose seatingChartXPosition is 3
                    // gets hasPosition set to true, while one with a null position keeps its
                    // existing hasPosition value.
                    if (students != null) {
                        for (Student student : students)
                            if (student.seatingChartXPosition != null)
                                student.hasPosition = true;
                    }
                    // Members are reported after the flags are set, so the listener sees
                    // hasPosition already derived.
                    callbackStates.onMembersLoaded(students);
                } else if (ApiUtils.isUnAuthorizedResponse(response))
                    callbackStates.unAuthorized();
                else
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getMembers(context, courseId, callbackStates);
                        }
                    });
            }

            @Override
            public void onFailure(Call<List<Student>> call, Throwable t) {
                callbackStates.hideProgress();
                // Connection failures use the connection message, and the retry reloads the
                // members for the same course.
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getMembers(context, courseId, callbackStates);

                    }
                });
            }
        });
    }

    @Override
    public void getBadgesCategories(final Context context, final long courseId, final CallbackStatesAwards callbackStates) {
        callbackStates.showProgress();
        // The course id is sent inside a map under the single key "courseId" rather than as a
        // separate argument, so a courseId of 42 yields the map {courseId=42}.
        HashMap<String, Long> parameters = new HashMap<>();
        parameters.put("courseId", courseId);

        categoriesCall = RestClient.getInstance().getApis()
                .getBadgeCategories(
                        "WinjigoTeacher", Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId, Member.getUserInfo().schoolId,
                        parameters
                );
        categoriesCall.enqueue(new Callback<BadgeCategoriesResponse>() {
            @Override
            public void onResponse(Call<BadgeCategoriesResponse> call, Response<BadgeCategoriesResponse> response) {
                // Progress is hidden first on every response path, matching the other requests in
                // this class.
                callbackStates.hideProgress();

                if (ApiUtils.isSuccessfulResponse(response)) {
                    // The categories body is passed through without a null check.
                    callbackStates.onCategoriesLoaded(response.body());
                } else if (ApiUtils.isUnAuthorizedResponse(response))
                    callbackStates.unAuthorized();
                else
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A retry rebuilds the parameter map and replaces categoriesCall, so
                            // onDestroy cancels the retried request.
                            getBadgesCategories(context, courseId, callbackStates);
                        }
                    });

            }

            @Override
            public void onFailure(Call<BadgeCategoriesResponse> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getBadgesCategories(context, courseId, callbackStates);

                    }
                });
            }
        });
    }

    @Override
    public void getBadges(final Context context, final long courseId, final long packId, final CallbackStatesAwards callbackStates) {
        callbackStates.showProgress();
        // getPackBadges receives packId before courseId, the reverse of getBadges' own parameter
        // order.
        badgePackResponseCall = RestClient.getInstance().getApis()
                .getPackBadges(
                        "WinjigoTeacher", Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId, Member.getUserInfo().schoolId,
                        packId, courseId
                );
        badgePackResponseCall.enqueue(new Callback<BadgePackResponse>() {
            @Override
            public void onResponse(Call<BadgePackResponse> call, Response<BadgePackResponse> response) {
                callbackStates.hideProgress();
                // The pack body goes straight to onBadgesLoaded; no post-processing or null check
                // is applied.
                if (ApiUtils.isSuccessfulResponse(response))
                    callbackStates.onBadgesLoaded(response.body());
                else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getBadges(context, courseId, packId, callbackStates);
                        }
                    });
            }

            @Override
            public void onFailure(Call<BadgePackResponse> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getBadges(context, courseId, packId, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void assignBadge(final Context context, final AssignBadgeRequest body, final CallbackStatesAwards callbackStates) {
        callbackStates.showProgress();
        // The request body is passed through as given; nothing here checks its contents.
        assignBadgeCall = RestClient.getInstance().getApis()
                .assignBadge(
                        "WinjigoTeacher", Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId, Member.getUserInfo().schoolId,
                        body
                );
        assignBadgeCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callbackStates.hideProgress();
                // Success uses Retrofit's isSuccessful (a 2xx status) instead of ApiUtils, and the
                // response body is ignored because onBadgeAssigned carries no data.
                if (response.isSuccessful())
                    callbackStates.onBadgeAssigned();

                else if (ApiUtils.isUnAuthorizedResponse(response))
                    callbackStates.unAuthorized();
                else
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Retrying resends the same AssignBadgeRequest object captured by this
                            // method and builds a fresh call for it.
                            assignBadge(context, body, callbackStates);
                        }
                    });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callbackStates.hideProgress();
                // Transport failures show the connection message, and the retry repeats the
                // assignment with the same body.
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        assignBadge(context, body, callbackStates);
                    }
                });
            }
        });
    }
}

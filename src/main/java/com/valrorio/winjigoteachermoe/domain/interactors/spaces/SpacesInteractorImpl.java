/*
 * Wraps the school's spaces REST endpoints for the teacher client. Each request method builds one
 * Retrofit call from the fixed client name "WinjigoTeacher", the member's authorization and the
 * user's role and school ids, then enqueues it asynchronously. Every response is routed the same
 * way: hideProgress, then a success handler, unAuthorized on 401, or failure with a message and a
 * retry listener that re-runs the same method with the same arguments. Each pending call is stored
 * in a field so that onDestroy can cancel whatever is still outstanding.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.spaces;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.spaces.Space;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigoteachermoe.domain.models.spaces.UserBasic;
import com.valrorio.winjigoteachermoe.domain.models.spaces.UserBasicInfo;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.SpaceIdRequest;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpacesInteractorImpl implements SpacesInteractor {

    /**
     * Shared by getSpaces and searchNewSpaces. Starting one overwrites the reference to the other,
     * so onDestroy cancels only the most recently started of the two.
     */
    private Call<List<Space>> callSpaces;
    /**
     * Holds the latest details request. A retry from the failure listener replaces it with a fresh
     * call.
     */
    private Call<Space> callSpace;
    private Call<List<UserBasicInfo>> callUsersBasicInfo;
    private Call<List<UserBasic>> callUsersRef;
    /**
     * Only assigned once the connectivity check in getSpaceListPermissions passes. An offline
     * attempt leaves the previous call in place.
     */
    private Call<SpacePermissions> callGetPermissions;
    /**
     * Join, leave and submit each keep their own field, so all three can be cancelled
     * independently even though they share the ResponseBody type.
     */
    private Call<ResponseBody> callJoin;
    private Call<ResponseBody> callLeave;
    private Call<ResponseBody> callSubmit;

    @Override
    public void getSpaces(final Context context, final MainInteractor.ExtendedCallbackStates callback) {
        // Progress is shown before the call is built. Every path through the callbacks below calls
        // hideProgress once, which keeps the two paired.
        callback.showProgress();
        // A one-element filter list is sent as the last request argument. The value is passed
        // through without interpretation here.
        List<String> filters = new ArrayList<>();
        filters.add("1");
        // Member and user info are read at the moment of sending. A retry rebuilds the call and
        // reads them again, so a refreshed authorization is picked up.
        callSpaces = RestClient.getInstance().getApis().getSpaces(
                "WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, filters
        );
        // enqueue returns immediately. On Android, Retrofit delivers onResponse and onFailure on
        // the main thread by default, so the callback can touch views directly.
        callSpaces.enqueue(new Callback<List<Space>>() {
            @Override
            public void onResponse(Call<List<Space>> call, Response<List<Space>> response) {
                // Any HTTP status, including errors, arrives in onResponse. onFailure is reserved
                // for transport problems where no response exists.
                callback.hideProgress();
                {
                    // Only exactly 200 counts as success. A 204, for example, skips the first two
                    // branches and reaches failure with the general error message.
                    if (response.code() == 200) {
                        // A 200 with an empty body yields null from Retrofit. Substituting an
                        // empty list means success always receives a non-null list.
                        List<Space> spaces = response.body() == null ? new ArrayList<Space>() : response.body();
                        callback.success(spaces);
                    } else if (response.code() == 401)
                        callback.unAuthorized();
                    else
                        callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The retry is a full re-entry: progress is shown again and a new
                                // call replaces callSpaces. The same context and callback
                                // instances are reused.
                                getSpaces(context, callback);
                            }
                        });
                }
            }

            @Override
            public void onFailure(Call<List<Space>> call, Throwable t) {
                // Reached on I/O errors such as no network or timeouts, and also when onDestroy
                // cancels this call, since Retrofit reports a cancelled call as a failure.
                callback.hideProgress();
                // Connection problems get a different message resource than HTTP errors. Both
                // offer the same retry.
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSpaces(context, callback);
                    }
                });
            }
        });
    }

    @Override
    public void getSpaceDetails(final Context context, final InteractorCallbackSpaces callback, final String spaceId) {
        // Same flow as getSpaces, but results go to the spaces-specific callback type and spaceId
        // is captured for retries.
        callback.showProgress();
        callSpace = RestClient.getInstance().getApis().getSpaceDetails(
                "WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, spaceId
        );
        callSpace.enqueue(new Callback<Space>() {
            @Override
            public void onResponse(Call<Space> call, Response<Space> response) {
                callback.hideProgress();
                {
                    if (response.code() == 200) {
                        // Unlike getSpaces, the body is not replaced when null, so
                        // onGetSpaceDetailsComplete can receive null on a 200 with no content.
                        Space space = response.body();
                        callback.onGetSpaceDetailsComplete(space);
                    } else if (response.code() == 401)
                        callback.unAuthorized();
                    else
                        callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retrying reuses the captured spaceId, so the same space is
                                // fetched again.
                                getSpaceDetails(context, callback, spaceId);
                            }
                        });
                }
            }

            @Override
            public void onFailure(Call<Space> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSpaceDetails(context, callback, spaceId);
                    }
                });
            }
        });
    }

    @Override
    public void getUsersOnSpace(final Context context, final InteractorCallbackSpaces callback, final String spaceId) {
        callback.showProgress();
        // The user list for a space uses its own field, so it can run alongside a details request
        // without replacing it.
        callUsersBasicInfo = RestClient.getInstance().getApis().getUsersOnSpace(
                "WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, spaceId);
        callUsersBasicInfo.enqueue(new Callback<List<UserBasicInfo>>() {
            @Override
            public void onResponse(Call<List<UserBasicInfo>> call, Response<List<UserBasicInfo>> response) {
                callback.hideProgress();
                {
                    if (response.code() == 200) {
                        // Passed on without a null check, matching getSpaceDetails rather than
                        // getSpaces.
                        List<UserBasicInfo> userBasicInfoList = response.body();
                        callback.onGetUsersOnSpaceComplete(userBasicInfoList);
                    } else if (response.code() == 401)
                        callback.unAuthorized();
                    else
                        callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getUsersOnSpace(context, callback, spaceId);
                            }
                        });
                }
            }

            @Override
            public void onFailure(Call<List<UserBasicInfo>> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getUsersOnSpace(context, callback, spaceId);
                    }
                });
            }
        });
    }

    @Override
    public void getUsersOnReflection(final Context context, final InteractorCallbackSpaces callback, final String postId, final String reflectionType, final int usersCount) {
        // Progress is shown for each reflection lookup. Several quick calls would each show and
        // hide it in turn.
        callback.showProgress();
        // postId, reflectionType and usersCount go to the API unchanged after the school and role
        // ids. No range check is made on usersCount here.
        callUsersRef = RestClient.getInstance().getApis().getUsersOnReflection(
                "WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, postId, reflectionType, usersCount);
        callUsersRef.enqueue(new Callback<List<UserBasic>>() {
            @Override
            public void onResponse(Call<List<UserBasic>> call, Response<List<UserBasic>> response) {
                callback.hideProgress();
                {
                    if (response.code() == 200) {
                        // The list is handed over as received, so it may be null. Despite its
                        // name, this variable holds UserBasic items, not UserBasicInfo.
                        List<UserBasic> userBasicInfoList = response.body();
                        callback.onGetUsersOnRefComplete(userBasicInfoList);
                    } else if (response.code() == 401)
                        callback.unAuthorized();
                    else
                        callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // All three lookup arguments are captured, so a retry repeats the
                                // identical query.
                                getUsersOnReflection(context, callback, postId, reflectionType, usersCount);
                            }
                        });
                }
            }

            @Override
            public void onFailure(Call<List<UserBasic>> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getUsersOnReflection(context, callback, postId, reflectionType, usersCount);
                    }
                });
            }
        });
    }

    @Override
    public void getSpaceListPermissions(final Context context, final InteractorCallbackSpaces callbackStates) {

        // Only this method checks connectivity before sending. When offline, it reports the
        // connection error without creating a call and returns. hideProgress is called even though
        // showProgress was not.
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The offline retry re-enters the method, so the connectivity check runs again
                    // before any request is made.
                    getSpaceListPermissions(context, callbackStates);
                }
            });
            return;
        }
        // Progress is shown only after the connectivity check passes.
        callbackStates.showProgress();
        callGetPermissions = RestClient.getInstance().getApis().
                getSpaceListPermissions("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId
                );
        callGetPermissions.enqueue(new Callback<SpacePermissions>() {
            @Override
            public void onResponse(Call<SpacePermissions> call, Response<SpacePermissions> response) {
                callbackStates.hideProgress();
                // isSuccessful accepts any status from 200 to 299, unlike the exact 200 tests
                // elsewhere. A 204 therefore calls onGetPermissionsSuccess with a null body.
                if (response.isSuccessful()) {
                    // The permissions object is forwarded as parsed. This method does not
                    // interpret its fields.
                    callbackStates.onGetPermissionsSuccess(response.body());
                } else if (response.code() == 401)
                    callbackStates.unAuthorized();
                else
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The HTTP-error retry also goes through the connectivity check at the
                            // top.
                            getSpaceListPermissions(context, callbackStates);
                        }
                    });

            }

            @Override
            public void onFailure(Call<SpacePermissions> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getSpaceListPermissions(context, callbackStates);
                    }
                });


            }
        });
    }

    @Override
    public void searchNewSpaces(final Context context, final InteractorCallbackSpaces callback, final String keyword) {
        // Search reuses callSpaces, so starting a search replaces any getSpaces call that
        // onDestroy would otherwise cancel.
        callback.showProgress();
        // The keyword is sent as given, followed by a fixed 1. An empty keyword is not filtered
        // out here.
        callSpaces = RestClient.getInstance().getApis().searchNewSpaces(
                "WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, keyword, 1
        );
        callSpaces.enqueue(new Callback<List<Space>>() {
            @Override
            public void onResponse(Call<List<Space>> call, Response<List<Space>> response) {
                callback.hideProgress();
                {
                    // 404 means no matching spaces, reported as an empty result
                    if (response.isSuccessful() || response.code() == 404) {
                        // For non-2xx statuses, Retrofit leaves body() null and puts the payload
                        // in errorBody. A 404 therefore always produces null here.
                        List<Space> searchResult = response.body();
                        // A null body becomes an empty list. Example: a 404 reaches
                        // onSearchComplete with zero spaces instead of an error.
                        searchResult = searchResult == null ? new ArrayList<Space>() : response.body();
                        callback.onSearchComplete(searchResult);
                    } else if (response.code() == 401)
                        callback.unAuthorized();
                    else
                        callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retrying repeats the search with the same keyword.
                                searchNewSpaces(context, callback, keyword);
                            }
                        });
                }
            }

            @Override
            public void onFailure(Call<List<Space>> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchNewSpaces(context, callback, keyword);
                    }
                });
            }
        });
    }

    @Override
    public void joinSpace(final Context context, final SpacesInteractor.InteractorCallbackSpaces callback, final Space space) {
        callback.showProgress();
        // The request body wraps only the space's id, so space must be non-null when joinSpace is
        // called.
        callJoin = RestClient.getInstance().getApis().joinSpace("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, new SpaceIdRequest(space.getSpaceId()));
        callJoin.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callback.hideProgress();
                {
                    // Both 200 and 204 mean success. The server body is never read, and the Space
                    // passed in is echoed back to the callback.
                    if (response.code() == 200 || response.code() == 204) {
                        // The callback receives the caller's own Space instance, so it can update
                        // that item in its list.
                        callback.onGetSpaceJoined(space);
                    } else if (response.code() == 401)
                        callback.unAuthorized();
                    else
                        callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The retry captures the same Space object and sends its id again.
                                joinSpace(context, callback, space);
                            }
                        });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        joinSpace(context, callback, space);
                    }
                });
            }
        });
    }

    @Override
    public void leaveSpace(final Context context, final SpacesInteractor.InteractorCallbackSpaces callback, final Space space) {
        callback.showProgress();
        // Same request shape as joinSpace but a different endpoint. Its own field keeps a pending
        // join from being overwritten.
        callLeave = RestClient.getInstance().getApis().leaveSpace("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, new SpaceIdRequest(space.getSpaceId()));
        callLeave.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callback.hideProgress();
                {
                    // As with join, 200 or 204 counts as success, and the original Space is
                    // returned to onGetSpaceLeaved.
                    if (response.code() == 200 || response.code() == 204) {
                        callback.onGetSpaceLeaved(space);
                    } else if (response.code() == 401)
                        callback.unAuthorized();
                    else
                        callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A retry leaves the same space again. The space is not refreshed
                                // in between.
                                leaveSpace(context, callback, space);
                            }
                        });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        leaveSpace(context, callback, space);
                    }
                });
            }
        });
    }

    @Override
    public void submitSpace(final Context context, final InteractorCallbackSpaces callback, final String spaceId) {
        callback.showProgress();
        // A SpaceIdRequest is built from the raw id string rather than a Space object.
        callSubmit = RestClient.getInstance().getApis().submitSpace("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, new SpaceIdRequest(spaceId));
        callSubmit.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callback.hideProgress();
                {
                    // Only 200 is accepted here. A 204, which join and leave treat as success,
                    // falls through to the general error for submit.
                    if (response.code() == 200) {
                        // No body or space is passed on. The callback only learns that the
                        // submission succeeded.
                        callback.onSpaceSubmitted();
                    } else if (response.code() == 401)
                        callback.unAuthorized();
                    else
                        callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The retry re-submits the same spaceId.
                                submitSpace(context, callback, spaceId);
                            }
                        });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitSpace(context, callback, spaceId);
                    }
                });
            }
        });
    }

    /**
     * Meant to run when the owner goes away. The null checks cover requests that were never
     * started.
     */
    @Override
    public void onDestroy() {
        // Cancelling a call makes Retrofit invoke its onFailure, so hideProgress and failure still
        // reach the callback afterwards.
        if (callSpaces != null)
            callSpaces.cancel();
        if (callSpace != null)
            callSpace.cancel();
        if (callUsersBasicInfo != null)
            callUsersBasicInfo.cancel();
        if (callUsersRef != null)
            callUsersRef.cancel();
        if (callGetPermissions != null)
            callGetPermissions.cancel();
        if (callJoin != null)
            callJoin.cancel();
        if (callLeave != null)
            callLeave.cancel();
        // Only the call currently held in each field is cancelled. An earlier call whose reference
        // was overwritten keeps running.
        if (callSubmit != null)
            callSubmit.cancel();
    }
}

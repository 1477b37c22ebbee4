/*
 * Handles gradable items within a grade category: listing one category's items, and adding,
 * updating and deleting an item, with results reported through a CallbackStatesGradableItem. Each
 * method shows progress, builds its call from RestClient with the app name plus Member's
 * authorization, role id and school id, keeps it in a per-operation field, and enqueues it.
 * Responses are sorted into success, unAuthorized or a general error, and transport failures into
 * a connection error. Every error offers a retry that reruns the method with the same arguments,
 * and onDestroy cancels the four held calls.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.gradebook;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItem;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GradableItemInteractorImpl implements GradableItemInteractor {
    /**
     * Each field keeps only the latest call of its operation, and retries overwrite it.
     */
    private Call<ArrayList<GradableItem>> callGetGradableItems;
    private Call<GradableItem> callAddGradableItem;
    private Call<Object> callDeleteGradableItem;
    private Call<GradableItem> callUpdateGradableItem;

    /**
     * Lists the items of the category whose id is given as a String. The list goes straight to
     * refreshGradableItems and may be null when a successful response has no body.
     */
    @Override
    public void getGradableItems(Context context, String gradeCategoryId, final CallbackStatesGradableItem callbackStates) {
        callbackStates.showProgress();
        callGetGradableItems = RestClient.getInstance().getApis().getGradableItems("WinjigoTeacher", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, gradeCategoryId);
        callGetGradableItems.enqueue(new Callback<ArrayList<GradableItem>>() {
            @Override
            public void onResponse(Call<ArrayList<GradableItem>> call, Response<ArrayList<GradableItem>> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    ArrayList<GradableItem> gradableItems = response.body();
                    callbackStates.refreshGradableItems(gradableItems);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The retry captures gradeCategoryId, so it reloads the category that
                            // failed, regardless of any later calls.
                            getGradableItems(context, gradeCategoryId, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ArrayList<GradableItem>> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getGradableItems(context, gradeCategoryId, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * Passes the caller's item to addGradableItem unchanged and reports the item returned by the
     * server through successAddGradableItem.
     */
    @Override
    public void addGradableItem(Context context, GradableItem gradableItemRequest, final CallbackStatesGradableItem callbackStates) {
        callbackStates.showProgress();
        callAddGradableItem = RestClient.getInstance().getApis().addGradableItem("WinjigoTeacher", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, gradableItemRequest);
        callAddGradableItem.enqueue(new Callback<GradableItem>() {
            @Override
            public void onResponse(Call<GradableItem> call, Response<GradableItem> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    GradableItem gradableItem = response.body();
                    callbackStates.successAddGradableItem(gradableItem);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addGradableItem(context, gradableItemRequest, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<GradableItem> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addGradableItem(context, gradableItemRequest, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void updateGradableItem(Context context, GradableItem gradableItemRequest, final CallbackStatesGradableItem callbackStates) {
        callbackStates.showProgress();
        // Copies itemId into gradableItemId on the caller's own object before the API call, so
        // both fields hold the same id when the object is passed. The change stays on that object
        // afterwards, and a retry repeats the copy with the same value.
        gradableItemRequest.setGradableItemId(gradableItemRequest.getItemId());
        callUpdateGradableItem = RestClient.getInstance().getApis().updateGradableItem("WinjigoTeacher", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, gradableItemRequest);
        callUpdateGradableItem.enqueue(new Callback<GradableItem>() {
            @Override
            public void onResponse(Call<GradableItem> call, Response<GradableItem> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    GradableItem gradableItem = response.body();
                    callbackStates.successUpdateGradableItem(gradableItem);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            updateGradableItem(context, gradableItemRequest, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<GradableItem> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateGradableItem(context, gradableItemRequest, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * Deletion is keyed by id alone: only getItemId() goes to the API call, while the whole object
     * is kept for retries.
     */
    @Override
    public void deleteGradableItem(Context context, GradableItem gradableItemRequest, final CallbackStatesGradableItem callbackStates) {
        callbackStates.showProgress();
        // This is the same copy as in updateGradableItem. It changes the caller's object, although
        // the request uses only the item id.
        gradableItemRequest.setGradableItemId(gradableItemRequest.getItemId());
        callDeleteGradableItem = RestClient.getInstance().getApis().deleteGradableItem("WinjigoTeacher", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, gradableItemRequest.getItemId());
        callDeleteGradableItem.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    Object body = response.body();
                    // The response is typed Object, so an item is passed on only when the runtime
                    // body really is a GradableItem. Any other body, or no body, yields null, and
                    // successDeleteGradableItem must accept that.
                    GradableItem gradableItem = body instanceof GradableItem ? (GradableItem) body : null;
                    callbackStates.successDeleteGradableItem(gradableItem);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deleteGradableItem(context, gradableItemRequest, callbackStates);
                        }
                    });
                }
            }

            // Transport and conversion errors arrive here and are reported with the connection
            // message rather than the general one.
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteGradableItem(context, gradableItemRequest, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * Cancels whichever of the four calls have been created; a null field means that operation
     * never ran.
     */
    @Override
    public void onDestroy() {
        if (callGetGradableItems != null) {
            callGetGradableItems.cancel();
        }
        if (callAddGradableItem != null) {
            callAddGradableItem.cancel();
        }
        if (callDeleteGradableItem != null) {
            callDeleteGradableItem.cancel();
        }
        if (callUpdateGradableItem != null) {
            callUpdateGradableItem.cancel();
        }

    }

}

/*
 * Runs the grade-category requests against the REST API and reports results through a
 * CallbackStatesCategory: listing categories by round or overall, adding, updating, deleting, and
 * assigning or unassigning a category for a course. Every method follows one pattern:
 * showProgress, build the call from RestClient with the app name plus Member's authorization, role
 * id and school id, store it in its own field, then enqueue it. On a response, progress is hidden
 * and the outcome goes to a success callback, to unAuthorized, or to failure with the
 * general-error message. On a transport failure, failure gets the connection-error message. Every
 * failure carries a click listener that reruns the same method with the same arguments, and
 * onDestroy cancels whichever calls are held.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.gradebook;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.CategoryCourseRequest;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategoriesResponse;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryInteractorImpl implements CategoryInteractor {
    /**
     * There is one field per operation, each holding only that operation's latest call. A second
     * call of the same method, including a retry, replaces the earlier reference before it
     * finishes, so onDestroy can no longer cancel the earlier request.
     */
    private Call<GradeCategoriesResponse> callGetCategoriesByRoundId;
    private Call<ArrayList<GradeCategory>> callGetCategories;
    private Call<GradeCategory> callAddCategory;
    private Call<GradeCategory> callUpdateCategory;
    private Call<Object> callDeleteCategory;
    private Call<Object> callUnAssignCategory;
    /**
     * assignCategory stores its call here, and its success is also reported through
     * successAddCategory.
     */
    private Call<GradeCategory> callAddCategoryToCourse;

    /**
     * Loads categories for one round. The roundId is passed as the last argument after the role
     * and school ids, and the result is typed as a GradeCategoriesResponse rather than a plain
     * list.
     */
    @Override
    public void getCategories(Context context, long roundId, final CallbackStatesCategory callbackStates) {
        callbackStates.showProgress();
        // The literal app name and the three Member values form the common leading arguments of
        // every API call in this class; only the trailing argument differs per operation.
        callGetCategoriesByRoundId = RestClient.getInstance().getApis().getGradeCategories("WinjigoTeacher", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId,roundId);
        callGetCategoriesByRoundId.enqueue(new Callback<GradeCategoriesResponse>() {
            @Override
            public void onResponse(Call<GradeCategoriesResponse> call, Response<GradeCategoriesResponse> response) {

                // hideProgress runs before any branch, so the progress indicator is cleared
                // whatever the outcome.
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    GradeCategoriesResponse categoriesResponse = response.body();
                    if (categoriesResponse != null) {
                        callbackStates.refreshCategories(categoriesResponse);
                    }
                    else {
                        callbackStates.refreshCategories(categoriesResponse);
                    }
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    // The retry listener closes over context, roundId and callbackStates, so the
                    // Context stays referenced as long as the listener is kept. Tapping it starts
                    // a fresh request with its own showProgress.
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getCategories(context, roundId, callbackStates);
                        }
                    });
                }
            }

            // Retrofit calls onFailure for transport and body-conversion errors rather than for
            // HTTP error codes, so these cases get the connection message instead of the general
            // one.
            @Override
            public void onFailure(Call<GradeCategoriesResponse> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getCategories(context, roundId, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * This overload takes no round and fetches every category for the role and school as a plain
     * list. The two overloads report through different refreshCategories variants, one taking the
     * list and one taking GradeCategoriesResponse.
     */
    @Override
    public void getCategories(Context context, final CallbackStatesCategory callbackStates) {
        callbackStates.showProgress();
        callGetCategories = RestClient.getInstance().getApis().getCategories("WinjigoTeacher", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId);
        callGetCategories.enqueue(new Callback<ArrayList<GradeCategory>>() {
            @Override
            public void onResponse(Call<ArrayList<GradeCategory>> call, Response<ArrayList<GradeCategory>> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    ArrayList<GradeCategory> categories = response.body();
                    // The body is passed on unchecked, so a successful response without a body may
                    // reach refreshCategories as null.
                    callbackStates.refreshCategories(categories);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    // An unauthorized response gets no retry listener; the callback alone decides
                    // what happens next.
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getCategories(context, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ArrayList<GradeCategory>> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getCategories(context, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * Passes the whole GradeCategory to the API call and hands the category returned by the
     * server, not the one sent, to successAddCategory.
     */
    @Override
    public void addCategory(Context context, GradeCategory gradeCategory, final CallbackStatesCategory callbackStates) {
        callbackStates.showProgress();
        callAddCategory = RestClient.getInstance().getApis().addCategory("WinjigoTeacher", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, gradeCategory);
        callAddCategory.enqueue(new Callback<GradeCategory>() {
            @Override
            public void onResponse(Call<GradeCategory> call, Response<GradeCategory> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    GradeCategory category = response.body();
                    callbackStates.successAddCategory(category);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The retry resubmits the same gradeCategory instance, so any changes
                            // the caller has made to it since are sent too.
                            addCategory(context, gradeCategory, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<GradeCategory> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addCategory(context, gradeCategory, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * Links a category to a course described by categoryCourseRequest. Success is reported through
     * successAddCategory, the same callback addCategory uses, so the callback alone does not tell
     * the two apart.
     */
    @Override
    public void assignCategory(Context context, CategoryCourseRequest categoryCourseRequest, final CallbackStatesCategory callbackStates) {
        callbackStates.showProgress();
        callAddCategoryToCourse = RestClient.getInstance().getApis().assignCategory("WinjigoTeacher", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, categoryCourseRequest);
        callAddCategoryToCourse.enqueue(new Callback<GradeCategory>() {
            @Override
            public void onResponse(Call<GradeCategory> call, Response<GradeCategory> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    GradeCategory category = response.body();
                    callbackStates.successAddCategory(category);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            assignCategory(context, categoryCourseRequest, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<GradeCategory> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        assignCategory(context, categoryCourseRequest, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * The request and the result share the GradeCategory type. On success the server's copy goes
     * to successUpdateCategory, where the caller can use it in place of its local object.
     */
    @Override
    public void updateCategory(Context context, GradeCategory categoryRequest, final CallbackStatesCategory callbackStates) {
        callbackStates.showProgress();
        callUpdateCategory = RestClient.getInstance().getApis().updateCategory("WinjigoTeacher", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, categoryRequest);
        callUpdateCategory.enqueue(new Callback<GradeCategory>() {
            @Override
            public void onResponse(Call<GradeCategory> call, Response<GradeCategory> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    GradeCategory category = response.body();
                    callbackStates.successUpdateCategory(category);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            updateCategory(context, categoryRequest, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<GradeCategory> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateCategory(context, categoryRequest, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * Delete passes the full GradeCategory rather than an id alone. The response is typed Object
     * and its body is ignored: success is signalled by successDeleteCategory with no argument.
     */
    @Override
    public void deleteCategory(Context context, GradeCategory gradeCategory, final CallbackStatesCategory callbackStates) {
        callbackStates.showProgress();
        callDeleteCategory = RestClient.getInstance().getApis().deleteCategory("WinjigoTeacher", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, gradeCategory);
        callDeleteCategory.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    callbackStates.successDeleteCategory();
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deleteCategory(context, gradeCategory, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteCategory(context, gradeCategory, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * This is the reverse of assignCategory and takes the same CategoryCourseRequest. Its body is
     * likewise ignored, and successUnAssignCategory carries no data.
     */
    @Override
    public void unAssignCategory(Context context, CategoryCourseRequest categoryCourseRequest, final CallbackStatesCategory callbackStates) {
        callbackStates.showProgress();
        callUnAssignCategory = RestClient.getInstance().getApis().unAssignCategory("WinjigoTeacher", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, categoryCourseRequest);
        callUnAssignCategory.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    callbackStates.successUnAssignCategory();
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            unAssignCategory(context, categoryCourseRequest, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        unAssignCategory(context, categoryCourseRequest, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * Cancels each of the seven held calls that has been created; a field that is still null means
     * that operation never ran. In Retrofit, cancelling a call that is still in flight makes it
     * end in its onFailure handler above.
     */
    @Override
    public void onDestroy() {
        if (callGetCategoriesByRoundId != null) {
            callGetCategoriesByRoundId.cancel();
        }
        if (callGetCategories != null) {
            callGetCategories.cancel();
        }
        if (callAddCategory != null) {
            callAddCategory.cancel();
        }
        if (callDeleteCategory != null) {
            callDeleteCategory.cancel();
        }
        if (callUnAssignCategory != null) {
            callUnAssignCategory.cancel();
        }
        if (callAddCategoryToCourse != null) {
            callAddCategoryToCourse.cancel();
        }
        if (callUpdateCategory != null) {
            callUpdateCategory.cancel();
        }
    }
}

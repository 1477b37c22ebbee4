/*
 * Fetches grading periods and grade-book pages, and saves grade edits, through the shared REST
 * client, reporting each outcome to a CallbackStatesGradeBook. Each public method shows progress,
 * builds a Retrofit call from the app name, the member's authorization and the user's role and
 * school ids, stores that call in its field and enqueues it. Every response first hides progress,
 * then branches into success, unauthorized, or a general-error message, while transport failures
 * give a connection-error message. Both error paths hand over a click listener that repeats the
 * same request with the same arguments.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.gradebook;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBook;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBookSaveRequest;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradingPeriod;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GradeBookInteractorImpl implements GradeBookInteractor {
    /**
     * Each field holds only the latest call of its kind and is replaced whenever its method runs
     * again, including when a retry listener re-runs it.
     */
    private Call<ArrayList<GradingPeriod>> callGetGradingPeriods;
    private Call<GradeBook> callGetGradeBook;
    private Call<GradeBook> callGetGradeBookMore;
    private Call<GradeBookSaveRequest> callSaveGradeBook;

    @Override
    public void getGradingPeriods(final Context context, final long roundId, final CallbackStatesGradeBook callbackStates) {
        // Progress is shown before the call is built, and each callback path below calls
        // hideProgress first so every showProgress is paired off.
        callbackStates.showProgress();
        // Authorization, role and school are read from Member at call time, so a retry picks up
        // whatever values Member holds at that moment.
        callGetGradingPeriods = RestClient.getInstance().getApis().getGradingPeriods("WinjigoTeacher",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, roundId);
        callGetGradingPeriods.enqueue(new Callback<ArrayList<GradingPeriod>>() {
            @Override
            public void onResponse(Call<ArrayList<GradingPeriod>> call, Response<ArrayList<GradingPeriod>> response) {
                callbackStates.hideProgress();
                // ApiUtils decides what counts as success and as unauthorized, and any other HTTP
                // status falls through to the general-error branch.
                if (ApiUtils.isSuccessfulResponse(response)) {
                    ArrayList<GradingPeriod> gradingPeriods = response.body();
                    // Both branches pass the body on, so a null body still reaches
                    // refreshGradingPeriods and the callback must accept null.
                    if (gradingPeriods != null) {
                        callbackStates.refreshGradingPeriods(gradingPeriods);
                    } else {
                        callbackStates.refreshGradingPeriods(gradingPeriods);
                    }
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    // The listener captures the original context, round id and callback, so
                    // tapping it runs the whole request again, including showProgress.
                    callbackStates.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getGradingPeriods(context, roundId, callbackStates);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<ArrayList<GradingPeriod>> call, Throwable t) {
                callbackStates.hideProgress();
                // A failure with no HTTP response uses the connection message instead of the
                // general one, and the Throwable itself is not passed on.
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getGradingPeriods(context, roundId, callbackStates);
                            }
                        });
            }
        });
    }

    /**
     * Loads one page of the grade book, where pageNumber picks the page and AppConstants.PAGE_SIZE
     * its length, and hands the whole model, possibly null, to refreshGradeBook.
     */
    @Override
    public void getGradeBook(final Context context, final long roundId, final String gradingPeriodId, final int pageNumber, final CallbackStatesGradeBook callbackStates) {
        callbackStates.showProgress();
        callGetGradeBook = RestClient.getInstance().getApis().getGradeBook("WinjigoTeacher",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId,
                roundId, gradingPeriodId, pageNumber, AppConstants.PAGE_SIZE);
        callGetGradeBook.enqueue(new Callback<GradeBook>() {
            @Override
            public void onResponse(Call<GradeBook> call, Response<GradeBook> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    GradeBook model = response.body();
                    callbackStates.refreshGradeBook(model);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Retries the same page with the same grading period, not the
                                    // next page.
                                    getGradeBook(context, roundId, gradingPeriodId, pageNumber, callbackStates);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<GradeBook> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getGradeBook(context, roundId, gradingPeriodId, pageNumber, callbackStates);
                            }
                        });
            }
        });
    }

    /**
     * Sends the same query as getGradeBook but keeps its own call field, and passes only the rows,
     * the scale list and the hasMore flag to refreshGradeBookMore.
     */
    @Override
    public void getGradeBookMore(final Context context, final long roundId, final String gradingPeriodId, final int pageNumber, final CallbackStatesGradeBook callbackStates) {
        callbackStates.showProgress();
        callGetGradeBookMore = RestClient.getInstance().getApis().getGradeBook("WinjigoTeacher",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId,
                roundId, gradingPeriodId, pageNumber, AppConstants.PAGE_SIZE);
        callGetGradeBookMore.enqueue(new Callback<GradeBook>() {
            @Override
            public void onResponse(Call<GradeBook> call, Response<GradeBook> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    GradeBook model = response.body();
                    // If more rows arrive than PAGE_SIZE, the list is trimmed in place to its
                    // first PAGE_SIZE entries. With a page size of 20 and 23 rows, subList(20,
                    // 23).clear() drops the last three and leaves 20.
                    if (model != null && model.getStudentsGradableItemsScores() != null
                            && model.getStudentsGradableItemsScores().size() > AppConstants.PAGE_SIZE) {
                        model.getStudentsGradableItemsScores().subList(AppConstants.PAGE_SIZE, model.getStudentsGradableItemsScores().size()).clear();
                        callbackStates.refreshGradeBookMore(model.getStudentsGradableItemsScores(), model.getGradebookScaleList(), model.isHasMore());
                    } else if (model != null) {
                        callbackStates.refreshGradeBookMore(model.getStudentsGradableItemsScores(), model.getGradebookScaleList(), model.isHasMore());
                    }
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getGradeBookMore(context, roundId, gradingPeriodId, pageNumber, callbackStates);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<GradeBook> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getGradeBookMore(context, roundId, gradingPeriodId, pageNumber, callbackStates);
                            }
                        });
            }
        });
    }

    /**
     * Sends the request object as the body, and the retry listener resends that same reference, so
     * changes made to it before a retry go out with the retry.
     */
    @Override
    public void saveGradeBook(final Context context, final GradeBookSaveRequest gradeBookSaveRequest, final CallbackStatesGradeBook callbackStates) {
        callbackStates.showProgress();
        callSaveGradeBook = RestClient.getInstance().getApis().saveGradeBook("WinjigoTeacher",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId,
                gradeBookSaveRequest);
        callSaveGradeBook.enqueue(new Callback<GradeBookSaveRequest>() {
            @Override
            public void onResponse(Call<GradeBookSaveRequest> call, Response<GradeBookSaveRequest> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    GradeBookSaveRequest model = response.body();
                    // The returned body is not used, so success is reported whether or not the
                    // server sent one back.
                    if (model != null) {
                        callbackStates.successSaveGradeBook();
                    } else {
                        callbackStates.successSaveGradeBook();
                    }
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    saveGradeBook(context, gradeBookSaveRequest, callbackStates);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<GradeBookSaveRequest> call, Throwable t) {
                callbackStates.hideProgress();
                // On a connection failure, a retry resubmits the whole save request.
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                saveGradeBook(context, gradeBookSaveRequest, callbackStates);
                            }
                        });
            }
        });
    }
}

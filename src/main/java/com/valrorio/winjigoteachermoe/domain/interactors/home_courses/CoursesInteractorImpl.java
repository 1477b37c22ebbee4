/*
 * Loads the teacher's course lists and external links through the shared REST client and reports
 * results to a CallbackStatesMaterials. Before delivery, each course that has a rounds list is
 * replaced in place by one copy per round carrying that round's id, and the published and draft
 * lists are flagged accordingly. External links are fetched as a list, and a chosen link is then
 * resolved to a URL in a second call. The last call of each kind is kept in a field so onDestroy
 * can cancel it, and every request follows the progress, success, unauthorized, error-with-retry
 * pattern.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.home_courses;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.ExternalLink;
import com.valrorio.winjigoteachermoe.domain.models.courses.Course;
import com.valrorio.winjigoteachermoe.domain.models.courses.CourseRound;
import com.valrorio.winjigoteachermoe.domain.models.courses.Courses;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoursesInteractorImpl implements CoursesInteractor {
    private Call<Courses> callMyCourses;
    private Call<List<ExternalLink>> externalLinksCall;
    private Call<String> externalUrlCall;

    @Override
    public void getMyCourses(final Context context, final CallbackStatesMaterials callbackStates) {
        callbackStates.showProgress();
        // The user's isRoundEnabled setting goes with the request, and the expansion below acts
        // only on courses whose courseRounds is non-null.
        callMyCourses = RestClient.getInstance().getApis().getCourses("WinjigoTeacher",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, Member.getUserInfo().settings.isRoundEnabled);
        callMyCourses.enqueue(new Callback<Courses>() {
            @Override
            public void onResponse(final Call<Courses> call, Response<Courses> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    Courses model = response.body();
                    // Expands courses in place: the flag is set on the source before cloning, the
                    // source is removed, and i steps back so the first clone lands at its old
                    // index. With a course at index 0 and two rounds, removal sets i to -1, the
                    // clones go to 0 and 1 with i ending at 1, and the outer i++ resumes at 2.
                    for (int i = 0; i < model.publishedCourses.size(); i++) {
                        Course course = model.publishedCourses.get(i);
                        course.isPublished = true;
                        if (course.courseRounds != null) {
                            // An empty courseRounds list removes the course and inserts nothing,
                            // so that course disappears from the list.
                            model.publishedCourses.remove(i);
                            i--;
                            for (CourseRound round : course.courseRounds) {
                                // Each round gets its own clone so that setting one round's id and
                                // name does not overwrite another's.
                                Course newCourse = ((Course) course.clone());
                                newCourse.roundId = round.id;
                                newCourse.roundName = round.name;
                                i++;
                                model.publishedCourses.add(i, newCourse);
                            }
                        }
                    }
                    // Draft courses are expanded the same way but flagged unpublished.
                    for (int i = 0; i < model.draftCourses.size(); i++) {
                        Course course = model.draftCourses.get(i);
                        course.isPublished = false;
                        if (course.courseRounds != null) {
                            model.draftCourses.remove(i);
                            i--;
                            for (CourseRound round : course.courseRounds) {
                                Course newCourse = ((Course) course.clone());
                                newCourse.roundId = round.id;
                                // For the original round, the clone keeps whatever roundName the
                                // cloned course held, and only the other rounds take the round's
                                // name.
                                if (!round.isOriginal) {
                                    newCourse.roundName = round.name;
                                }
                                i++;
                                model.draftCourses.add(i, newCourse);
                            }
                        }
                    }
                    // The reshaped model object itself is delivered, with its lists already
                    // changed in place.
                    callbackStates.onRefreshMyCoursesList(model);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getMyCourses(context, callbackStates);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<Courses> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getMyCourses(context, callbackStates);
                            }
                        });
            }
        });
    }

    @Override
    public void getExternalLinks(Context context, final CallbackStatesMaterials callbackStates) {
        callbackStates.showProgress();
        externalLinksCall = RestClient.getInstance().getApis().getExternalLinks(
                "WinjigoTeacher",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, Member.getUserInfo().organizationId);
        externalLinksCall.enqueue(new Callback<List<ExternalLink>>() {
            @Override
            public void onResponse(final Call<List<ExternalLink>> call, Response<List<ExternalLink>> response) {
                callbackStates.hideProgress();
                // Success and 401 are checked directly on the Retrofit response here rather than
                // through ApiUtils, and the list body is passed on as-is, even when null.
                if (response.isSuccessful()) {
                    List<ExternalLink> externalLinks = response.body();
                    callbackStates.viewExternalLinks(externalLinks);
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getExternalLinks(context, callbackStates);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<List<ExternalLink>> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getExternalLinks(context, callbackStates);
                            }
                        });
            }
        });
    }

    /**
     * Resolves one link to a URL from its id and provider, and passes the link back with the URL
     * so the caller knows which entry the URL belongs to.
     */
    @Override
    public void getExternalLinkUrl(Context context, ExternalLink link, final CallbackStatesMaterials callbackStates) {
        callbackStates.showProgress();
        externalUrlCall = RestClient.getInstance().getApis().getExternalLinkUrl(
                "WinjigoTeacher",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, link.id, link.provider);
        externalUrlCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(final Call<String> call, Response<String> response) {
                callbackStates.hideProgress();
                if (response.isSuccessful()) {
                    String url = response.body();
                    callbackStates.onExternalLinkUrl(url, link);
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The retry reuses the same link object and callback.
                                    getExternalLinkUrl(context, link, callbackStates);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getExternalLinkUrl(context, link, callbackStates);
                            }
                        });
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels only the most recent call of each kind, since each field is overwritten on every
        // request or retry, and a null field means that request was never made.
        if (callMyCourses != null) {
            callMyCourses.cancel();
        }
        if (externalLinksCall != null) {
            externalLinksCall.cancel();
        }
        if (externalUrlCall != null) {
            externalUrlCall.cancel();
        }
    }
}

/*
 * Wraps the attendance REST endpoints: loading a student's attendance, saving attendance for a
 * list or a single student, and loading statuses, sessions and per-date attendances. Each call
 * goes through CallbackStatesAttendance: progress is shown, and the result, an unauthorized state,
 * or a failure with a retry listener that re-invokes the same method with the same arguments is
 * reported. The two status loaders do not hide progress on success. Instead they chain into the
 * matching sessions loader, so the status list and then the sessions reach the callback in that
 * order. Every in-flight call is kept in a field so onDestroy can cancel it.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.attendance;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceRequest;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceSessionListResponse;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceSingleRequest;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatus;
import com.valrorio.winjigoteachermoe.domain.models.attendance.Sessions;
import com.valrorio.winjigoteachermoe.domain.models.attendance.StudentsAttendanceListResponse;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each public method enqueues a call asynchronously and returns at once. Results come back only
 * through the callback passed in, never as return values.
 */
public class AttendanceInteractorImpl implements AttendanceInteractor {

    /**
     * Shared by getSessions and getSessionsForSingleAttendance; whichever started last is the one
     * stored here and cancelled by onDestroy.
     */
    private retrofit2.Call<Sessions> callSessions;
    private retrofit2.Call<AttendanceSessionListResponse> callAttendances;
    /**
     * Shared by both status loaders, so starting one overwrites the call stored by the other.
     */
    private retrofit2.Call<List<AttendanceStatus>> callAttendanceStatuses;
    private retrofit2.Call<Void> callSaveStudentsAttendances;
    /**
     * Field for the read of one student's attendance; the single save, whose response has the same
     * type, is kept separately in callSaveStudentAttendance.
     */
    private retrofit2.Call<StudentsAttendanceListResponse> callStudentAttendance;
    private retrofit2.Call<StudentsAttendanceListResponse> callSaveStudentAttendance;

    @Override
    public void onDestroy() {
        // Every field is null until its method first runs, so each cancel is guarded. Only the
        // call currently stored in each field is cancelled; one replaced by a retry or by the
        // sibling method is not reached.
        if (callSaveStudentsAttendances != null)
            callSaveStudentsAttendances.cancel();
        if (callAttendanceStatuses != null)
            callAttendanceStatuses.cancel();
        if (callSessions != null)
            callSessions.cancel();
        if (callAttendances != null)
            callAttendances.cancel();
        if (callStudentAttendance != null)
            callStudentAttendance.cancel();
        if (callSaveStudentAttendance != null)
            callSaveStudentAttendance.cancel();
    }

    /**
     * Loads one student's attendance for a round and passes the parsed body to
     * onStudentAttendanceList.
     */
    @Override
    public void getStudentAttendance(Context context, int studentId,int roundId,CallbackStatesAttendance callbackStates) {
        callbackStates.showProgress();
        // The fixed first argument, the member's authorization, and the user's roleId and schoolId
        // are sent on every endpoint in this class. They are read at call time, so retries use
        // current values.
        callStudentAttendance = RestClient.getInstance().getApis().getStudentAttendance("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, studentId,roundId);
        callStudentAttendance.enqueue(new Callback<StudentsAttendanceListResponse>() {
            @Override
            public void onResponse(Call<StudentsAttendanceListResponse> call, Response<StudentsAttendanceListResponse> response) {
                // Hiding progress first means all three branches below end with progress hidden.
                callbackStates.hideProgress();
                if(ApiUtils.isSuccessfulResponse(response)){
                    StudentsAttendanceListResponse studentsAttendanceList = response.body();
                    callbackStates.onStudentAttendanceList(studentsAttendanceList);
                }else if(ApiUtils.isUnAuthorizedResponse(response))
                    callbackStates.unAuthorized();
                else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getStudentAttendance(context, studentId, roundId,callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<StudentsAttendanceListResponse> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getStudentAttendance(context, studentId, roundId,callbackStates);
                    }
                });
            }
        });
    }

    /**
     * Saves attendance for several students in one request; the endpoint returns no body, so
     * success is reported only through onSaveStudentsAttendances.
     */
    @Override
    public void saveStudentListAttendance(final Context context, final AttendanceRequest attendanceRequest, final CallbackStatesAttendance callback) {
        callback.showProgress();
        // A Void call: only the status code matters, and response.body() is never read.
        callSaveStudentsAttendances = RestClient.getInstance().getApis().addStudentsAttendances("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, attendanceRequest);
        callSaveStudentsAttendances.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(final Call<Void> call, retrofit2.Response<Void> response) {
                callback.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    callback.onSaveStudentsAttendances();
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            saveStudentListAttendance(context, attendanceRequest, callback);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                callback.hideProgress();
                // Unlike the loaders, a transport failure here shows the general error text rather
                // than the connection error text.
                callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveStudentListAttendance(context, attendanceRequest, callback);
                    }
                });

            }
        });
    }

    /**
     * Saves one student's attendance. The server answers with that student's attendance list, so
     * success both refreshes the list and signals the save.
     */
    @Override
    public void saveStudentAttendance(final Context context, final AttendanceSingleRequest attendanceRequest, final CallbackStatesAttendance callback) {
        callback.showProgress();
        callSaveStudentAttendance =RestClient.getInstance().getApis().addStudentAttendance("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId,attendanceRequest);
        callSaveStudentAttendance.enqueue(new Callback<StudentsAttendanceListResponse>() {
            @Override
            public void onResponse(final Call<StudentsAttendanceListResponse> call, retrofit2.Response<StudentsAttendanceListResponse> response) {
                callback.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    StudentsAttendanceListResponse studentsAttendanceList = response.body();
                    // Called before onSaveStudentsAttendances, so a callback reacting to the save
                    // already has the refreshed list.
                    callback.onStudentAttendanceList(studentsAttendanceList);
                    callback.onSaveStudentsAttendances();
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            saveStudentAttendance(context, attendanceRequest, callback);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<StudentsAttendanceListResponse> call, Throwable t) {
                callback.hideProgress();
                // As with the list save, transport failures use the general error text.
                callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveStudentAttendance(context, attendanceRequest, callback);
                    }
                });

            }
        });
    }

    /**
     * First step of a two-step load: fetch statuses for roundId, then fetch sessions. Progress
     * stays visible across both steps and is hidden by getSessions when it completes.
     */
    @Override
    public void getAttendanceStatus(final Context context, final int roundId, final int activityId, final CallbackStatesAttendance callback) {
        callback.showProgress();
        callAttendanceStatuses = RestClient.getInstance().getApis().getAttendanceStatus("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, roundId);
        callAttendanceStatuses.enqueue(new Callback<List<AttendanceStatus>>() {
            @Override
            public void onResponse(final Call<List<AttendanceStatus>> call, Response<List<AttendanceStatus>> response) {
                // On success progress is deliberately not hidden here, because getSessions shows
                // and later hides it.
                if (ApiUtils.isSuccessfulResponse(response)) {
                    List<AttendanceStatus> attendances = response.body();
                    callback.onAttendanceStatusList(attendances);
                    // activityId, not roundId, is what reaches getSessions, where it fills that
                    // method's roundId parameter. If the sessions request fails, its own retry
                    // repeats only the sessions step, not the status load.
                    getSessions(context, activityId, callback);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    // The error branches must hide progress themselves, since there is no chained
                    // call to do it.
                    callback.hideProgress();
                    callback.unAuthorized();
                } else {
                    callback.hideProgress();
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getAttendanceStatus(context, roundId, activityId, callback);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<List<AttendanceStatus>> call, Throwable t) {
                // A transport failure stops the chain, so getSessions never runs and its callbacks
                // are not called.
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getAttendanceStatus(context, roundId, activityId, callback);
                    }
                });
            }
        });
    }

    /**
     * Same two-step load as getAttendanceStatus, but the second step is
     * getSessionsForSingleAttendance, with activityId as its roundId and studentId as its
     * assignedId.
     */
    @Override
    public void getAttendanceStatusForSingleAttendance(final Context context, final int roundId, final int activityId, final int studentId, final CallbackStatesAttendance callback) {
        callback.showProgress();
        callAttendanceStatuses = RestClient.getInstance().getApis().getAttendanceStatus("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, roundId);
        callAttendanceStatuses.enqueue(new Callback<List<AttendanceStatus>>() {
            @Override
            public void onResponse(final Call<List<AttendanceStatus>> call, Response<List<AttendanceStatus>> response) {
                if (ApiUtils.isSuccessfulResponse(response)) {
                    List<AttendanceStatus> attendances = response.body();
                    callback.onAttendanceStatusList(attendances);
                    // Progress is left visible; getSessionsForSingleAttendance hides it on every
                    // outcome.
                    getSessionsForSingleAttendance(context, activityId, studentId, callback);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callback.hideProgress();
                    callback.unAuthorized();
                } else {
                    callback.hideProgress();
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getAttendanceStatusForSingleAttendance(context, roundId, activityId, studentId, callback);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<List<AttendanceStatus>> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getAttendanceStatusForSingleAttendance(context, roundId, activityId, studentId, callback);
                    }
                });
            }
        });
    }

    /**
     * Loads the sessions for a round and drops those whose date Utils.isFutureDate flags before
     * handing the rest to onSessionsLoaded.
     */
    @Override
    public void getSessions(final Context context, final int roundId, final CallbackStatesAttendance callback) {
        callback.showProgress();
        callSessions = RestClient.getInstance().getApis().getSessions("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, roundId);
        callSessions.enqueue(new Callback<Sessions>() {
            @Override
            public void onResponse(final Call<Sessions> call, Response<Sessions> response) {
                // Hidden once here for every response; the error branches below call hideProgress
                // again.
                callback.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    Sessions sessions = response.body();
                    // A null body or null list skips filtering, and the null value is still passed
                    // on to onSessionsLoaded.
                    if (sessions != null && sessions.sessions != null) {
                        for (int i = 0; i < sessions.sessions.size(); i++) {
                            // Removal is done in place on the list held by the response body, so
                            // onSessionsLoaded receives the same object with future sessions
                            // removed.
                            if (Utils.isFutureDate(sessions.sessions.get(i).date)) {
                                sessions.sessions.remove(i);
                                // Stepping back keeps the element that shifted into slot i from
                                // being skipped. With dates [past, future, future, past], i=1
                                // removes the first future one, i drops to 0 and then rises to 1,
                                // so the second future one, now at index 1, is checked and removed
                                // as well. The result is [past, past].
                                i--;
                            }
                        }
                    }
                    // Reached on any successful response, even when every session was filtered out
                    // and the list is empty.
                    callback.onSessionsLoaded(sessions);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callback.hideProgress();
                    callback.unAuthorized();
                } else {
                    callback.hideProgress();
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getSessions(context, roundId, callback);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<Sessions> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSessions(context, roundId, callback);
                    }
                });
            }
        });
    }

    /**
     * Variant of getSessions that also sends assignedId to a separate endpoint; filtering of
     * future-dated sessions is identical.
     */
    @Override
    public void getSessionsForSingleAttendance(final Context context, final int roundId, final int assignedId, final CallbackStatesAttendance callback) {
        callback.showProgress();
        callSessions = RestClient.getInstance().getApis().getSessionsForSingleAttendance("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, roundId,assignedId);
        callSessions.enqueue(new Callback<Sessions>() {
            @Override
            public void onResponse(final Call<Sessions> call, Response<Sessions> response) {
                // Unlike getSessions, progress is hidden per branch, so on success it stays
                // visible until filtering is done.
                if (ApiUtils.isSuccessfulResponse(response)) {
                    Sessions sessions = response.body();
                    if (sessions != null && sessions.sessions != null) {
                        for (int i = 0; i < sessions.sessions.size(); i++) {
                            if (Utils.isFutureDate(sessions.sessions.get(i).date)) {
                                sessions.sessions.remove(i);
                                i--;
                            }
                        }
                    }
                    // Hidden just before delivery, which ends the progress started by
                    // getAttendanceStatusForSingleAttendance when this is reached through that
                    // chain.
                    callback.hideProgress();
                    callback.onSessionsLoaded(sessions);
                }else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callback.hideProgress();
                    callback.unAuthorized();
                } else {
                    callback.hideProgress();
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getSessionsForSingleAttendance(context, roundId,assignedId, callback);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<Sessions> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSessionsForSingleAttendance(context, roundId,assignedId, callback);
                    }
                });
            }
        });
    }

    /**
     * Loads the attendance records of a round for one date string, which is passed to the endpoint
     * unchanged and reused unchanged by retries.
     */
    @Override
    public void getAttendances(final Context context, final int roundId, String date, final CallbackStatesAttendance callback) {
        callback.showProgress();
        // Stored in callAttendances, the only method using that field, so onDestroy always reaches
        // the latest of these calls.
        callAttendances = RestClient.getInstance().getApis().getAttendances("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, roundId, date);
        callAttendances.enqueue(new Callback<AttendanceSessionListResponse>() {
            @Override
            public void onResponse(final Call<AttendanceSessionListResponse> call, retrofit2.Response<AttendanceSessionListResponse> response) {
                // Hidden before branching, so no branch below needs its own hideProgress.
                callback.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    AttendanceSessionListResponse attendanceList = response.body();
                    callback.onAttendancesLoaded(attendanceList);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callback.unAuthorized();
                } else {
                    // The retry listener rebuilds the call with the same roundId and date,
                    // replacing the stored call.
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getAttendances(context, roundId, date, callback);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<AttendanceSessionListResponse> call, Throwable t) {
                callback.hideProgress();
                // Transport failures here use the connection error text, as the other loaders do.
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getAttendances(context, roundId, date, callback);
                    }
                });
            }
        });
    }
}

/*
 * Fetches a session's objective attachments and uploads or removes an objective file through the
 * REST API, reporting progress, results, unauthorized responses and errors to a
 * CallbackStatesObjectives. An upload first base64-encodes the file at the given path in a
 * background EncodeFileTask, writes that text onto the file info, then posts it through
 * submitToServer; a delete posts the same request with the content set to null. The running call
 * and task are held in fields so onDestroy can cancel them.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.objectives;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.interactors.tasks.EncodeFileTask;
import com.valrorio.winjigoteachermoe.domain.interactors.tasks.TaskCallback;
import com.valrorio.winjigoteachermoe.domain.models.objectives.ObjectiveAttachments;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.ObjectiveFile;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.UploadedObjectiveFileResponse;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ObjectivesInteractorImpl implements ObjectivesInteractor {

    /**
     * Each field holds only the most recent call or task; a new request replaces the reference, so
     * onDestroy cancels only that latest one.
     */
    private Call<ObjectiveAttachments> callObjectives;
    private Call<UploadedObjectiveFileResponse> callUploadObjectives;
    private EncodeFileTask encodeFileTask;

    @Override
    public void getObjectivesAttachment(final Context context, final String sessionId, final CallbackStatesObjectives callbackStates) {
        // Every path through the callbacks below calls hideProgress, so showing it here keeps the
        // indicator paired.
        callbackStates.showProgress();
        // Authorization, role and school come from the shared Member state, so they must be set
        // before this is called.
        callObjectives = RestClient.getInstance().getApis().getObjectiveAttachment("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId,sessionId);
        callObjectives.enqueue(new Callback<ObjectiveAttachments>() {
            @Override
            public void onResponse(final Call<ObjectiveAttachments> call, Response<ObjectiveAttachments> response) {
                callbackStates.hideProgress();
                // This needs both the ApiUtils check and the HTTP success flag, while
                // submitToServer relies on the ApiUtils check alone.
                if (ApiUtils.isSuccessfulResponse(response)&&response.isSuccessful()) {
                    ObjectiveAttachments attachments = response.body();
                    callbackStates.onObjectivesAttachment(attachments);

                }else if (ApiUtils.isUnAuthorizedResponse(response)){
                    callbackStates.unAuthorized();
                }
                else {
                    // The retry listener reruns the whole method with the same arguments, which
                    // shows the progress indicator again at its start.
                    callbackStates.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getObjectivesAttachment(context,sessionId,callbackStates);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<ObjectiveAttachments> call, Throwable t) {
                callbackStates.hideProgress();
                // Network-level failures get the connection message rather than the general one,
                // but retry the same way.
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getObjectivesAttachment(context,sessionId,callbackStates);
                            }
                        });
            }
        });

    }

    @Override
    public void uploadAttachment(final Context context, String filePath, final ObjectiveFile userToBeUploadedFile, final CallbackStatesObjectives callbackStates) {
        callbackStates.showProgress();
        encodeFileTask = new EncodeFileTask(new TaskCallback() {
            @Override
            public void onTaskSuccess(String base64Encoding) {
                // The encoding is stored on the caller's ObjectiveFile, so that object is changed
                // in place before it is sent.
                userToBeUploadedFile.getFileInfo().setBase64Content(base64Encoding);
                submitToServer(context,userToBeUploadedFile,callbackStates);
            }

            @Override
            public void onTaskFailed() {
                callbackStates.hideProgress();
                // Unlike the other failure paths, this listener does not retry the encoding; it
                // only hides the progress indicator.
                callbackStates.failure(context.getString(R.string.msg_general_error),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            callbackStates.hideProgress();
                        }
                    });
            }
        });
        // The path is the task's single argument; the result arrives later through the
        // TaskCallback above.
        encodeFileTask.execute(filePath);
    }

    @Override
    public void deleteAttachment(Context context, ObjectiveFile userToBeUploadedFile, CallbackStatesObjectives callbackStates) {
        callbackStates.showProgress();
        // Clearing the content and reusing the upload request is what this method sends for a
        // delete; the caller's ObjectiveFile keeps the null afterwards.
        userToBeUploadedFile.getFileInfo().setBase64Content(null);
        submitToServer(context,userToBeUploadedFile,callbackStates);
    }


    @Override
    public void onDestroy() {
        // Each check guards a field that stays null until its matching method has run at least
        // once.
        if (callObjectives != null) callObjectives.cancel();
        if (callUploadObjectives != null) callUploadObjectives.cancel();
        if (encodeFileTask != null) encodeFileTask.cancel(true);
    }

    /**
     * This method never shows progress itself: callers show it first, and the retry listeners
     * below call showProgress before resubmitting.
     */
    private void submitToServer(final Context context,final ObjectiveFile userToBeUploadedFile, final CallbackStatesObjectives callbackStates){
        callUploadObjectives = RestClient.getInstance().getApis().
                uploadSessionFile("WinjigoTeacher", Member.getInstance().getAuthorization(), userToBeUploadedFile);
        callUploadObjectives.enqueue(new Callback<UploadedObjectiveFileResponse>() {
            @Override
            public void onResponse(final Call<UploadedObjectiveFileResponse> call, Response<UploadedObjectiveFileResponse> response) {
                callbackStates.hideProgress();

                // The response body is forwarded for both an upload and a delete, since both use
                // this request.
                if (ApiUtils.isSuccessfulResponse(response)) {
                    callbackStates.onAttachmentUploaded(response.body());
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.error_msg_file_upload),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    callbackStates.showProgress();
                                    // Retrying resends the same ObjectiveFile, so the stored
                                    // encoding is not computed again.
                                    submitToServer(context,userToBeUploadedFile,callbackStates);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<UploadedObjectiveFileResponse> call, Throwable t) {
                callbackStates.hideProgress();
                // Server errors and network failures share the upload error message here, unlike
                // the attachment fetch.
                callbackStates.failure(context.getString(R.string.error_msg_file_upload),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                callbackStates.showProgress();
                                submitToServer(context,userToBeUploadedFile,callbackStates);
                            }
                        });
            }
        });
    }
}

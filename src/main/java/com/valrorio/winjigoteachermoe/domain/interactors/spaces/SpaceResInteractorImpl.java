/*
 * Runs the network requests behind a space's resource area: creating and listing folders, loading
 * a folder's details and materials, marking a material seen, fetching an LTI request for a
 * material, and uploading a material file. Each method builds an asynchronous Retrofit call from
 * the shared RestClient and enqueues it. It then maps the response code to a success, unauthorized
 * or failure method on the supplied InteractorCallbackRes. Failure callbacks carry a click
 * listener that re-invokes the same method with the same arguments. Each call is stored in a field
 * so that onDestroy can cancel whatever is still in flight.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.spaces;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpaceMaterial;
import com.valrorio.winjigoteachermoe.domain.models.spaces.resource.MaterialFileRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.resource.ResourceFolderRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.resource.ResourcesFolder;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpaceResInteractorImpl implements SpaceResInteractor {
    /**
     * Only the latest call of each kind is held. Starting the same request again, including
     * through a retry listener, replaces the reference, so onDestroy cancels only the newest one
     * of each kind.
     */
    private Call<ResourcesFolder> callFolderCreation;
    private Call<SpaceMaterial> callUploadFile;
    private Call<ArrayList<ResourcesFolder>> callFolders;
    private Call<ResponseBody> callFolderDetails;
    private Call<ArrayList<SpaceMaterial>> callFolderMaterials;
    private Call<LtiRequest> callOfficeMix;
    private Call<ResponseBody> callMaterialSeen;

    @Override
    public void createResourceFolder(final Context context, final InteractorCallbackRes callback, final String spaceId, final String folderName) {
        // Progress is shown before the call is built. Every response path calls hideProgress
        // first, so the indicator is cleared on success, on 401, on any other status and on a
        // transport failure.
        callback.showProgress();
        // The first header argument is the fixed client name. Authorization, role id and school id
        // are read from the Member singleton, and getUserInfo() is dereferenced directly, so user
        // info must be loaded before this runs.
        callFolderCreation = RestClient.getInstance().getApis().createResourceFolder("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, new ResourceFolderRequest(spaceId, folderName));
        callFolderCreation.enqueue(new Callback<ResourcesFolder>() {
            @Override
            public void onResponse(Call<ResourcesFolder> call, Response<ResourcesFolder> response) {
                callback.hideProgress();
                // Only an exact 200 counts as success. Another 2xx such as 201 falls through to
                // the general error branch, and 401 is reported separately so the caller can
                // handle an expired session.
                if (response.code() == 200) {
                    final ResourcesFolder folder = response.body();
                    callback.onFolderCreationSuccess(folder);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    // The retry listener captures the original arguments and calls this method
                    // again. That shows progress again and overwrites callFolderCreation with a
                    // new call.
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            createResourceFolder(context, callback, spaceId, folderName);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResourcesFolder> call, Throwable t) {
                callback.hideProgress();
                // Retrofit also routes transport errors, unparsable bodies and cancelled calls
                // here. A call cancelled in onDestroy therefore still reaches hideProgress and the
                // connection error message.
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        createResourceFolder(context, callback, spaceId, folderName);
                    }
                });
            }
        });
    }

    @Override
    public void getResourcesFoldersBySpaceId(final Context context, final InteractorCallbackRes callback, final String spaceId) {
        callback.showProgress();
        // Lists the folders of the given space using the same four member and client headers, with
        // spaceId as the only request-specific value.
        callFolders = RestClient.getInstance().getApis().getResourcesFoldersBySpaceId("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, spaceId);
        callFolders.enqueue(new Callback<ArrayList<ResourcesFolder>>() {
            @Override
            public void onResponse(Call<ArrayList<ResourcesFolder>> call, Response<ArrayList<ResourcesFolder>> response) {
                callback.hideProgress();
                if (response.code() == 200) {
                    final ArrayList<ResourcesFolder> list = response.body();
                    callback.onFoldersSuccess(list);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getResourcesFoldersBySpaceId(context, callback, spaceId);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ResourcesFolder>> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getResourcesFoldersBySpaceId(context, callback, spaceId);
                    }
                });
            }
        });
    }

    @Override
    public void getFolderDetails(final Context context, final InteractorCallbackRes callback, final String folderID) {
        callback.showProgress();
        // The body is kept as a raw ResponseBody rather than a model, so onFolderDetailsSuccess
        // must parse it. An OkHttp ResponseBody is a one-shot stream and can be read only once.
        callFolderDetails = RestClient.getInstance().getApis().getFolderDetails("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, folderID);
        callFolderDetails.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callback.hideProgress();
                if (response.code() == 200) {
                    final ResponseBody responseMsg = response.body();
                    callback.onFolderDetailsSuccess(responseMsg);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getFolderDetails(context, callback, folderID);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getFolderDetails(context, callback, folderID);
                    }
                });
            }
        });
    }

    @Override
    public void getFolderMaterials(final Context context, final InteractorCallbackRes callback, final String folderID, final String spaceId) {
        callback.showProgress();
        // The folder id and the space id are both sent, so materials are looked up within that
        // space.
        callFolderMaterials = RestClient.getInstance().getApis().getFolderMaterials("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, folderID, spaceId);
        callFolderMaterials.enqueue(new Callback<ArrayList<SpaceMaterial>>() {
            @Override
            public void onResponse(Call<ArrayList<SpaceMaterial>> call, Response<ArrayList<SpaceMaterial>> response) {
                callback.hideProgress();
                if (response.code() == 200) {
                    final ArrayList<SpaceMaterial> list = response.body();
                    callback.onFolderMaterialsSuccess(list);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getFolderMaterials(context, callback, folderID, spaceId);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ArrayList<SpaceMaterial>> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getFolderMaterials(context, callback, folderID, spaceId);
                    }
                });
            }
        });
    }

    @Override
    public void setMaterialSeen(Context context, final InteractorCallbackRes callbackStates, final SpaceMaterial material) {
        // Runs silently: it shows no progress and offers no retry. The material must be non-null
        // because its id is read here, and the context is not used.
        callMaterialSeen = RestClient.getInstance().getApis().setMaterialSeen("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, material.id);
        callMaterialSeen.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(final Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only 200 and 401 reach the caller. Other statuses, and network failures through
                // the empty onFailure, are dropped without notice. The same material object is
                // passed back so the caller can update its own copy.
                if (response.code() == 200)
                    callbackStates.onSeenSuccess(material);
                else if (response.code() == 401)
                    callbackStates.unAuthorized();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @Override
    public void getOfficeMixId(final Context context, final String materialId, final InteractorCallbackRes callbackStates) {
        callbackStates.showProgress();
        // Uses the identity service rather than getApis(). It sends only the authorization and the
        // material id, without the client name, role id or school id.
        callOfficeMix = RestClient.getInstance().getIdentity().getOfficeMixId(Member.getInstance().getAuthorization(), materialId);
        callOfficeMix.enqueue(new Callback<LtiRequest>() {
            @Override
            public void onResponse(final Call<LtiRequest> call, Response<LtiRequest> response) {
                callbackStates.hideProgress();
                // On 200 the LtiRequest body goes straight to successOffice. Other codes follow
                // the same 401 and general error split as the folder methods.
                if (response.code() == 200) {
                    LtiRequest request = response.body();
                    callbackStates.successOffice(request);
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getOfficeMixId(context, materialId, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<LtiRequest> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getOfficeMixId(context, materialId, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void uploadMaterialFile(final Context context, final MaterialFileRequest request, final InteractorCallbackRes callbackStates) {
        callbackStates.showProgress();
        // Sends only the client name and authorization as headers. Everything about the file
        // travels in the MaterialFileRequest body, which the retry listener reuses unchanged.
        callUploadFile = RestClient.getInstance().getApis().uploadMaterialFile("WinjigoTeacher", Member.getInstance().getAuthorization(), request);
        callUploadFile.enqueue(new Callback<SpaceMaterial>() {
            @Override
            public void onResponse(final Call<SpaceMaterial> call, Response<SpaceMaterial> response) {
                callbackStates.hideProgress();
                // Success and unauthorized are decided by the ApiUtils helpers rather than by
                // literal codes, so the accepted statuses are defined there.
                if (ApiUtils.isSuccessfulResponse(response))
                    callbackStates.onMaterialFileUploaded(response.body());
                else if (ApiUtils.isUnAuthorizedResponse(response))
                    callbackStates.unAuthorized();
                else
                    callbackStates.failure(context.getString(R.string.error_msg_file_upload), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            uploadMaterialFile(context, request, callbackStates);
                        }
                    });
            }

            @Override
            public void onFailure(Call<SpaceMaterial> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.error_msg_file_upload), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        uploadMaterialFile(context, request, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        // Each field is null until its method has run at least once, hence the checks. Cancelling
        // a call that has already completed has no effect, so calling this more than once does no
        // harm.
        if (callFolderCreation != null) {
            callFolderCreation.cancel();
        }
        if (callUploadFile != null)
            callUploadFile.cancel();

        if (callFolders != null)
            callFolders.cancel();

        if (callFolderDetails != null)
            callFolderDetails.cancel();

        if (callFolderMaterials!=null)
            callFolderMaterials.cancel();

        if(callOfficeMix!=null)
            callOfficeMix.cancel();

        if (callMaterialSeen!=null)
            callMaterialSeen.cancel();
    }
}

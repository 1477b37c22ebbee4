/*
 * Routes chat attachment uploads either to the inherited Firebase handler or, when the app
 * configuration names other storage, to a REST endpoint that takes the file as Base64 text. Image
 * uploads become JPEG-typed byte arrays and go through the same file path. The pending REST call
 * is kept in a field so onDestroy can cancel it.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.chatSdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.chat.ChatFileUploadRequest;
import com.valrorio.winjigoteachermoe.domain.models.chat.ChatFileUploadResponse;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sdk.chat.core.image.ImageUtils;
import sdk.chat.core.types.FileUploadResult;
import sdk.chat.firebase.upload.FirebaseUploadHandler;
import sdk.guru.common.RX;

public class MyChatUploadHandler extends FirebaseUploadHandler implements MainInteractor {
    private Context context;
    /**
     * Holds only the most recent call; a second upload overwrites it, so onDestroy cancels just
     * the latest one.
     */
    private Call<ChatFileUploadResponse> callFileUpload;

    public MyChatUploadHandler(Context context) {
        this.context = context;
    }

    @Override
    public Observable<FileUploadResult> uploadFile(byte[] bytes, final String name, final String mimeType) {
        // The storage setting is compared with the FIREBASE constant's string form; any other
        // value falls through to the REST upload.
        if(MyApplication.getInstance().getConfigurations().chatAttachmentStorage.equals(AppConstants.FILE_UPLOAD_DESTINATION.FIREBASE.toString()))
            return super.uploadFile(bytes,name, mimeType);

        // The request is built and sent only when the Observable is subscribed, and subscribeOn
        // moves that work to the io scheduler; the result is pushed from the Retrofit callback.
        return Observable.<FileUploadResult>create(e -> {
            final String base64String = Base64.encodeToString(bytes, Base64.DEFAULT);
            // The UUID prefix keeps server names distinct, e.g. "photo.png" is sent as
            // "<uuid>_photo.png".
            final String fileName = getUUID()+"_" + name;
            // Only "image/jpeg" is tagged "image"; a PNG or null mime type is sent as "file".
            final String fileType = (mimeType!=null && mimeType.equals("image/jpeg")) ? "image": "file";
            ChatFileUploadRequest request = new ChatFileUploadRequest(base64String, fileName,
                    mimeType, fileType);
            final FileUploadResult result = new FileUploadResult();
            callFileUpload = RestClient.getInstance().getApis().uploadChatFile("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                    Member.getUserInfo().schoolId, request);
            callFileUpload.enqueue(new Callback<ChatFileUploadResponse>() {
                @Override
                public void onResponse(final Call<ChatFileUploadResponse> call, Response<ChatFileUploadResponse> response) {
                    // A non-2xx response becomes an error with a fixed message, so the status code
                    // is not passed on.
                    if(response.isSuccessful()){
                        result.name = name;
                        result.mimeType = mimeType;
                        result.url = response.body().url;
                        e.onNext(result);
                        e.onComplete();
                    } else {
                        e.onError(new Throwable("File upload failed"));
                    }
                }

                @Override
                public void onFailure(Call<ChatFileUploadResponse> call, Throwable t) {
                    e.onError(t);
                }
            });

        }).subscribeOn(RX.io());
    }

    @Override
    public Observable<FileUploadResult> uploadImage(Bitmap image) {

        if(MyApplication.getInstance().getConfigurations().chatAttachmentStorage.equals(AppConstants.FILE_UPLOAD_DESTINATION.FIREBASE.toString()))
            return super.uploadImage(image);

        // Naming the bytes image.jpg with type image/jpeg makes uploadFile tag them as "image".
        return uploadFile(ImageUtils.getImageByteArray(image), "image.jpg", "image/jpeg");
    }

    @Override
    public void onDestroy() {
        if(callFileUpload!=null && !callFileUpload.isCanceled())
            callFileUpload.cancel();
        callFileUpload = null;
    }
}

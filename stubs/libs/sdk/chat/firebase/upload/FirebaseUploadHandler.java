// Stand-in for the Chat SDK's Firebase Storage upload handler (Firebase is not rebuilt here): an
// upload is written to the app's cache folder and its address is that file's URI.
package sdk.chat.firebase.upload;

import android.graphics.Bitmap;
import android.net.Uri;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.UUID;

import sdk.chat.core.handlers.UploadHandler;
import sdk.chat.core.image.ImageUtils;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.FileUploadResult;
import sdk.guru.common.RX;

public class FirebaseUploadHandler implements UploadHandler {
    @Override
    public Observable<FileUploadResult> uploadFile(byte[] bytes, String name, String mimeType) {
        // Emits one result, after the whole file is written; the Chat SDK's Firebase handler emits
        // progress while Firebase Storage uploads, then the download URL.
        return Observable.fromCallable(() -> {
            if (ChatSDK.ctx() == null) throw new IllegalStateException("The chat is not activated");
            File dir = new File(ChatSDK.ctx().getCacheDir(), "chat-uploads");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new java.io.IOException("Can't create " + dir);
            File file = new File(dir, getUUID() + "_" + new File(name).getName());
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            FileUploadResult result = new FileUploadResult();
            result.name = name;
            result.mimeType = mimeType;
            result.url = Uri.fromFile(file).toString();
            return result;
        }).subscribeOn(RX.io());
    }

    @Override
    public Observable<FileUploadResult> uploadImage(Bitmap image) {
        return uploadFile(ImageUtils.getImageByteArray(image), "image.jpg", "image/jpeg");
    }

    public String getUUID() {
        return UUID.randomUUID().toString();
    }
}

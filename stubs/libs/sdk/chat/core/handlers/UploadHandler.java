// Stand-in for the Chat SDK's UploadHandler (not served by any registry): puts a file's bytes
// where chat users can fetch them.
package sdk.chat.core.handlers;

import android.graphics.Bitmap;

import io.reactivex.Observable;

import sdk.chat.core.types.FileUploadResult;

public interface UploadHandler {
    Observable<FileUploadResult> uploadFile(byte[] bytes, String name, String mimeType);

    Observable<FileUploadResult> uploadImage(Bitmap image);
}

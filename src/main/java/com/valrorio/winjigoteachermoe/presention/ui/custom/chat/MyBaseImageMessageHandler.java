/*
 * Sends an image message after the same connection and size checks used for file messages,
 * returning the first failure as an errored Completable. A passing image goes through a
 * MessageSendRig. First, the message gets the decoded bitmap's width and height. Next, the file is
 * compressed within the configured maximum width and height before upload. Finally, the uploaded
 * file's URL is saved on the message from the upload result.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.utils.Utils;

import id.zelory.compressor.Compressor;

import io.reactivex.Completable;

import java.io.File;

import sdk.chat.core.base.BaseImageMessageHandler;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.rigs.FileUploadable;
import sdk.chat.core.rigs.MessageSendRig;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.MessageType;
import sdk.chat.message.file.BaseFileMessageHandler;
import sdk.guru.common.RX;

public class MyBaseImageMessageHandler extends BaseImageMessageHandler {

    /**
     * Only read for error strings. It is filled from the application context on the first send if
     * it was never set.
     */
    private Context context;

    @Override
    public Completable sendMessageWithImage(final File image, final Thread thread) {

        String errorMsg = null;
        if (context == null)
            context = MyApplication.getContext();
        // Connection is checked before size, so an offline device gets the connection message
        // whatever the image size.
        if (!Utils.isConnectingToInternet(MyApplication.getContext()))
            errorMsg = context.getString(R.string.msg_error_connection);
        else if (Utils.getFileSizeFromFileInMB(image) >= MyApplication.getInstance().getConfigurations().getChatMaxAttachmentSize()) //If more than allowed size
            errorMsg = context.getString(R.string.error_file_size, String.valueOf(MyApplication.getInstance().getConfigurations().getChatMaxAttachmentSize()));

        if (errorMsg != null) {
            String finalMsg = errorMsg;
            return Completable.error(() -> new Throwable(finalMsg))
                    .subscribeOn(RX.quick());

        }

        return new MessageSendRig(new MessageType(MessageType.Image), thread, message -> {
            // Decodes the original, uncompressed file, so the stored width and height are those of
            // the image as given, not of the compressed copy.
            Bitmap bitmap = BitmapFactory.decodeFile(image.getPath());

            // Store the image size on the message
            message.setValueForKey(bitmap.getWidth(), "image-width");
            message.setValueForKey(bitmap.getHeight(), "image-height");

        }).setUploadable(new FileUploadable(image, BaseFileMessageHandler.imageName, BaseFileMessageHandler.imageMimeType, uploadable -> {

            // Only a FileUploadable has a file to compress. Any other uploadable is returned
            // unchanged.
            if (uploadable instanceof FileUploadable) {
                FileUploadable f = (FileUploadable) uploadable;

                // Compress the image to a smaller size
                f.file = new Compressor(ChatSDK.ctx())
                        .setMaxHeight(ChatSDK.config().imageMaxHeight)
                        .setMaxWidth(ChatSDK.config().imageMaxWidth)
                        .compressToFile(f.file, "compressed_" + uploadable.name);

                return f;
            }
            return uploadable;
        }), (message, result) -> {
            // Called with the upload result after the compressed file has been uploaded. Its URL
            // is the only value kept from the upload.
            message.setValueForKey(result.url, "image-url");
        }).run();
    }

    public void setContext(Context context) {
        this.context = context;
    }
}

/*
 * Rejects a file message before sending when the device is offline, its mime type is on a blocked
 * list, its size reaches the configured attachment limit, or its name fails validation. Otherwise
 * it hands off to the base handler's send. Each failure becomes an errored Completable carrying a
 * localized message, and only the first failing check is reported.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom.chat;

import android.content.Context;

import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.utils.Utils;

import io.reactivex.Completable;

import java.io.File;
import java.util.ArrayList;

import sdk.chat.core.dao.Thread;
import sdk.chat.message.file.BaseFileMessageHandler;
import sdk.guru.common.RX;

public class MyBaseFileMessageHandler extends BaseFileMessageHandler {
    /**
     * Used only to look up error strings. If setContext was never called, the first send fills it
     * from the application context and keeps it.
     */
    private Context context;

    //ArrayLists of  all files that not supported
    private ArrayList<String> unSupportedFilesExtensions = new ArrayList<>();

    public MyBaseFileMessageHandler() {
        super();

        unSupportedFilesExtensions.add("application/x-msdownload");
        unSupportedFilesExtensions.add("magnus-internal/cgi");
        unSupportedFilesExtensions.add("application/x-maker");
        unSupportedFilesExtensions.add("application/vnd.android.package-archive");
        unSupportedFilesExtensions.add("application/octet-stream");
    }

    @Override
    public Completable sendMessageWithFile(final String name, final String mimeType, final File file, final Thread thread) {

        // The checks run in this order. An offline device therefore reports the connection error
        // even for a file that is also too large or badly named.
        String errorMsg = null;
        if (context == null) context = MyApplication.getContext();
        if (!Utils.isConnectingToInternet(MyApplication.getContext()))
            errorMsg = context.getString(R.string.msg_error_connection);
        else if (isNotSupported(mimeType.toLowerCase())) //If not supported
            errorMsg = context.getString(R.string.error_file_supported_files);
        else if (Utils.getFileSizeFromFileInMB(file) >= MyApplication.getInstance().getConfigurations().getChatMaxAttachmentSize()) //If more than allowed size
            errorMsg = context.getString(R.string.error_file_size, String.valueOf(MyApplication.getInstance().getConfigurations().getChatMaxAttachmentSize()));
        else if (!Utils.isValidFileName(name))
            errorMsg = context.getString(R.string.error_file_name);

        if (errorMsg != null) {
            String finalMsg = errorMsg;
            // The Throwable is created lazily by the supplier, and the error is subscribed on
            // RX.quick() rather than on the caller's thread.
            return Completable.error(() -> new Throwable(finalMsg))
                    .subscribeOn(RX.quick());
        }
        return super.sendMessageWithFile(name, mimeType, file, thread);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private boolean isNotSupported(String mimetype) {
        for (String fileExtension : unSupportedFilesExtensions) {
            // Matches when the given type is a substring of a listed entry.
            // 'application/octet-stream' matches itself, and so does a fragment such as
            // 'application/octet'.
            if (fileExtension.contains(mimetype))
                return true;
        }
        return false;

    }
}

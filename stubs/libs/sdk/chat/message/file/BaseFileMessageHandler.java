// Stand-in for the Chat SDK's file message handler (not served by any registry): sends a file as
// a message named after it; the uploaded file's address goes in the message's "file-url".
package sdk.chat.message.file;

import io.reactivex.Completable;

import java.io.File;

import sdk.chat.core.dao.Thread;
import sdk.chat.core.rigs.FileUploadable;
import sdk.chat.core.rigs.MessageSendRig;
import sdk.chat.core.types.MessageType;

public class BaseFileMessageHandler {
    public static final String imageName = "image.jpg";
    public static final String imageMimeType = "image/jpeg";

    public Completable sendMessageWithFile(String name, String mimeType, File file, Thread thread) {
        return new MessageSendRig(new MessageType(MessageType.File), thread, message -> {
            message.setText(name);
            message.setValueForKey(name, "file-name");
            message.setValueForKey(mimeType, "file-mime-type");
        }).setUploadable(new FileUploadable(file, name, mimeType, null),
                (message, result) -> message.setValueForKey(result.url, "file-url")).run();
    }
}

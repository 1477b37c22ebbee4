// Stand-in for the Chat SDK's BaseImageMessageHandler (not served by any registry): sends an image
// file as a message; the uploaded image's address goes in the message's "image-url".
package sdk.chat.core.base;

import io.reactivex.Completable;

import java.io.File;

import sdk.chat.core.dao.Thread;
import sdk.chat.core.rigs.FileUploadable;
import sdk.chat.core.rigs.MessageSendRig;
import sdk.chat.core.types.MessageType;
import sdk.chat.message.file.BaseFileMessageHandler;

public class BaseImageMessageHandler {
    public Completable sendMessageWithImage(File image, Thread thread) {
        return new MessageSendRig(new MessageType(MessageType.Image), thread, null)
                .setUploadable(new FileUploadable(image, BaseFileMessageHandler.imageName, BaseFileMessageHandler.imageMimeType, null),
                        (message, result) -> message.setValueForKey(result.url, "image-url"))
                .run();
    }
}

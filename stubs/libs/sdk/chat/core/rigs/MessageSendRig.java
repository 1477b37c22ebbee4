// Stand-in for the Chat SDK's MessageSendRig (not served by any registry): makes a message from
// the current user, lets the caller fill it in, uploads its attachment if it has one, then adds it
// to the thread and announces it.
package sdk.chat.core.rigs;

import io.reactivex.Completable;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.events.EventType;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.handlers.UploadHandler;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.FileUploadResult;
import sdk.chat.core.types.MessageType;
import sdk.guru.common.RX;

public class MessageSendRig {
    public interface MessageDidCreateUpdateListener {
        void update(Message message);
    }

    public interface MessageDidUploadUpdateListener {
        void update(Message message, FileUploadResult result);
    }

    private final MessageType type;
    private final Thread thread;
    private final MessageDidCreateUpdateListener onCreate;
    private Uploadable uploadable;
    private MessageDidUploadUpdateListener onUpload;

    public MessageSendRig(MessageType type, Thread thread, MessageDidCreateUpdateListener onCreate) {
        this.type = type;
        this.thread = thread;
        this.onCreate = onCreate;
    }

    public MessageSendRig setUploadable(Uploadable uploadable, MessageDidUploadUpdateListener onUpload) {
        this.uploadable = uploadable;
        this.onUpload = onUpload;
        return this;
    }

    public Completable run() {
        return Completable.fromAction(() -> {
            User me = ChatSDK.currentUser();
            if (me == null) throw new Exception("No chat user is signed in");
            Message message = new Message(ChatSDK.newEntityID(), type.value(), me);
            if (onCreate != null) onCreate.update(message);
            if (uploadable != null) {
                UploadHandler upload = ChatSDK.a().upload;
                if (upload == null) throw new Exception("No upload handler is set");
                Uploadable u = uploadable.compressor != null ? uploadable.compressor.compress(uploadable) : uploadable;
                FileUploadResult result = upload.uploadFile(u.getBytes(), u.name, u.mimeType).blockingLast();
                if (onUpload != null) onUpload.update(message, result);
            }
            thread.addMessage(message);
            ChatSDK.events().post(new NetworkEvent(EventType.MessageAdded, thread, message));
        }).subscribeOn(RX.io());
    }
}

package com.valrorio.winjigoteachermoe.domain.interactors.chatSdk.utils;

import android.os.AsyncTask;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import java.util.List;

import sdk.chat.core.dao.Message;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.ReadStatus;

public class ChatSdkMarkRead extends AsyncTask<Void, Void, Void> {
    private sdk.chat.core.dao.Thread thread;

    public ChatSdkMarkRead(sdk.chat.core.dao.Thread thread) {
        this.thread = thread;
    }


    private Void markRead() {
        // Mark every message of the thread as read by the current user in the realtime database
        List<Message> messages = thread.getMessages();
        for (Message message : messages) {
            FirebaseDatabase.getInstance(FirebaseApp.getInstance("Chat"))
                    .getReference(AppConstants.CHAT_ROOT_PATH)
                    .child("threads") // Path for threads
                    .child(thread.getEntityID()) // Thread ID
                    .child("messages") // Path for messages
                    .child(message.getEntityID()) // Message ID
                    .child("read") // Path for message read status
                    .child(ChatSDK.currentUserID())// User ID
                    .child("status") // Read status of this user
                    .setValue(ReadStatus.Read);
        }


        return null;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        return markRead();
    }
}

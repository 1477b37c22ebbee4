package com.valrorio.winjigoteachermoe.domain.interactors.chatSdk.utils;

import android.app.Activity;

import com.valrorio.winjigoteachermoe.presention.ui.activities.ForwardActivity;

import sdk.chat.core.interfaces.InterfaceAdapter;

/**
 * The chat's interface adapter, handed to ChatSDK.Builder.setInterfaceAdapter. The app opens its
 * own chat screens (ChatThreadsFragment starts MyChatActivity and ChatSearchActivity); the chat
 * screen's forward action opens ForwardActivity.
 */
public class ChatSdkInterface implements InterfaceAdapter {

    @Override
    public Class<? extends Activity> getForwardMessageActivity() {
        return ForwardActivity.class;
    }
}

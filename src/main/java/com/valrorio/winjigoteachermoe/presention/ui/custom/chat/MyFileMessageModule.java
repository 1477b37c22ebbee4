package com.valrorio.winjigoteachermoe.presention.ui.custom.chat;

import android.content.Context;

import sdk.chat.core.module.Module;
import sdk.chat.core.session.ChatSDK;

/**
 * The chat module for file messages: once the chat starts, files are sent through
 * MyBaseFileMessageHandler, which checks the type and size the school allows.
 */
public class MyFileMessageModule implements Module {

    private static final MyFileMessageModule instance = new MyFileMessageModule();

    public static MyFileMessageModule shared() {
        return instance;
    }

    @Override
    public void activate(Context context) {
        ChatSDK.shared().a().fileMessage = new MyBaseFileMessageHandler();
    }
}

package com.valrorio.winjigoteachermoe.domain.interactors.chatSdk.utils;

/**
 * The chat's interface adapter, handed to ChatSDK.Builder.setInterfaceAdapter. The app opens its
 * own chat screens (ChatThreadsFragment starts MyChatActivity and ChatSearchActivity), so the
 * adapter adds nothing to the SDK's defaults.
 */
public class ChatSdkInterface {
}

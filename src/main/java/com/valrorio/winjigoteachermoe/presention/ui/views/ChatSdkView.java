/*
 * Callbacks a presenter uses to drive a chat screen: progress, registration and login outcomes,
 * user search, thread creation, messages, team chat permission and unread totals.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import sdk.chat.core.dao.User;

public interface ChatSdkView extends BaseView{
    void showProgress();

    void hideProgress();

    void onRegSuccessful(String status);

    void onLoginSuccessful();

    void onLoginFailed(Throwable t);

    void onSearchUserSuccessful(String text, User user);

    void onChatThreadCreated(sdk.chat.core.dao.Thread chatThread);

    void unAuthorized();

    void showMsg(String message);

    void canChatOnTeams(Boolean canChat);

    void onTotalNewMsgsReturned(int totalNewMsgs);
}

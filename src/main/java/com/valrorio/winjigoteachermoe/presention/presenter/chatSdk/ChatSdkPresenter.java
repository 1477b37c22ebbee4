/*
 * Declares the chat actions a screen can ask for: finding, registering, logging in and updating
 * chat users, opening a thread between two users, counting new messages and checking whether chat
 * is enabled for a partner.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.chatSdk;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

import sdk.chat.core.dao.User;
import sdk.chat.core.types.AccountDetails;

public interface ChatSdkPresenter extends MainPresenter {
    void searchUser(String userEmail);

    void registerUser(AccountDetails accountDetails, String userName, String photoPath);

    void loginUser(AccountDetails accountDetails);

    /**
     * The implementation sends nothing unless the email is the signed-in account's.
     */
    void updateUserData(String userEmail, String userName, String photoPath);

    void createChatThread(String threadName, User mainUser, User otherUser);

    void getTotalNewMsgs();

    void canChatOnTeams(String chatPartnerEmail);


}

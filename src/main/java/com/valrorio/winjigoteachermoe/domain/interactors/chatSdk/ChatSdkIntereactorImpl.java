package com.valrorio.winjigoteachermoe.domain.interactors.chatSdk;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.interactors.chatSdk.utils.ChatSdkManager;
import com.valrorio.winjigoteachermoe.domain.models.chatEnable.ChatEnabledResponse;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;
import com.valrorio.winjigoteachermoe.utils.PreferencesManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sdk.chat.core.dao.User;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.AccountDetails;
import sdk.chat.firebase.adapter.FirebasePaths;
import sdk.chat.firebase.adapter.wrappers.UserWrapper;
import sdk.guru.common.DisposableMap;
import sdk.guru.common.RX;
import sdk.guru.realtime.RealtimeEventListener;

/**
 * Wraps ChatSDK sign-in, profile, thread and user-search calls and reports each result through the
 * given callback states. Subscriptions added to disposableMap end in onDestroy. The authenticating
 * flag lets only one authenticate run at a time.
 */
public class ChatSdkIntereactorImpl implements ChatSdkInteractor {
    private Context context;
    private boolean authenticating = false;
    private Throwable authError;
    private DisposableMap disposableMap = new DisposableMap();
    private Call<ChatEnabledResponse> chatEnabledCall;

    public ChatSdkIntereactorImpl(Context context) {
        this.context = context;
    }

    @Override
    public void searchUser(String userEmail, ChatSdkCallbackStates callbackStates) {
        callbackStates.showProgress();
        Observable<User> observableForSearchUser = getObservableForSearchUser(userEmail);
        DisposableObserver<User> observer = getSearchUserObserver(userEmail, callbackStates);
        observableForSearchUser.subscribe(observer);
    }

    @Override
    public void registerUser(final AccountDetails accountDetails, final String name, final String photoUrl, final ChatSdkCallbackStates callbackStates) {
        // A call made while another authenticate is still running is dropped silently: no
        // progress, no callback.
        if (authenticating)
            return;
        authenticating = true;
        // Usernames are lowercased so that the same email always maps to one chat account;
        // searchUser lowercases its input the same way.
        accountDetails.username = accountDetails.username.toLowerCase();
        // Make this default. If you want to change the default authentication method
        // call this elsewhere.
        accountDetails.type = AccountDetails.Type.Register;

        callbackStates.showProgress();
        // An existing session is logged out first, then registerUser runs again. The flag is
        // cleared before this, or the re-entered call would stop at the guard above.
        if(ChatSDK.auth().isAuthenticated()){
            authenticating = false;
            registerAfterLogout(accountDetails,name, photoUrl,callbackStates);
            return;
        }
        disposableMap.add(ChatSDK.auth().authenticate(accountDetails)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {authenticating = false; callbackStates.hideProgress();})
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        authenticating = false;
                        authError = null;
                        // The stored flag is set to false here. Only updateUserData's both-null
                        // branch sets it back to true, and only for my own account.
                        PreferencesManager.getInstance().put("CHAT_USER_INFO_UPDATED_KEY",false);
                        updateUserData(name,photoUrl,callbackStates);
                        // When the new username is not my account, reLogin logs out and signs back
                        // in with getMyAccountDetails().
                        if(ChatSdkManager.getCurrentInstance().isMyAccount(accountDetails.username)){
                            callbackStates.onRegistrationComplete(accountDetails.username);
                        } else {
                            reLogin(accountDetails.username, callbackStates);
                        }


                    }
                }, throwable -> {
                    Log.e("ChatUserReg: ", throwable.getMessage());
                    // For my own account, "is already in use" means the account already exists, so
                    // this falls back to a normal login. The flag is cleared first, because
                    // loginUser checks it.
                    if(throwable.getMessage().contains("is already in use")){
                        if(ChatSdkManager.getCurrentInstance().isMyAccount(accountDetails.username)){
                            authenticating = false;
                            loginUser(accountDetails, callbackStates);
                            return;
                        }
                    }
                    // Retry runs the whole registration again with the same arguments.
                    callbackStates.failure(context.getString(R.string.msg_general_error) + "--" + throwable.getMessage(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    registerUser(accountDetails, name, photoUrl,callbackStates);
                                }
                            });
                }));
    }

    /**
     * Logs out the current session and then restarts registerUser. A failed logout offers a retry
     * of the logout only.
     */
    private void registerAfterLogout(AccountDetails accountDetails, String name, String photoUrl, ChatSdkCallbackStates callbackStates) {
        disposableMap.add(ChatSDK.auth().logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        registerUser(accountDetails,name, photoUrl,callbackStates);
                    }
                }, throwable -> {
                    Log.e("Chat ReLogin: ", throwable.getMessage());
                    callbackStates.failure(context.getString(R.string.msg_general_error) + "--" + throwable.getMessage(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    registerAfterLogout(accountDetails, name, photoUrl,callbackStates);
                                }
                            });
                }));
    }

    /**
     * Logs out and then signs in again as my own account. Progress is shown here and hidden by the
     * login's doFinally.
     */
    private void reLogin(String userEmail, ChatSdkCallbackStates callbackStates) {
        callbackStates.showProgress();
        disposableMap.add(ChatSDK.auth().logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        loginAfterUserRegistration(userEmail, callbackStates);
                    }
                }, throwable -> {
                    Log.e("Chat ReLogin: ", throwable.getMessage());
                    callbackStates.failure(context.getString(R.string.msg_general_error) + "--" + throwable.getMessage(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    reLogin(userEmail, callbackStates);
                                }
                            });
                }));
    }

    /**
     * Signs in with my account details rather than the ones just registered. It still reports
     * onRegistrationComplete with the registered email. The profile is refreshed from Member's
     * name and picture URL.
     */
    private void loginAfterUserRegistration(String userEmail, ChatSdkCallbackStates callbackStates) {
        if (authenticating)
            return;
        authenticating = true;
        AccountDetails accountDetails = ChatSdkManager.getCurrentInstance().getMyAccountDetails();
        // Make this default. If you want to change the default authentication method
        // call this elsewhere.
        accountDetails.type = AccountDetails.Type.Username;

        disposableMap.add(ChatSDK.auth().authenticate(accountDetails)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {authenticating = false; callbackStates.hideProgress();})
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        updateUserData(Member.getUserInfo().basicProfileInfo.fullName,Member.getUserInfo().basicProfileInfo.firebaseProfilePictureUrl,callbackStates);
                        callbackStates.onRegistrationComplete(userEmail);

                    }
                }, throwable -> {
                    Log.e("Chat ReLogin: ", throwable.getMessage());
                    callbackStates.failure(context.getString(R.string.msg_general_error) + "--" + throwable.getMessage(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loginAfterUserRegistration(userEmail, callbackStates);
                                }
                            });
                }));
    }

    @Override
    public void loginUser(final AccountDetails accountDetails, final ChatSdkCallbackStates callbackStates) {
        if (authenticating)
            return;
        authenticating = true;
        accountDetails.username = accountDetails.username.toLowerCase();
        // Make this default. If you want to change the default authentication method
        // call this elsewhere.
        accountDetails.type = AccountDetails.Type.Username;

        callbackStates.showProgress();
        disposableMap.add(ChatSDK.auth().authenticate(accountDetails)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    authenticating = false;
                    ChatSDK.auth().cancel();
                    if(authError!=null) {
                        callbackStates.onLoginFailed(authError);
                    }
                    callbackStates.hideProgress();
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        authError = null;
                        callbackStates.onLoginComplete();
                    }
                }, throwable -> {
                    Log.e("ChatLogin: ", throwable.getMessage());
                    authError = throwable;
                }));
    }

    @Override
    public void logOut(ChatSdkLogoutCallbackStates callbackStates) {
        disposableMap.add(ChatSDK.auth().logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        callbackStates.onChatLogoutComplete();
                    }
                }, throwable -> {
                    Log.e("Chat Logout: ", throwable.getMessage());
                    callbackStates.failure(context.getString(R.string.msg_general_error) + "--" + throwable.getMessage(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    logOut(callbackStates);
                                }
                            });
                }));
    }

    @Override
    public void updateUserData(String userName, String userImage, ChatSdkCallbackStates callbackStates) {

        User currentUser = ChatSDK.core().currentUser();
        if (currentUser == null)
            return;
        if(userName == null && userImage == null) {
            if (ChatSdkManager.getCurrentInstance().isMyAccount(currentUser.getEmail())) {
                PreferencesManager.getInstance().put("CHAT_USER_INFO_UPDATED_KEY", true);
            }
            return;
        }

        if (userName != null) {
            currentUser.setName(userName);
        }
        if (userImage != null) {
            currentUser.setAvatarURL(userImage);
        }

        callbackStates.showProgress();
        disposableMap.add(ChatSDK.core().pushUser()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> callbackStates.hideProgress())
                .subscribe(() -> {
                    callbackStates.onUserDataUpdated(currentUser.getEmail());
                }));
    }

    @Override
    public void createChatThread(String threadName, User user1, User user2, ChatSdkCallbackStates callbackStates) {
        callbackStates.showProgress();
        ChatSDK.thread().createThread(threadName, user1, user2)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> callbackStates.hideProgress())
                .subscribe(thread -> {
                    callbackStates.onChatThreadCreated(thread);
                }, throwable -> {
                    Log.e("Create Chat Thread: ", throwable.getMessage());
                    callbackStates.failure(context.getString(R.string.msg_general_error) + "--" + throwable.getMessage(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    createChatThread(threadName, user1, user2, callbackStates);
                                }
                            });
                });
    }

    @Override
    public void getTotalNewMsgs(ChatSdkCallbackStates callbackStates) {
        Observable.create((ObservableEmitter<Integer> emitter) -> {
            int totalNewMessages = 0;
            for (sdk.chat.core.dao.Thread t : ChatSDK.thread().getThreads(ThreadType.Private)) {
                totalNewMessages = totalNewMessages + t.getUnreadMessagesCount();
            }
            emitter.onNext(totalNewMessages);
            emitter.onComplete();
        }).subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Integer>() {

                    @Override
                    public void onNext(Integer totalNewMessages) {
                        callbackStates.onTotalNewMsgsReturned(totalNewMessages);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * A null body or an unsuccessful response counts as chat disabled, not as an error. Only a
     * transport failure shows the connection error with a retry.
     */
    @Override
    public void canChatOnTeams(final String schoolEmail, ChatSdkCallbackStates chatSdkCallbackStates) {
        chatSdkCallbackStates.showProgress();
        chatEnabledCall = RestClient.getInstance().getApis().canChatOnTeams("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, schoolEmail);

        chatEnabledCall.enqueue(new Callback<ChatEnabledResponse>() {
            @Override
            public void onResponse(final Call<ChatEnabledResponse> call, Response<ChatEnabledResponse> response) {

                chatSdkCallbackStates.hideProgress();

                if (response.body() != null && ApiUtils.isSuccessfulResponse(response)) {

                    ChatEnabledResponse chatEnabledResponse = response.body();

                    chatSdkCallbackStates.canChatOnTeams(chatEnabledResponse.getIsChatEnabled());
                } else {

                    chatSdkCallbackStates.canChatOnTeams(false);
                }

            }

            @Override
            public void onFailure(Call<ChatEnabledResponse> call, Throwable t) {

                chatSdkCallbackStates.hideProgress();
                chatSdkCallbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        canChatOnTeams(schoolEmail, chatSdkCallbackStates);
                    }
                });
            }
        });
    }
    private DisposableObserver<User> getSearchUserObserver(final String userEmail, ChatSdkCallbackStates callbackStates) {
        DisposableObserver<User> searchUserObserver = new DisposableObserver<User>() {
            @Override
            public void onNext(User user) {
                callbackStates.onSearchUserSuccess(userEmail, user);
            }

            @Override
            public void onError(Throwable e) {
                Log.d("RegCheck", "Error: "+ e);
                e.printStackTrace();
                String errorMessage;
                errorMessage = context.getString(R.string.msg_general_error) + "--" + e.getMessage();
                callbackStates.failure(errorMessage,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                searchUser(userEmail, callbackStates);
                            }
                        });
            }

            @Override
            public void onComplete() {
                callbackStates.hideProgress();
                Log.d("RegCheck", "Completed");

            }
        };
        return searchUserObserver;
    }
    private Observable<User> getObservableForSearchUser(final String userEmail) {
        return Observable.<User>create(e -> {
            // Only spaces are stripped for this check, so "   " fails here but a tab-only string
            // does not.
            if (userEmail.replace(" ", "").isEmpty()) {
                e.onError(ChatSDK.getException(R.string.search_field_empty));
                return;
            }

            final String normalEmail = userEmail.toLowerCase().trim();

            // startAt matches every user whose meta/email sorts at or after the search text, not
            // just equal ones. The loop below therefore keeps only an exact, case-insensitive
            // match.
            FirebasePaths.usersRef().orderByChild("meta/email").startAt(normalEmail).addListenerForSingleValueEvent(new RealtimeEventListener().onValue((snapshot, hasValue) -> {
                if (hasValue) {

                    // Find the sub user
                    Object object = snapshot.getValue();
                    if (object instanceof HashMap) {
                        HashMap<String, Object> map = (HashMap<String, Object>) object;

                        for (Object key : map.keySet()) {
                            if (key instanceof String) {

                                DataSnapshot user = snapshot.child((String) key);
                                if (user.hasChild("meta")) {
                                    DataSnapshot userMeta = user.child("meta");
                                    if (userMeta.hasChild("email")) {
                                        String email = (String) userMeta.child("email").getValue();

                                        if (email != null) {
                                            email = email.toLowerCase(Locale.ROOT);
                                            if (email.equalsIgnoreCase(normalEmail)) {
                                                // The first exact match wins and ends the stream;
                                                // later entries are not examined.
                                                e.onNext(new UserWrapper(user).getModel());
                                                e.onComplete();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // No match, or no data at all, emits an empty User instead of an error. Callers
                // must tell that apart from a found user.
                e.onNext(new User());
                e.onComplete();
            }).onCancelled(error -> {
                // A cancelled query is forwarded as an error only while the subscriber is still
                // attached.
                if (!e.isDisposed()) {
                    e.onError(new Throwable(error.getMessage()));
                }
            }));

        }).subscribeOn(RX.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onDestroy() {
        // Disposes only what was added to disposableMap.
        disposableMap.dispose();
    }
}

/*
 * Shows the member's private chat threads, newest first, listing only threads that have messages,
 * and drives chat sign-in, registration and thread creation through a presenter. On view creation
 * it binds the views, builds its own adapter, watches adapter changes to toggle the empty-state
 * container and request the unread total, then creates the presenter and checks authentication.
 * The presenter answers through the ChatSdkView callbacks. A search result leads to login,
 * registration or a new thread, and a new thread leads to a teams-chat check whose answer opens
 * MyChatActivity. Subscriptions made here go into disposableMap, which is disposed with the
 * presenter in onDestroyView.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.interactors.chatSdk.utils.ChatSdkManager;
import com.valrorio.winjigoteachermoe.domain.models.members_search.MemberSearch;
import com.valrorio.winjigoteachermoe.presention.presenter.chatSdk.ChatSdkPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.chatSdk.ChatSdkPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.activities.BaseActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.ChatSearchActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.MyChatActivity;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.ChatThreadsAdapter;
import com.valrorio.winjigoteachermoe.presention.ui.views.ChatSdkView;
import com.valrorio.winjigoteachermoe.utils.Utils;
import com.valrorio.winjigoteachermoe.utils.glide.GlideHeader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sdk.chat.core.dao.User;
import sdk.chat.core.events.EventType;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.AccountDetails;
import sdk.chat.core.utils.Dimen;
import sdk.chat.ui.chat.model.ThreadHolder;
import sdk.chat.ui.fragments.PrivateThreadsFragment;
import sdk.chat.ui.module.UIModule;
import sdk.chat.ui.utils.DialogUtils;
import sdk.chat.ui.utils.ThreadImageBuilder;
import sdk.chat.ui.utils.ToastHelper;
import sdk.guru.common.DisposableMap;
import sdk.guru.common.RX;

public class ChatThreadsFragment extends PrivateThreadsFragment implements ChatSdkView {


    private static final String TAG = "ChatThreadsFragment";
    /**
     * Request code that marks the ChatSearchActivity result in onActivityResult; it is the only
     * request started here.
     */
    private static final int REQUEST_SELECT_MEMBER = 1;

    /**
     * Created in initChatSdk during onCreateView, so callbacks that use it depend on the view
     * having been created.
     */
    private ChatSdkPresenter mChatSdkPresenter;

    @BindView(R.id.messagingContainer)
    CoordinatorLayout containerView;
    @BindView(R.id.progress_dialogs)
    ProgressBar progressBar;
    @BindView(R.id.containerEmpty)
    RelativeLayout containerEmpty;

    /**
     * Holds the authentication and event subscriptions made in this class so onDestroyView can
     * dispose them together.
     */
    private DisposableMap disposableMap = new DisposableMap();

    /**
     * Thread last opened or created; canChatOnTeams reads it, so onChatThreadCreated must set it
     * before that answer arrives.
     */
    private sdk.chat.core.dao.Thread currentThread;
    /**
     * Member picked in ChatSearchActivity, whose name and picture are used when that member is
     * registered or updated; it stays null until a pick is made.
     */
    private MemberSearch selectedMember;

    public static ChatThreadsFragment newInstance() {
        return new ChatThreadsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView because the bound views come from the layout
        // inflated there.
        ButterKnife.bind(this, v);

        initViews();
        // Registered after initViews because initViews replaces dialogsListAdapter, and an
        // observer on the earlier adapter would see no changes. Only full onChanged notifications
        // reach this check, not item-range ones.
        dialogsListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (dialogsListAdapter.getItemCount() > 0) {
                    containerEmpty.setVisibility(View.GONE);

                    // A non-empty list asks the presenter for the unread total, which returns in
                    // onTotalNewMsgsReturned to update the badge.
                    mChatSdkPresenter.getTotalNewMsgs();

                } else {
                    containerEmpty.setVisibility(View.VISIBLE);
                }
            }
        });

        initChatSdk();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).changeLocale();
        }

        // Refreshes the chat profile on every resume once authenticated, passing the member's own
        // email so updateUserInfo takes the own-account branch.
        if (ChatSdkManager.getCurrentInstance().isAuthenticated()) {
            updateUserInfo(Member.getUserInfo().basicProfileInfo.email);
        }
    }

    public void onStartNewChat() {
        Intent i = new Intent(getActivity(), ChatSearchActivity.class);
        startActivityForResult(i, REQUEST_SELECT_MEMBER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled search, or a result for another request code, leaves selectedMember
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT_MEMBER) {
            selectedMember = data.getParcelableExtra("student");
            // Skips the search when not authenticated or when the member picked their own email,
            // so no chat with oneself is started. The search answer arrives in
            // onSearchUserSuccessful.
            if (ChatSdkManager.getCurrentInstance().isAuthenticated() && !ChatSdkManager.getCurrentInstance().isMyAccount(selectedMember.email)) {
                checkIfUserAlreadyRegistered(selectedMember.email);
            }
        }
    }

    private void initChatSdk() {
        mChatSdkPresenter = new ChatSdkPresenterImpl(this, getContext());

        handleAuthentication();
    }

    private View getSnackBarAnchorView() {
        return containerView;
    }

    /**
     * Either check counts as signed in. A stored session is also re-authenticated asynchronously:
     * success reloads the list and failure shows the error text as a toast. When signed in, the
     * FCM token is refreshed; otherwise the presenter logs in with the member's own account
     * details.
     */
    private void handleAuthentication() {
        Log.e(TAG, "handleAuthentication: " + ChatSDK.auth().isAuthenticatedThisSession() + " / " + ChatSDK.auth().isAuthenticated());

        boolean auth = false;

        if (ChatSDK.auth().isAuthenticatedThisSession()) {
            auth = true;
        }

        if (ChatSDK.auth().isAuthenticated()) {
            disposableMap.add(ChatSDK.auth().authenticate()
                    .subscribe(ChatThreadsFragment.this::afterAuthentication, throwable -> showMsg(throwable.getMessage())));
            auth = true;
        }

        if (auth) {
            ChatSdkManager.getCurrentInstance().updateFCMToken();
        } else {
            loginUser();
        }
    }

    private void afterAuthentication() {
        reloadData();
    }

    private void checkIfUserAlreadyRegistered(String userEmail) {
        mChatSdkPresenter.searchUser(userEmail);
    }

    private void registerUser(String userEmail, String name, String profilePictureUrl) {
        userEmail = userEmail.toLowerCase();
        AccountDetails details = ChatSdkManager.getCurrentInstance().getAccountDetails(userEmail);
        mChatSdkPresenter.registerUser(details, name, profilePictureUrl);
    }

    private void loginUser() {
        mChatSdkPresenter.loginUser(ChatSdkManager.getCurrentInstance().getMyAccountDetails());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void loadData() {
        // Nothing loads until the chat account is authenticated.
        if (!ChatSdkManager.getCurrentInstance().isAuthenticated())
            return;

        if (dialogsListAdapter != null) {
            // Threads are filtered and mapped on RX.single() off the main thread. Then, on the
            // main thread, the adapter is cleared and refilled, which triggers the empty-state
            // observer.
            getThreads()
                    .observeOn(RX.single())
                    .map(list -> {
                        List<ThreadHolder> threads = new ArrayList<>();
                        for (sdk.chat.core.dao.Thread thread : filter(list)) {
                            // Threads with a null or empty message list are left out of the list
                            // entirely.
                            if (thread.getMessages() == null || thread.getMessages().isEmpty())
                                continue;

                            ThreadHolder holder = getOrCreateThreadHolder(thread);
                            holder.update();
                            threads.add(holder);
                        }
                        return threads;
                    })
                    .observeOn(RX.main()).doOnSuccess(holders -> {
                dialogsListAdapter.clear();
                dialogsListAdapter.setItems(holders);

                // A single holder needs no sorting.
                if (holders.size() > 1) {
                    sortByLastMessageDate();
                }
            }).subscribe();
        }
    }

    @Override
    public void sortByLastMessageDate() {
        // Newest first: the comparator compares date2 to date1, so a thread last active at 10:05
        // comes before one at 09:30.
        dialogsListAdapter.sort((holder, holder2) -> {
            // If there isn't a last message, we check the thread's last message added date
            Date date1 = holder.getLastMessage() != null ? holder.getLastMessage().message.getDate() : holder.getThread().getLastMessageAddedDate();
            Date date2 = holder2.getLastMessage() != null ? holder2.getLastMessage().message.getDate() : holder2.getThread().getLastMessageAddedDate();

            if (date1 != null && date2 != null) {
                return date2.compareTo(date1);
            }

            // When a date is missing, the holder with a date sorts before the one without. When
            // both are missing, the result is 0.
            return date1 == null && date2 == null ? 0 : (date2 == null ? -1 : 1);
        });
    }
//flow for search user
    // if user is me:
    // if me is a registered user then normal login
    // if it's not a registered user, register with my data
    //if searched user is not me (searched for a student):
    //if the student is not registered he will be returned here with entityID == null
    // in this case we will register the student
    //else the student is already registered so we will start a chat with him
    @Override
    public void onSearchUserSuccessful(String userEmail, User user) {
        // Registration started from here returns through onRegSuccessful, which searches again for
        // another member's email. The next pass then finds an entity ID and reaches startChat.
        boolean isUserRegistered = user.getEntityID() != null;
        if (ChatSdkManager.getCurrentInstance().isMyAccount(userEmail)) {
            if (isUserRegistered) {
                loginUser();
            } else {
                registerUser(userEmail, Member.getUserInfo().basicProfileInfo.fullName, Member.getUserInfo().basicProfileInfo.firebaseProfilePictureUrl);
            }
        } else {
            if (!isUserRegistered) {
                String fullName = null;
                String firebaseProfilePictureUrl = null;
                // Without a picked member, the registration goes ahead with a null name and
                // picture.
                if (selectedMember != null) {
                    fullName = selectedMember.fullName;
                    firebaseProfilePictureUrl = selectedMember.firebaseProfilePictureUrl;
                }
                registerUser(userEmail, fullName, firebaseProfilePictureUrl);
            } else {
                startChat(user);
            }
        }
    }

    @Override
    public void onRegSuccessful(String userEmail) {
        // The own account gets its profile updated and the list reloaded. Any other email is
        // searched again so the now-registered member can be sent to startChat.
        if (ChatSdkManager.getCurrentInstance().isMyAccount(userEmail)) {
            updateUserInfo(userEmail);
            reloadData();
        } else {
            checkIfUserAlreadyRegistered(userEmail);
        }
    }

    private void updateUserInfo(String userEmail) {
        String fullName = null;
        String firebaseProfilePictureUrl = null;
        // The own account uses the member's profile, and anyone else uses the picked member's.
        // When neither applies, nulls are sent to the presenter.
        if (ChatSdkManager.getCurrentInstance().isMyAccount(userEmail)) {
            fullName = Member.getUserInfo().basicProfileInfo.fullName;
            firebaseProfilePictureUrl = Member.getUserInfo().basicProfileInfo.firebaseProfilePictureUrl;
        } else if (selectedMember != null) {
            fullName = selectedMember.fullName;
            firebaseProfilePictureUrl = selectedMember.firebaseProfilePictureUrl;
        }
        mChatSdkPresenter.updateUserData(userEmail, fullName, firebaseProfilePictureUrl);
    }

    @Override
    public void unAuthorized() {
    }

    private void startChat(User user) {
        if (user != null) {
            // A name is passed only when the other user is the member's own account; otherwise the
            // presenter gets null.
            String name = ChatSdkManager.getCurrentInstance().isMyAccount(user.getEmail()) ? user.getName() : null;

            mChatSdkPresenter.createChatThread(name, ChatSDK.currentUser(), user);
        }
    }

    public void updateTabVisibility(boolean visible) {
        // Stores visibility in the inherited tabIsVisible and reloads only when the tab becomes
        // visible while authenticated.
        tabIsVisible = visible;
        if (tabIsVisible && ChatSdkManager.getCurrentInstance().isAuthenticated()) {
            loadData();
        }
    }

    @Override
    public void onLoginSuccessful() {
        updateUserInfo(Member.getUserInfo().basicProfileInfo.email);
        loadData();
    }

    @Override
    public void onLoginFailed(Throwable t) {
        // Only Firebase's invalid-user error with code ERROR_USER_NOT_FOUND leads to registering
        // the member's own account. Any other failure still updates the profile and loads, and
        // loadData returns early while unauthenticated.
        if (t instanceof FirebaseAuthInvalidUserException
                && ((FirebaseAuthInvalidUserException) t).getErrorCode().equals("ERROR_USER_NOT_FOUND")) {
            registerUser(Member.getUserInfo().basicProfileInfo.email, Member.getUserInfo().basicProfileInfo.fullName, Member.getUserInfo().basicProfileInfo.firebaseProfilePictureUrl);
        } else {
            updateUserInfo(Member.getUserInfo().basicProfileInfo.email);
            loadData();
        }
    }

    @Override
    public void canChatOnTeams(Boolean enabled) {
        Intent intent = new Intent(getActivity(), MyChatActivity.class);
        // Relies on onChatThreadCreated having stored the thread before the presenter answered.
        intent.putExtra("thread-entity-id", currentThread.getEntityID());
        intent.putExtra("isChatTeamsEnabled", enabled);
        startActivity(intent, new Bundle());
    }

    @Override
    public void onChatThreadCreated(sdk.chat.core.dao.Thread thread) {
        currentThread = thread;
        // The teams check uses the email of the thread's user at index 1. Its answer comes back in
        // canChatOnTeams, which opens the chat screen.
        mChatSdkPresenter.canChatOnTeams(thread.getUsers().get(1).getEmail());
    }

    @Override
    public void onTotalNewMsgsReturned(int totalNewMsgs) {
        // The badge is updated only when the host is HomeActivity; in other hosts the total is
        // dropped.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).updateMessagingBadgeView(totalNewMsgs);
        }
    }

    @Override
    public void showConnectionError(View.OnClickListener buttonCallback) {
        showConnectionSnackBar(buttonCallback);
    }

    /**
     * to show general error with a message
     */
    @Override
    public void showError(String msg, View.OnClickListener buttonCallback) {
        showRetrySnackBar(msg, buttonCallback);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMsg(String msg) {
        showToastLong(msg);
    }

    private Snackbar showConnectionSnackBar(View.OnClickListener retryClickListener) {
        // Anchored on the bound CoordinatorLayout; the Retry action runs the listener given by the
        // presenter.
        final Snackbar snackbar = Snackbar.make(getSnackBarAnchorView(), R.string.msg_error_connection, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.label_retry, retryClickListener);
        snackbar.show();
        return snackbar;
    }

    private Snackbar showRetrySnackBar(String error, View.OnClickListener retryClickListener) {
        final Snackbar snackbar = Snackbar.make(getSnackBarAnchorView(), error, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.label_retry, retryClickListener);
        snackbar.show();
        return snackbar;
    }

    private void showToastLong(String toast) {
        Toast.makeText(getActivity(), toast, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroyView() {
        // Presenter teardown and subscription disposal happen before super, while the bound views
        // still exist.
        mChatSdkPresenter.onDestroy();
        disposableMap.dispose();
        super.onDestroyView();
    }

    @Override
    public void addListeners() {
        super.addListeners();
        // Background events pass the inherited filter first. The unread total is refreshed for a
        // new thread not yet listed, or for a message added to or removed from a listed thread. A
        // new unlisted thread also reloads the list.
        disposableMap.add(ChatSDK.events().sourceOnBackground()
                .filter(mainEventFilter())
                .subscribe(networkEvent -> {
                    if ((networkEvent.typeIs(EventType.ThreadAdded) && !inList(networkEvent.getThread())) ||
                            (networkEvent.typeIs(EventType.MessageAdded, EventType.MessageRemoved) && inList(networkEvent.getThread()))) {

                        mChatSdkPresenter.getTotalNewMsgs();
                    }

                    if (networkEvent.typeIs(EventType.ThreadAdded) && !inList(networkEvent.getThread())) {
                        reloadData();
                    }

                }));
    }

    @Override
    public void initViews() {
        // Image loader for each row. It resolves partial URLs against the base auth URL and loads
        // them through Glide with request headers, at avatar size, with the default placeholder.
        // It does nothing when the fragment has no context.
        dialogsListAdapter = new ChatThreadsAdapter(R.layout.view_holder_thread, ChatThreadsAdapter.CustomThreadDialogViewHolder.class, (imageView, url, payload) -> {

            Context context = getContext();
            if (context != null) {
                int avatarSize = Dimen.from(getContext(), R.dimen.action_bar_avatar_size);

                String loadingUrl = Utils.addBaseAuthUrlToPartialUrl(url);
                GlideUrl glideUrl = GlideHeader.getGlideUrlWithHeaders(loadingUrl);
                int placeholder = UIModule.config().defaultProfilePlaceholder;

                if (payload instanceof ThreadHolder) {
                    // If there is no profile picture we'll create one
                    if (loadingUrl == null) {
                        ThreadHolder threadHolder = (ThreadHolder) payload;

                        dm.add(ThreadImageBuilder.getImageUriForThread(imageView.getContext(), threadHolder.getThread(), avatarSize).subscribe(uri -> {
                            Glide.with(imageView).load(uri).dontAnimate().into(imageView);
                        }, throwable -> {
                            imageView.setImageResource(placeholder);
                        }));
                    } else {
                        Glide.with(this)
                                .load(glideUrl)
                                .dontAnimate()
                                .override(avatarSize)
                                .placeholder(placeholder)
                                .into(imageView);
                    }
                } else {
                    Glide.with(this)
                            .load(glideUrl)
                            .dontAnimate()
                            .override(avatarSize)
                            .placeholder(placeholder)
                            .into(imageView);
                }
            }
        });

        dialogsList.setAdapter(dialogsListAdapter);

        // Disable change animations
        RecyclerView.ItemAnimator animator = dialogsList.getItemAnimator();
        // Only a SimpleItemAnimator exposes the change-animation switch, so other animators are
        // left as they are.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        dialogsListAdapter.setOnDialogViewClickListener((view, dialog) -> {
            // A tap marks the thread read and then follows the same path as a newly created
            // thread: a teams check, then MyChatActivity.
            dialog.markRead();
            onChatThreadCreated(dialog.getThread());
        });

        dialogsListAdapter.setOnDialogLongClickListener(dialog -> {
            // The thread is looked up by the dialog's ID, and an ID with no stored thread is
            // ignored.
            sdk.chat.core.dao.Thread thread = ChatSDK.db().fetchThreadWithEntityID(dialog.getId());
            if (thread != null) {
                onLongClickPublishRelay.accept(thread);
            }
        });

        // A long-clicked thread opens a delete confirmation. Confirming deletes it, then clears
        // and reloads the list on the main thread, and a failure shows its localized message as a
        // toast.
        dm.add(getOnLongClickObservable().subscribe(thread -> DialogUtils.showToastDialog(getContext(), 0, R.string.alert_delete_thread, R.string.delete, R.string.cancel, () -> {
            dm.add(ChatSDK.thread().deleteThread(thread)
                    .observeOn(RX.main())
                    .subscribe(() -> {
                        clearData();
                        reloadData();
                    }, error -> ToastHelper.show(getContext(), error.getLocalizedMessage())));
        }, null)));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_chat_threads;
    }
}

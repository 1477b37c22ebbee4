/*
 * Forwards chat messages to a member picked from the search list inherited from
 * ChatSearchActivity. The message ids come from the intent extras and are loaded from the chat
 * database before the base screen is built. Picking a member opens or creates a private thread
 * with that user and forwards every loaded message into it. The activity is itself the observer of
 * that Completable: it finishes on success, shows an error on failure, and keeps the subscription
 * in a map that is disposed with the activity.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.os.Bundle;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.members_search.MemberSearch;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;
import sdk.guru.common.DisposableMap;
import sdk.guru.common.RX;

public class ForwardActivity extends ChatSearchActivity implements CompletableObserver {

    protected ArrayList<Message> messages = new ArrayList<>();

    protected DisposableMap dm = new DisposableMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Bundle extras = getIntent().getExtras();
        // Ids with no stored message are skipped, so the list holds only messages that were found.
        for(String s : extras.getStringArrayList("text-entity-ids")) {
            Message m = ChatSDK.db().fetchEntityWithEntityID(s, Message.class);
            if(m != null) {
                messages.add(m);
            }
        }

        // With nothing to forward the screen closes, but onCreate still runs to the end because
        // finish only schedules the close.
        if(messages.isEmpty()) {
            finish();
        }

        super.onCreate(savedInstanceState);

        toolbar.setTitle(getString(R.string.forward_message));
    }

    @Override
    public void onListItemClickListener(Object item) {

        MemberSearch list = (MemberSearch) item;
        // Forwarded into the private thread with the picked member, made if there is none yet.
        User user = ChatSDK.db().fetchUserWithEmail(list.email);
        if (user == null) {
            showError(getString(R.string.msg_member_not_on_chat), null);
            return;
        }
        // The subscription goes to onSubscribe, which stores it in dm. Results are observed on the
        // main thread, so finish and showError run on the UI thread.
        ChatSDK.thread().createThread(null, user)
                .flatMapCompletable(thread -> ChatSDK.thread().forwardMessages(thread, messages))
                .observeOn(RX.main())
                .subscribe(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        dm.add(d);
    }

    @Override
    public void onComplete() {
        finish();
    }

    @Override
    public void onError(Throwable e) {
        // Falls back to the general error text when the exception has no message.
        showError(e.getLocalizedMessage() != null ? e.getLocalizedMessage()
                : getString(R.string.msg_general_error), null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing after the base teardown cancels a forward still in flight, so no callback
        // reaches the destroyed activity.
        dm.dispose();
    }
}

package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.os.Bundle;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.members_search.MemberSearch;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import sdk.chat.core.dao.Message;
import sdk.chat.core.session.ChatSDK;
import sdk.guru.common.DisposableMap;

/**
 * Forwards stored messages named by ID in the intent, and closes when none of them can be found.
 */
public class ForwardActivity extends ChatSearchActivity implements CompletableObserver {

    protected ArrayList<Message> messages = new ArrayList<>();

    protected DisposableMap dm = new DisposableMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Bundle extras = getIntent().getExtras();
        // A missing extras bundle or a missing "text-entity-ids" list throws here.
        for(String s : extras.getStringArrayList("text-entity-ids")) {
            Message m = ChatSDK.db().fetchEntityWithEntityID(s, Message.class);
            // IDs that have no stored message are skipped silently.
            if(m != null) {
                messages.add(m);
            }
        }

        // finish() does not return from onCreate, so super.onCreate still runs after it.
        if(messages.isEmpty()) {
            finish();
        }

        super.onCreate(savedInstanceState);

        // toolbar is used only after the parent's onCreate has run.
        toolbar.setTitle(getString(R.string.forward_message));
    }

    @Override
    public void onListItemClickListener(Object item) {

        MemberSearch list = (MemberSearch) item;

    }

    @Override
    public void onSubscribe(Disposable d) {
        // Subscriptions are collected so onDestroy can dispose all of them at once.
        dm.add(d);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dm.dispose();
    }
}

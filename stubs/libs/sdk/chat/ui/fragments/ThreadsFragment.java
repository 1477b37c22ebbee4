// Stand-in for the Chat SDK's ThreadsFragment (not served by any registry): a list of the current
// user's threads, newest activity first, kept up to date from the chat's events. A long press is
// published for the subclass to act on.
package sdk.chat.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jakewharton.rxrelay2.PublishRelay;
import com.stfalcon.chatkit.dialogs.DialogsListAdapter;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.events.EventType;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.ui.activities.ChatActivity;
import sdk.chat.ui.chat.model.ThreadHolder;
import sdk.chat.ui.view_holders.ThreadViewHolder;
import sdk.chat.core.session.ChatSDK;
import sdk.guru.common.DisposableMap;
import sdk.guru.common.RX;

public abstract class ThreadsFragment extends Fragment {
    protected DialogsListAdapter<ThreadHolder> dialogsListAdapter;
    protected androidx.recyclerview.widget.RecyclerView dialogsList;
    protected DisposableMap dm = new DisposableMap();
    protected PublishRelay<Thread> onLongClickPublishRelay = PublishRelay.create();
    protected boolean tabIsVisible = true;
    protected final Map<String, ThreadHolder> threadHolderHashMap = new HashMap<>();
    private Unbinder unbinder;

    protected abstract Single<List<Thread>> getThreads();

    protected int getLayout() {
        return getResources().getIdentifier("fragment_threads", "layout", requireContext().getPackageName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getLayout();
        View view = layout != 0 ? inflater.inflate(layout, container, false) : new androidx.recyclerview.widget.RecyclerView(inflater.getContext());
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (dialogsListAdapter == null) initViews();
        addListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tabIsVisible) reloadData();
    }

    @Override
    public void onDestroyView() {
        dm.dispose();
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }

    protected void initViews() {
        dialogsListAdapter = new DialogsListAdapter<>(getResources().getIdentifier("view_holder_thread", "layout", requireContext().getPackageName()), ThreadViewHolder.class, null);
        dialogsList.setAdapter(dialogsListAdapter);
        dialogsListAdapter.setOnDialogViewClickListener((view, dialog) -> {
            dialog.markRead();
            startActivity(new Intent(getContext(), ChatActivity.class).putExtra(ChatActivity.THREAD_ENTITY_ID, dialog.getId()));
        });
        dialogsListAdapter.setOnDialogLongClickListener(dialog -> onLongClickPublishRelay.accept(dialog.getThread()));
    }

    /** Reloads the list when a message of a listed thread comes or goes, or a thread is removed. */
    protected void addListeners() {
        dm.add(ChatSDK.events().sourceOnBackground()
                .filter(mainEventFilter())
                .filter(e -> e.typeIs(EventType.ThreadRemoved) || e.typeIs(EventType.MessageAdded, EventType.MessageRemoved) && inList(e.getThread()))
                .observeOn(RX.main())
                .subscribe(e -> reloadData()));
    }

    protected Predicate<NetworkEvent> mainEventFilter() {
        return e -> e.getThread() != null && e.typeIs(EventType.ThreadAdded, EventType.ThreadRemoved, EventType.MessageAdded, EventType.MessageRemoved);
    }

    protected void loadData() {
        if (dialogsListAdapter == null) return;
        dm.add(getThreads().observeOn(RX.single()).map(list -> {
            List<ThreadHolder> holders = new ArrayList<>();
            for (Thread t : filter(list)) {
                ThreadHolder h = getOrCreateThreadHolder(t);
                h.update();
                holders.add(h);
            }
            return holders;
        }).observeOn(RX.main()).subscribe(holders -> {
            dialogsListAdapter.setItems(holders);
            sortByLastMessageDate();
        }, e -> { }));
    }

    protected void reloadData() {
        loadData();
    }

    protected void clearData() {
        threadHolderHashMap.clear();
        if (dialogsListAdapter != null) dialogsListAdapter.clear();
    }

    protected void sortByLastMessageDate() {
        dialogsListAdapter.sort((a, b) -> date(b).compareTo(date(a)));
    }

    private static Date date(ThreadHolder h) {
        return h.getThread().getLastMessageAddedDate();
    }

    /** The threads to list; this list shows all it is given. */
    protected List<Thread> filter(List<Thread> threads) {
        return threads;
    }

    protected synchronized ThreadHolder getOrCreateThreadHolder(Thread thread) {
        ThreadHolder holder = threadHolderHashMap.get(thread.getEntityID());
        if (holder == null) threadHolderHashMap.put(thread.getEntityID(), holder = new ThreadHolder(thread));
        return holder;
    }

    protected boolean inList(Thread thread) {
        return thread != null && dialogsListAdapter != null && dialogsListAdapter.getItemById(thread.getEntityID()) != null;
    }

    protected Observable<Thread> getOnLongClickObservable() {
        return onLongClickPublishRelay.hide();
    }
}

// Stand-in for the Chat SDK's ChatView (not served by any registry): the messages of the
// delegate's thread, newest at the bottom, loaded in pages of 30 as older ones come into view and
// added as they are sent; the delegate hears which messages a long press selects.
package sdk.chat.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.ocpsoft.prettytime.PrettyTime;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.events.EventType;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.chat.model.MessageHolder;
import sdk.chat.ui.custom.MessageCustomizer;
import sdk.guru.common.RX;

public class ChatView extends FrameLayout implements MessagesListAdapter.OnLoadMoreListener {
    private static final int PAGE = 30;

    public interface Delegate {
        Thread getThread();

        void onClick(Message message);

        /** The selected messages, oldest first. */
        void onSelectionChanged(List<Message> selected);
    }

    protected MessagesListAdapter<MessageHolder> messagesListAdapter;
    protected RecyclerView messagesList;
    protected PrettyTime prettyTime = new PrettyTime();
    protected Delegate delegate;
    private final Set<String> shown = new HashSet<>();
    private Disposable events;

    public ChatView(Context context) {
        super(context);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void initViews() {
        if (messagesList == null) {
            messagesList = new RecyclerView(getContext());
            messagesList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, true));
            addView(messagesList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        MessageHolders holders = new MessageHolders();
        MessageCustomizer.shared().onBindMessageHolders(getContext(), holders);
        messagesListAdapter = new MessagesListAdapter<>(ChatSDK.currentUserID(), holders, null);
        messagesListAdapter.setLoadMoreListener(this);
        messagesListAdapter.setDateHeadersFormatter(date -> prettyTime.format(date));
        messagesListAdapter.setOnMessageClickListener(holder -> {
            if (delegate != null) delegate.onClick(holder.getMessage());
        });
        messagesList.setAdapter(messagesListAdapter);
        onLoadMore(0, 0);
    }

    /** Called after initViews, which a subclass may replace with its own adapter. */
    public void enableSelectionMode() {
        messagesListAdapter.enableSelectionMode(selected -> {
            List<Message> messages = new ArrayList<>();
            for (int i = selected.size() - 1; i >= 0; i--) messages.add(selected.get(i).getMessage());
            delegate.onSelectionChanged(messages);
        });
    }

    public int maxImageWidth() {
        return Math.min(ChatSDK.config().imageMaxWidth, getResources().getDisplayMetrics().widthPixels * 3 / 5);
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        if (delegate == null || messagesListAdapter == null) return;
        List<Message> all = delegate.getThread().getMessages();
        List<MessageHolder> older = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && older.size() < PAGE; i--) {
            Message m = all.get(i);
            if (shown.add(m.getEntityID())) older.add(new MessageHolder(m));
        }
        if (!older.isEmpty()) messagesListAdapter.addToEnd(older, false);
    }

    public void clearSelection() {
        if (messagesListAdapter != null) messagesListAdapter.unselectAllItems();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        events = ChatSDK.events().sourceOnBackground()
                .filter(e -> e.typeIs(EventType.MessageAdded) && delegate != null && e.getThread() == delegate.getThread())
                .observeOn(RX.main())
                .subscribe(e -> {
                    if (messagesListAdapter != null && shown.add(e.getMessage().getEntityID()))
                        messagesListAdapter.addToStart(new MessageHolder(e.getMessage()), true);
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        if (events != null) events.dispose();
        super.onDetachedFromWindow();
    }
}

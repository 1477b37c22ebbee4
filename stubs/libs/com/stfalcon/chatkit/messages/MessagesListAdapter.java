// Stand-in for ChatKit's MessagesListAdapter (ChatKit is not served by any registry): messages
// newest first (for a reversed list), with a date header after the last message of each day, a
// click and a long-click selection (reported to a selection listener), and a call for older
// messages when the oldest one shows.
package com.stfalcon.chatkit.messages;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int DATE_HEADER = 0;

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    public interface OnMessageClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    /**
     * In this stub the listener receives the selected messages themselves, whereas ChatKit's
     * listener receives only their count and the list comes from getSelectedMessages.
     */
    public interface SelectionListener<MESSAGE extends IMessage> {
        /** The selected messages, newest first. */
        void onSelectionChanged(List<MESSAGE> selected);
    }

    public interface DateFormatter {
        String format(Date date);
    }

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final MessagesListStyle style = new MessagesListStyle();
    private final List<MESSAGE> messages = new ArrayList<>();
    private final List<Object> rows = new ArrayList<>();
    private final Set<String> selected = new HashSet<>();
    private OnLoadMoreListener loadMoreListener;
    private OnMessageClickListener<MESSAGE> clickListener;
    private SelectionListener<MESSAGE> selectionListener;
    private DateFormatter dateFormatter;
    private RecyclerView recyclerView;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) { loadMoreListener = listener; }
    public void setOnMessageClickListener(OnMessageClickListener<MESSAGE> listener) { clickListener = listener; }
    public void setDateHeadersFormatter(DateFormatter formatter) { dateFormatter = formatter; }
    public void enableSelectionMode(SelectionListener<MESSAGE> listener) { selectionListener = listener; }

    public void addToStart(MESSAGE message, boolean scroll) {
        messages.add(0, message);
        rebuild();
        if (scroll && recyclerView != null) recyclerView.scrollToPosition(0);
    }

    /** Adds older messages; reverse says they come oldest first. */
    public void addToEnd(List<MESSAGE> older, boolean reverse) {
        List<MESSAGE> list = new ArrayList<>(older);
        if (reverse) Collections.reverse(list);
        messages.addAll(list);
        rebuild();
    }

    public List<MESSAGE> getMessages() { return new ArrayList<>(messages); }
    public int getMessagesCount() { return messages.size(); }

    public void clear() {
        messages.clear();
        selected.clear();
        rebuild();
    }

    public void unselectAllItems() {
        selected.clear();
        notifyDataSetChanged();
        selectionChanged();
    }

    private void selectionChanged() {
        if (selectionListener == null) return;
        List<MESSAGE> list = new ArrayList<>();
        for (MESSAGE m : messages) if (selected.contains(m.getId())) list.add(m);
        selectionListener.onSelectionChanged(list);
    }

    private void rebuild() {
        rows.clear();
        for (int i = 0; i < messages.size(); i++) {
            MESSAGE m = messages.get(i);
            rows.add(m);
            if (i == messages.size() - 1 || !sameDay(m.getCreatedAt(), messages.get(i + 1).getCreatedAt())) rows.add(m.getCreatedAt());
        }
        notifyDataSetChanged();
    }

    private static boolean sameDay(Date a, Date b) {
        Calendar x = Calendar.getInstance(), y = Calendar.getInstance();
        x.setTime(a);
        y.setTime(b);
        return x.get(Calendar.YEAR) == y.get(Calendar.YEAR) && x.get(Calendar.DAY_OF_YEAR) == y.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getItemViewType(int position) {
        Object row = rows.get(position);
        return row instanceof Date ? DATE_HEADER : holders.viewType((MESSAGE) row, senderId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != DATE_HEADER) {
            MessageHolders.BaseMessageViewHolder<?> holder = holders.create(parent, viewType);
            holder.imageLoader = imageLoader;
            holder.applyStyle(style);
            return holder;
        }
        int layout = parent.getResources().getIdentifier("view_chat_message_header", "layout", parent.getContext().getPackageName());
        if (layout != 0) return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {};
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(text) {};
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof Date) {
            View v = holder.itemView;
            int id = v.getResources().getIdentifier("header_date_textview", "id", v.getContext().getPackageName());
            TextView text = v instanceof TextView ? (TextView) v : id != 0 ? v.findViewById(id) : null;
            if (text != null) text.setText(dateFormatter != null ? dateFormatter.format((Date) row) : DateFormat.getDateInstance().format((Date) row));
        } else {
            MESSAGE message = (MESSAGE) row;
            ((MessageHolders.BaseMessageViewHolder<MESSAGE>) holder).onBind(message);
            holder.itemView.setSelected(selected.contains(message.getId()));
            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) clickListener.onMessageClick(message);
            });
            // A long click here toggles the message's selection even when enableSelectionMode was
            // never called, and a plain click never toggles. ChatKit reports a long click to its
            // long-click listener when no selection listener is set. Once one is set, a long click
            // turns selection mode on, and from then on a click toggles selection instead of
            // reporting the click.
            holder.itemView.setOnLongClickListener(v -> {
                if (!selected.remove(message.getId())) selected.add(message.getId());
                notifyItemChanged(holder.getAdapterPosition());
                selectionChanged();
                return true;
            });
        }
        if (position == rows.size() - 1 && loadMoreListener != null) {
            int count = messages.size();
            holder.itemView.post(() -> loadMoreListener.onLoadMore(count / 30 + 1, count));
        }
    }
}

// Stand-in for ChatKit's DialogsListAdapter (ChatKit is not served by any registry): a list of
// conversations shown with the given item layout (a plain text view if there is none) and view
// holder class. Every change is reported as a whole-list change.
package com.stfalcon.chatkit.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.lang.reflect.Constructor;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class DialogsListAdapter<DIALOG extends IDialog> extends RecyclerView.Adapter<DialogsListAdapter.BaseDialogViewHolder> {
    public interface OnDialogViewClickListener<DIALOG extends IDialog> {
        void onDialogViewClick(View view, DIALOG dialog);
    }

    public interface OnDialogLongClickListener<DIALOG extends IDialog> {
        void onDialogLongClick(DIALOG dialog);
    }

    protected final List<DIALOG> items = new ArrayList<>();
    private final int itemLayoutId;
    private final Class<? extends BaseDialogViewHolder> holderClass;
    private final ImageLoader imageLoader;
    /**
     * Only view-click and long-click listeners can be set here, while ChatKit's DialogsListAdapter
     * also offers setOnDialogClickListener and a view long-click listener.
     */
    private OnDialogViewClickListener<DIALOG> clickListener;
    private OnDialogLongClickListener<DIALOG> longClickListener;

    public DialogsListAdapter(int itemLayoutId, Class<? extends BaseDialogViewHolder> holderClass, ImageLoader imageLoader) {
        this.itemLayoutId = itemLayoutId;
        this.holderClass = holderClass;
        this.imageLoader = imageLoader;
    }

    @Override
    public BaseDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (itemLayoutId != 0) view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        else {
            view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        try {
            Constructor<? extends BaseDialogViewHolder> c = holderClass.getDeclaredConstructor(View.class);
            c.setAccessible(true);
            return c.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't make " + holderClass.getName(), e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseDialogViewHolder holder, int position) {
        holder.imageLoader = imageLoader;
        holder.onDialogViewClickListener = clickListener;
        holder.onDialogLongClickListener = longClickListener;
        holder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setItems(List<DIALOG> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void sort(Comparator<DIALOG> comparator) {
        items.sort(comparator);
        notifyDataSetChanged();
    }

    public DIALOG getItemById(String id) {
        for (DIALOG d : items) if (d.getId().equals(id)) return d;
        return null;
    }

    public void setOnDialogViewClickListener(OnDialogViewClickListener<DIALOG> listener) {
        clickListener = listener;
    }

    public void setOnDialogLongClickListener(OnDialogLongClickListener<DIALOG> listener) {
        longClickListener = listener;
    }

    public abstract static class BaseDialogViewHolder<DIALOG extends IDialog> extends RecyclerView.ViewHolder {
        protected ImageLoader imageLoader;
        protected OnDialogViewClickListener<DIALOG> onDialogViewClickListener;
        protected OnDialogLongClickListener<DIALOG> onDialogLongClickListener;

        public BaseDialogViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onBind(DIALOG dialog);
    }

    /**
     * Shows a conversation in the app's item layout, found by the ids dialogName,
     * dialogLastMessage, dialogDate, dialogAvatar and dialogUnreadBubble; absent views are skipped.
     */
    public static class DialogViewHolder<DIALOG extends IDialog> extends BaseDialogViewHolder<DIALOG> {
        protected TextView tvName, tvLastMessage, tvDate, tvBubble;
        protected ImageView ivAvatar;

        public DialogViewHolder(View itemView) {
            super(itemView);
            tvName = find("dialogName");
            if (tvName == null && itemView instanceof TextView) tvName = (TextView) itemView;
            tvLastMessage = find("dialogLastMessage");
            tvDate = find("dialogDate");
            tvBubble = find("dialogUnreadBubble");
            ivAvatar = find("dialogAvatar");
        }

        private <T extends View> T find(String name) {
            int id = itemView.getResources().getIdentifier(name, "id", itemView.getContext().getPackageName());
            return id == 0 ? null : itemView.findViewById(id);
        }

        @Override
        public void onBind(DIALOG dialog) {
            IMessage last = dialog.getLastMessage();
            if (tvName != null) tvName.setText(dialog.getDialogName());
            if (tvLastMessage != null) tvLastMessage.setText(last == null ? null : last.getText());
            // The date is always shown in the platform's short date-and-time format, and no
            // formatter can be set, unlike ChatKit, which lets the app supply one with
            // setDatesFormatter.
            if (tvDate != null) tvDate.setText(last == null ? null : DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(last.getCreatedAt()));
            if (tvBubble != null) {
                tvBubble.setText(String.valueOf(dialog.getUnreadCount()));
                tvBubble.setVisibility(dialog.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            }
            if (imageLoader != null && ivAvatar != null) imageLoader.loadImage(ivAvatar, dialog.getDialogPhoto(), dialog);
            itemView.setOnClickListener(v -> {
                if (onDialogViewClickListener != null) onDialogViewClickListener.onDialogViewClick(v, dialog);
            });
            itemView.setOnLongClickListener(v -> {
                if (onDialogLongClickListener == null) return false;
                onDialogLongClickListener.onDialogLongClick(dialog);
                return true;
            });
        }
    }
}

/*
 * Renders announcements in a RecyclerView, styling each row by whether it has been seen and
 * choosing its icon by whether it carries filtered files. Tapping a row hands the item to the
 * listener and then marks it seen on the model itself; the row's look changes only when it is next
 * bound, since no notify call follows. Null text fields are shown as empty strings, so recycled
 * rows never keep an earlier item's text.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementItem;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.ArrayList;

public class AnnouncementAdapter extends RecyclerView.Adapter<AnnouncementAdapter.ViewHolder> {
    private ArrayList<AnnouncementItem> items;
    private ListItemClickCallback listener;
    private Context context;

    public AnnouncementAdapter(Context context, ArrayList<AnnouncementItem> announcements, ListItemClickCallback listener) {
        this.context = context;
        this.items = announcements;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_announcement, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AnnouncementItem announcementItem = items.get(position);

        // Seen rows get a white background and light regular text. Unseen rows stay transparent
        // with bold dark text.
        int colorId = announcementItem.getIsSeenBefore() ? R.color.white : android.R.color.transparent;
        int textStyle = announcementItem.getIsSeenBefore() ? R.style.TextRegular_Small_GreyLight : R.style.TextBold_Small_GreyDark;

        holder.containerView.setBackgroundColor(ContextCompat.getColor(context, colorId));
        // setTextAppearance(int) exists only from API 23 (M), so older devices need the overload
        // that takes a Context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            holder.tvMessage.setTextAppearance(context, textStyle);
        } else {
            holder.tvMessage.setTextAppearance(textStyle);
        }

        // Every field is set in both branches because holders are recycled; without the else, an
        // item with no title would show the previous item's title.
        if (announcementItem.getTitle() != null) {
            holder.tvMessage.setText(announcementItem.getTitle());
        } else {
            holder.tvMessage.setText("");
        }

        if (announcementItem.getCreatedByUser() != null) {
            holder.tvSender.setText(announcementItem.getCreatedByUser());
        } else {
            holder.tvSender.setText("");
        }

        // A null or empty creation date clears the time text.
        if (announcementItem.getCreationDate() != null && !announcementItem.getCreationDate().isEmpty()) {
            holder.tvTime.setText(Utils.getTimeDifference(context, announcementItem.getCreationDate()));
        } else {
            holder.tvTime.setText("");
        }

        // An item with at least one filtered file shows the attachment icon on the primary circle.
        // A null or empty collection falls back to the default newsfeed icon on a grey circle.
        if (announcementItem.getFilteredFilesBySIS() != null && !announcementItem.getFilteredFilesBySIS().isEmpty()) {
            holder.imageView.setImageResource(R.drawable.ic_attachement_white);
            holder.imageView.setBackground(ContextCompat.getDrawable(context, R.drawable.primary_circle));
        } else {
            holder.imageView.setImageResource(R.drawable.ic_default_newsfeed);
            holder.imageView.setBackground(ContextCompat.getDrawable(context, R.drawable.light_gray_circle));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the item before it is flagged as seen, so it can still
                // read the unseen state.
                AnnouncementAdapter.this.listener.onListItemClickListener(announcementItem);
                announcementItem.setIsSeenBefore(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return items != null ? items.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewNotificationMsg)
        TextView tvMessage;
        @BindView(R.id.textViewNotificationTime)
        TextView tvTime;
        @BindView(R.id.textViewNotificationSender)
        TextView tvSender;
        @BindView(R.id.imageViewNotification)
        ImageView imageView;
        @BindView(R.id.relativeLayoutNotifications)
        RelativeLayout containerView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public String toString() {
            // Debug text that appends the bound time label to the default holder description.
            return super.toString() + " '" + tvTime.getText() + "'";
        }
    }
}

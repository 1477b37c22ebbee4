/*
 * Displays notifications as rows: background by seen state, HTML-formatted message, relative time
 * and an issuer picture. Each bind reads one NotificationItem and sets every field in both
 * branches, because rows are recycled. A tap on a row asks NotificationRouter to navigate for the
 * item at its current adapter position.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.notifications.NotificationItem;
import com.valrorio.winjigoteachermoe.utils.NotificationRouter;
import com.valrorio.winjigoteachermoe.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {

    /**
     * Read on every bind and tap. It is the caller's list, so a change to it needs a matching
     * notify call.
     */
    private final List<NotificationItem> mValues;
    private Context mContext;

    public NotificationsAdapter(Context context, List<NotificationItem> items) {
        mContext = context;
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Unseen items get the highlight colour, and seen ones are reset to transparent so a
        // recycled row loses an old highlight.
        if (mValues.get(position).isIsSeen()) {
            holder.containerView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            holder.containerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.notifications_unseen));
        }

        if (mValues.get(position).getMessage() != null) {
            // The message goes through Utils.getStringWithBoldTags and is then parsed by
            // Html.fromHtml, so any markup in it is rendered, not shown as text.
            String htmlContent = Utils.getStringWithBoldTags(mValues.get(position).getMessage());
            holder.tvMessage.setText(Html.fromHtml(htmlContent));
        } else {
            holder.tvMessage.setText("");
        }


        // Both null and empty dates give a blank time instead of calling Utils.getTimeDifference.
        if (mValues.get(position).getCreationDate() != null && !mValues.get(position).getCreationDate().isEmpty()) {
            String dateString = Utils.getTimeDifference(mContext, mValues.get(position).getCreationDate());
            holder.tvTime.setText(dateString);
        } else {
            holder.tvTime.setText("");
        }

        // Show the most recent issuer's picture
        List<String> imagesUrls = mValues.get(position).getIssuersProfilePicturesUrls();
        // A null or empty list skips loading and shows the default picture.
        if (imagesUrls != null && imagesUrls.size() > 0) {
            // Takes the list's final URL.
            Glide.with(mContext)
                    .load(imagesUrls.get(imagesUrls.size() - 1))
                    .placeholder(R.drawable.empty_person)
                    .error(R.drawable.empty_person)
                    .dontAnimate()
                    .into(holder.ivNotification);
        } else {
            // Clearing first cancels any Glide load still running for this recycled view, so it
            // cannot later overwrite the default picture.
            Glide.with(mContext).clear(holder.ivNotification);
            holder.ivNotification.setImageResource(R.drawable.empty_person);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mValues != null ? mValues.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewNotificationMsg)
        TextView tvMessage;
        @BindView(R.id.textViewNotificationTime)
        TextView tvTime;
        @BindView(R.id.imageViewNotification)
        CircleImageView ivNotification;
        @BindView(R.id.relativeLayoutNotifications)
        RelativeLayout containerView;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time, not bind time, so the right item is routed
                    // after list shifts. It skips NO_POSITION, which is returned while the row has
                    // no valid position.
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        NotificationRouter.navigate(mValues.get(adapterPosition), mContext);
                    }
                }
            });
        }

        @Override
        public String toString() {
            // Adds the time text to the default description.
            return super.toString() + " '" + tvTime.getText() + "'";
        }
    }
}

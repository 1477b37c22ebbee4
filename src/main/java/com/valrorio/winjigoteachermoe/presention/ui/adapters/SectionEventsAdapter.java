/*
 * Shows events in a two-section list: section 0 for today's events and section 1 for future
 * events, each under a header with the section's title. The sectioned base adapter asks
 * getSectionCount and getItemCount(section) to lay out the rows. It calls onCreateViewHolder with
 * a header or item view type, then sends each row to onBindHeaderViewHolder or onBindViewHolder
 * with the section and the position inside it. An empty or null list still yields one row, which
 * onBindViewHolder turns into a message in place of the event card. Both lists are kept as passed
 * in and read at bind time.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.spaces.EventObject;
import com.valrorio.winjigoteachermoe.domain.models.spaces.FutureEvents;
import com.valrorio.winjigoteachermoe.domain.models.spaces.TodaysEvents;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.List;

public class SectionEventsAdapter extends SectionedRecyclerViewAdapter<SectionEventsAdapter.ViewHolder> {
    private List<TodaysEvents> todaysEvents;
    private List<FutureEvents> futureEvents;
    private Context mContext;

    public SectionEventsAdapter(Context mContext, List<TodaysEvents> todaysEvents, List<FutureEvents> futureEvents) {
        this.todaysEvents = todaysEvents;
        this.futureEvents = futureEvents;
        this.mContext = mContext;
    }


    @Override
    public int getItemCount(int section) {
        switch (section) {
            case 0:
                if (todaysEvents == null || todaysEvents.size() <= 0)
                    return 1;

                return todaysEvents.size();

            case 1:
                if (futureEvents == null || futureEvents.size() <= 0) {
                    return 1;
                }

                return futureEvents.size();

            default:
                return 0;
        }
    }

    @Override
    public void onBindHeaderViewHolder(ViewHolder holder, int section, boolean expanded) {
        switch (section) {
            case 0:
                holder.tvSectionTitle.setText(mContext.getString(R.string.label_today_events));
                break;
            case 1:
                holder.tvSectionTitle.setText(mContext.getString(R.string.label_future_events));
                break;
        }
    }

    @Override
    public void onBindFooterViewHolder(ViewHolder holder, int section) {

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int section, int relativePosition, int absolutePosition) {
        EventObject data = null;


        switch (section) {
            case 0:    //     today's events
                if (todaysEvents != null && todaysEvents.size() != 0) {
                    holder.tvEmptyEvents.setVisibility(View.GONE);
                    holder.cardView.setVisibility(View.VISIBLE);
                    data = todaysEvents.get(relativePosition);
                } else {
                    holder.tvEmptyEvents.setText(mContext.getString(R.string.msg_no_today_events));
                    holder.tvEmptyEvents.setVisibility(View.VISIBLE);
                    holder.cardView.setVisibility(View.GONE);
                    // The empty-state row stops here and leaves the date, title and location views
                    // untouched, since the card is hidden.
                    return;
                }
                break;
            case 1:    //   future events
                if (futureEvents != null && futureEvents.size() != 0) {
                    holder.tvEmptyEvents.setVisibility(View.GONE);
                    holder.cardView.setVisibility(View.VISIBLE);
                    data = futureEvents.get(relativePosition);

                } else {
                    // no events
                    holder.tvEmptyEvents.setText(mContext.getString(R.string.msg_no_future_events));
                    holder.tvEmptyEvents.setVisibility(View.VISIBLE);
                    holder.cardView.setVisibility(View.GONE);
                    return;
                }
                break;

        }

        // data stays null only when the section matched neither case above.
        if (data == null) {
            holder.itemView.setBackgroundColor(Color.WHITE);
            return;
        }

        holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        // The formatted start date is split on spaces and its first two tokens go to the two date
        // labels, so the formatted string must contain at least one space.
        String[] date = Utils.formatDateString(data.getStartDate()).split(" ");
        holder.tvDateLabel.setText(date[0]);
        holder.tvDateMonthNameLabel.setText(date[1]);
        holder.tvTitle.setText(data.getTitle());

        // A null location hides the line instead of showing the prefix alone; the view is made
        // visible again explicitly for reused holders.
        if (data.getLocation() != null) {
            holder.tvLocation.setText(mContext.getString(R.string.label_in) + data.getLocation());
            holder.tvLocation.setVisibility(View.VISIBLE);
        } else holder.tvLocation.setVisibility(View.GONE);

        holder.tvDate.setText(Utils.formatDateTime(data.getStartDate()));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        // Header and item rows use different layouts but the same ViewHolder class, whose optional
        // bindings leave absent views null.
        if (viewType == VIEW_TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.header_layout, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_event, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public int getSectionCount() {
        return 2;
    }

    public static class ViewHolder extends SectionedViewHolder {

        final View mView;

        @BindView(R.id.textViewSection)
        TextView tvSectionTitle;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.textViewTitle)
        TextView tvTitle;
        @BindView(R.id.textViewLocation)
        TextView tvLocation;
        @BindView(R.id.textViewtDate)
        TextView tvDate;
        @BindView(R.id.textViewDate)
        TextView tvDateLabel;
        @BindView(R.id.textViewDateMonthName)
        TextView tvDateMonthNameLabel;
        @BindView(R.id.textViewEmptyEvents)
        TextView tvEmptyEvents;

        public ViewHolder(View view) {
            super(view);
            mView = view;

            ButterKnife.bind(this, view);

        }
    }

}

/*
 * Lists behaviour reasons as rows with text and an icon and lets the user pick one. A tap clears
 * the highlight background on every inflated row, highlights the tapped row, stores its reason as
 * selectedReason and reports it to the callback. isUp chooses the positive or negative placeholder
 * icon. Each inflated view is kept in itemViewList so that a new selection can clear the highlight
 * on all rows, including rows scrolled off screen.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourReason;

import java.util.ArrayList;
import java.util.List;

public class BehaviourReasonAdapter extends RecyclerView.Adapter<BehaviourReasonAdapter.ViewHolder> {

    private final ListItemClickCallback mListener;
    /**
     * Grows by one view on each onCreateViewHolder call; nothing removes entries.
     */
    List<View> itemViewList = new ArrayList<>();
    private ArrayList<BehaviourReason> mValues;
    /**
     * Set by row taps or by setSelectedReason; setting it directly does not change any row
     * background.
     */
    private BehaviourReason selectedReason;
    private Context mContext;
    private boolean isUp;

    public BehaviourReasonAdapter(Context context, boolean isUpBehaviour, ArrayList<BehaviourReason> items, ListItemClickCallback listener) {
        mValues = items;
        mContext = context;
        mListener = listener;
        isUp = isUpBehaviour;
        itemViewList.clear();
        notifyDataSetChanged();
    }

    public BehaviourReason getSelectedReason() {
        return selectedReason;
    }

    public void setSelectedReason(BehaviourReason selectedReason) {
        this.selectedReason = selectedReason;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // An empty or null list leaves the row's views unchanged.
        if (mValues == null || mValues.isEmpty())
            return;

        holder.mItem = mValues.get(position);
        // A null entry is stored on the holder, but the row's views are not updated.
        if (holder.mItem == null)
            return;

        holder.tvReason.setText(holder.mItem.reasonText);
        int drawable = isUp ? R.drawable.ic_positive_holder : R.drawable.ic_negative_holder;
        Glide.with(mContext).load(holder.mItem.icon).placeholder(drawable).error(drawable).dontAnimate().into(holder.ivIcon);

        holder.reasonlr.setOnClickListener(view -> {

            // Without a listener a tap does nothing, and no selection is recorded.
            if (mListener != null) {
                // Clearing runs before the tapped row is highlighted, so only the tapped row ends
                // up highlighted.
                disableSelection();
                selectedReason = holder.mItem;
                holder.reasonlr.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.selected_positive_card));
                mListener.onListItemClickListener(holder.mItem);
            }

        });
    }

    private void disableSelection() {
        for (View view : itemViewList) {
            view.findViewById(R.id.linearLayoutContainer).setBackground(null);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_behaviour_reason, parent, false);
        itemViewList.add(view);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // mValues must be non-null here, even though onBindViewHolder allows for null.
        return mValues.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only at the same
        // position, and itemViewList gains one view for each position that has been shown.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        @BindView(R.id.textViewReasonText)
        TextView tvReason;
        @BindView(R.id.imageViewIcon)
        ImageView ivIcon;
        @BindView(R.id.linearLayoutContainer)
        LinearLayout reasonlr;
        BehaviourReason mItem;

        ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }

    }
}

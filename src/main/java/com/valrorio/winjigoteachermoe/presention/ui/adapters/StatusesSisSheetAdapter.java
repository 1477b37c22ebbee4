/*
 * Lists attendance statuses with the same row layout as the sheet adapter, but marks the selected
 * status by color strength instead of a border: each image gets its status color passed through
 * ColorPalette.adjustAlpha with 1.0f when selected and 0.2f otherwise. A tap stores the row's
 * status as selected, rebinds all rows and then hands the item to the callback.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatus;
import com.valrorio.winjigoteachermoe.utils.ColorPalette;

import java.util.List;

public class StatusesSisSheetAdapter extends RecyclerView.Adapter<StatusesSisSheetAdapter.ViewHolder> {
    private List<AttendanceStatus> mValues;
    private final ListItemClickCallback mListener;
    private Context context;
    private AttendanceStatus selectedStatus;

    public StatusesSisSheetAdapter(Context context, List<AttendanceStatus> items, ListItemClickCallback listener) {
        this.context = context;
        mValues = items;
        mListener = listener;
    }

    public AttendanceStatus getSelectedStatus() {
        return selectedStatus;
    }

    /**
     * Only stores the value; rows already on screen keep their old alpha until the adapter is
     * notified.
     */
    public void setSelectedStatus(AttendanceStatus selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attendance_status, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.textView.setText(holder.mItem.getDisplayName());
        // Selection is compared by id, and a null selection gives every row 0.2f; with three
        // statuses and the second selected, only the second passes 1.0f.
        holder.ivStatus.setColorFilter(ColorPalette.adjustAlpha(ColorPalette.getColor(context, holder.mItem.getColorId()), selectedStatus != null && selectedStatus.getId().equals(holder.mItem.getId()) ? 1.0f : 0.2f));

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener a tap leaves the selection unchanged.
                if (null != mListener) {
                    selectedStatus = holder.mItem;
                    // Rebinding every row lets the previously selected one fall back to 0.2f; the
                    // listener runs after, so getSelectedStatus already returns the tapped item.
                    notifyDataSetChanged();
                    mListener.onListItemClickListener(holder.mItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewStatus)
        TextView textView;
        @BindView(R.id.imageViewStatusBg)
        ImageView ivStatus;

        AttendanceStatus mItem;
        final View mView;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, itemView);
        }
    }
}

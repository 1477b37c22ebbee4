/*
 * Shows attendance statuses as rows with a name and a colored image, and tracks one selected
 * status whose text gets a black border while every other row gets a gray one. Tapping a row
 * records it as selected, rebinds every row so the old highlight moves, and then reports the item
 * to the callback. Selection can also be set from outside, but it only appears on the next bind.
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

public class StatusesSheetAdapter extends RecyclerView.Adapter<StatusesSheetAdapter.ViewHolder> {
    private List<AttendanceStatus> mValues;
    private final ListItemClickCallback mListener;
    private Context context;
    private AttendanceStatus selectedStatus;

    public StatusesSheetAdapter(Context context, List<AttendanceStatus> items, ListItemClickCallback listener) {
        this.context = context;
        mValues = items;
        mListener = listener;
    }

    public AttendanceStatus getSelectedStatus() {
        return selectedStatus;
    }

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
        holder.ivStatus.setColorFilter(ColorPalette.getColor(context, holder.mItem.getColorId()));
        // Matches by id rather than by reference, so a status object passed to setSelectedStatus
        // that shares a list item's id still highlights that row; with no selection every row is
        // gray.
        if (selectedStatus == null || !selectedStatus.getId().equals(holder.mItem.getId())) {
            holder.textView.setBackgroundResource(R.drawable.border_rec_gray);
        } else {
            holder.textView.setBackgroundResource(R.drawable.border_rec_black);
        }


        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing, not even changing the selection.
                if (null != mListener) {
                    selectedStatus = holder.mItem;
                    // Rebinding all rows is what moves the black border, because the previously
                    // selected row rebinds with gray. The selection is stored before the callback,
                    // so a listener reading getSelectedStatus sees the tapped item.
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

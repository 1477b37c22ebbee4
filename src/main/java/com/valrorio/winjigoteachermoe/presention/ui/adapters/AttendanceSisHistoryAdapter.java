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
import com.valrorio.winjigoteachermoe.domain.models.attendance_sis.AttendanceInformation;
import com.valrorio.winjigoteachermoe.utils.ColorPalette;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.List;
import java.util.Locale;

/**
 * RecyclerView Adapter to show a list of attendance records
 */
public class AttendanceSisHistoryAdapter extends RecyclerView.Adapter<AttendanceSisHistoryAdapter.ViewHolder> {

    private ListItemClickCallback listener;

    private List<AttendanceInformation> attendances;

    private Context mContext;

    /**
     * @param listener for handling item clicks
     */
    public AttendanceSisHistoryAdapter(Context ctx, List<AttendanceInformation> attendances, ListItemClickCallback listener) {
        this.attendances = attendances;
        this.listener = listener;
        mContext = ctx;
    }

    /**
     * Returns the total count of attendances in the list
     */
    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return attendances == null ? 0 : attendances.size();
    }

    /**
     * Invoked to display the data at the specified position
     * this method updates the ViewHolder's contents to reflect the item at the given position.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tvName.setText(Utils.formatServerDateTo_dMMMyyyy(attendances.get(position).day , true));
        // Locale.getDefault() formats the lecture id into the attendance_period string using the
        // device's number formatting.
        holder.tvPeriodName.setText(String.format(Locale.getDefault(), mContext.getString(R.string.attendance_period), attendances.get(position).lectureId));
        holder.tvStatus.setText(String.valueOf(attendances.get(position).attendanceStatus));

        // The status image is tinted with the color ColorPalette resolves from colorId.
        holder.ivStatus.setColorFilter(ColorPalette.getColor(mContext, attendances.get(position).colorId));
        // Reuses the excuse-visibility rule from MembersAttendanceSisAdapter, so both lists show
        // excuses the same way.
        holder.ivExcuse.setVisibility(MembersAttendanceSisAdapter.getExcuseNoteVisibility(attendances.get(position)));

        // With a null listener, taps do nothing. The lambda uses the position captured at bind
        // time.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null)
                listener.onListItemClickListener(attendances.get(position));
        });
    }

    /**
     * Invoked every time a new ViewHolder is created by the layout manager
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.item_attendance_record_sis, parent, false);
        return new ViewHolder(view);
    }

    /**
     * view holder pattern for storing state of view items
     * that could be reused by the adapter's data
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewStatus)
        TextView tvStatus;

        @BindView(R.id.textViewName)
        public TextView tvName;

        @BindView(R.id.textViewGrade)
        public TextView tvPeriodName;

        @BindView(R.id.imageViewStatusBg)
        ImageView ivStatus;

        @BindView(R.id.imageViewExcuse)
        ImageView ivExcuse;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows a student's attendance per session, one row per StudentSessionAttendance, over the
 * caller's list, which is held without copying. Each bind takes the color from the attendance's
 * colorId for the status text and separator, fills in status, date, title and notes, and derives
 * start and end times from the session's date string. Rows have no click handling.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.attendance_session.StudentSessionAttendance;
import com.valrorio.winjigoteachermoe.utils.ColorPalette;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.ArrayList;

public class StudentAttendanceAdapter extends RecyclerView.Adapter<StudentAttendanceAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list object itself; changes to it show up only after the adapter is notified.
     */
    private final ArrayList<StudentSessionAttendance> mValues;

    public StudentAttendanceAdapter(Context context, ArrayList<StudentSessionAttendance> mAttendance) {
        mContext = context;
        mValues = mAttendance;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_attendance, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);

        // One lookup feeds both the status text and the separator, so the two always match.
        int color = ColorPalette.getColor(mContext, holder.mItem.studentAttendance.colorId);

        holder.tvStatus.setTextColor(color);
        holder.separator.setBackgroundColor(color);

        holder.tvStatus.setText(String.valueOf(holder.mItem.studentAttendance.status));
        holder.textViewDate.setText(Utils.formatDate(holder.mItem.studentSession.date));
        holder.textViewSessionTitle.setText(holder.mItem.studentSession.title);
        holder.tvNotes.setText(holder.mItem.studentAttendance.note);

        // The same raw date string feeds the date above, the start time here and the end time
        // below.
        String date = holder.mItem.studentSession.date;

        holder.startTimeTextView.setText(Utils.formatTime(date));

        // A zero duration shows no end: the end time and arrow are hidden. Both branches set
        // visibility because holders are recycled, and a holder last used for a zero-duration
        // session arrives with both views gone.
        if (holder.mItem.studentSession.duration != 0) {
            holder.endTimeTextView.setVisibility(View.VISIBLE);
            holder.timeArrowImageView.setVisibility(View.VISIBLE);
            // The end time comes from Utils.appendMins applied to the start date string and the
            // duration.
            holder.endTimeTextView.setText(Utils.appendMins(date, holder.mItem.studentSession.duration));
        } else {
            holder.endTimeTextView.setVisibility(View.GONE);
            holder.timeArrowImageView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewSession)
        TextView textViewSessionTitle;
        @BindView(R.id.startTime)
        TextView startTimeTextView;
        @BindView(R.id.viewSeparator)
        View separator;
        @BindView(R.id.textViewNotes)
        TextView tvNotes;
        @BindView(R.id.textViewStatus)
        TextView tvStatus;
        @BindView(R.id.endTime)
        TextView endTimeTextView;
        @BindView(R.id.textViewDate)
        TextView textViewDate;
        @BindView(R.id.timeArrowImageView)
        ImageView timeArrowImageView;

        /**
         * Replaced on every bind with the row's current item.
         */
        StudentSessionAttendance mItem;
        public final View mView;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }
    }
}

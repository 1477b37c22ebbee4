/*
 * Displays read-only attendance records from AttendanceInformation items. Each row shows the
 * student's name, photo, status text and a status-tinted background, plus an icon when an excuse
 * or note exists. There is no selection: a row tap hands the record to the listener held by the
 * base adapter. getExcuseNoteVisibility is static, so the excuse/note rule can be applied without
 * an adapter instance.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.attendance_sis.AttendanceInformation;
import com.valrorio.winjigoteachermoe.presention.ui.custom.MembersBaseViewHolder;
import com.valrorio.winjigoteachermoe.utils.ColorPalette;

import java.util.List;

public class MembersAttendanceSisAdapter extends BaseMembersAdapter
{
    private List<AttendanceInformation> attendances;

    public MembersAttendanceSisAdapter(Context mContext, List<AttendanceInformation> attendances, ListItemClickCallback listener)
    {
        // The callback is passed to the base, whose mListener field the click handler reads.
        super(mContext, null, listener);
        this.attendances = attendances;
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so binding never runs for it.
        return attendances == null ? 0 : attendances.size();
    }

    @Override
    public void onBindViewHolder(final MembersBaseViewHolder baseHolder, final int position)
    {
        final ViewHolder holder = (ViewHolder) baseHolder;
        holder.tvName.setText(attendances.get(position).studentBasiInformation.fullName);
        Glide.with(mContext).load(attendances.get(position).studentBasiInformation.profilePictureUrl)
                .placeholder(R.drawable.empty_person)
                .error(R.drawable.empty_person)
                .dontAnimate()
                .into(holder.ivPhoto);
        holder.tvStatus.setText(String.valueOf(attendances.get(position).attendanceStatus));
        holder.ivStatus.setColorFilter(ColorPalette.getColor(mContext, attendances.get(position).colorId));
        // Set on every bind in both directions, so a recycled row never keeps another record's
        // icon.
        holder.ivExcuse.setVisibility(getExcuseNoteVisibility(attendances.get(position)));

        // The handler looks up the record by the captured position when tapped and does nothing
        // when no callback was given.
        holder.itemView.setOnClickListener(view -> {
            if (mListener != null)
                mListener.onListItemClickListener(attendances.get(position));
        });
    }

    /**
     * Visible when either excuse or note is non-null and non-empty. An empty excuse with a
     * non-empty note gives VISIBLE, and both null or empty give GONE.
     */
    public static int getExcuseNoteVisibility(AttendanceInformation attendanceInformation)
    {
        return (attendanceInformation.execuse != null && !attendanceInformation.execuse.isEmpty()) ||
                    (attendanceInformation.note != null && !attendanceInformation.note.isEmpty()) ?
                View.VISIBLE : View.GONE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // viewType is ignored, and every row uses item_attendance.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends MembersBaseViewHolder
    {
        @BindView(R.id.textViewStatus)
        TextView tvStatus;
        @BindView(R.id.imageViewCheck)
        ImageView ivCheck;
        @BindView(R.id.imageViewStatusBg)
        ImageView ivStatus;
        @BindView(R.id.imageViewExcuse)
        ImageView ivExcuse;

        ViewHolder(final View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

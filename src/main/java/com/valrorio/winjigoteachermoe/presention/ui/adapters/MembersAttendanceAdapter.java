/*
 * Shows one row per Attendance with the student's name, photo, status text and a status-tinted
 * background, and lets rows be toggled into a selection when selection is enabled and a listener
 * exists. selectedStudents is the shared state. Row clicks, selectAll and clearSelectedStudents
 * change it, and each reports the new count to the listener. Binding reads the list to show or
 * hide each row's check mark.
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
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnSelectionChangeListener;
import com.valrorio.winjigoteachermoe.domain.models.attendance.Attendance;
import com.valrorio.winjigoteachermoe.presention.ui.custom.MembersBaseViewHolder;
import com.valrorio.winjigoteachermoe.utils.ColorPalette;

import java.util.ArrayList;
import java.util.List;

public class MembersAttendanceAdapter extends BaseMembersAdapter
{
    private List<Attendance> attendances;
    /**
     * Membership tests use List.contains and remove, so they rely on Attendance.equals.
     */
    private ArrayList<Attendance> selectedStudents;
    private boolean isSelectEnabled;
    private final OnSelectionChangeListener mListener;

    public MembersAttendanceAdapter(Context mContext, List<Attendance> attendances, boolean isSelectEnabled, OnSelectionChangeListener mListener)
    {
        // The listener goes to the base and is also kept here under its own type so selection
        // counts can be reported.
        super(mContext, null, mListener);
        this.mListener = mListener;
        this.attendances = attendances;
        this.isSelectEnabled = isSelectEnabled;
        selectedStudents = new ArrayList<>();
    }

    /**
     * Returns the list itself. clearSelectedStudents swaps in a new list, so a reference taken
     * earlier no longer tracks the selection after a clear. selectAll edits the list in place.
     */
    public ArrayList<Attendance> getSelectedStudents()
    {
        return selectedStudents;
    }

    public void clearSelectedStudents()
    {
        // Replaces the list instead of clearing it. The listener then hears 0, and the full rebind
        // hides every check mark.
        selectedStudents = new ArrayList<>();
        if (mListener != null)
            mListener.onSelectionChange(0);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return attendances.size();
    }

    @Override
    public void onBindViewHolder(final MembersBaseViewHolder baseHolder, final int position)
    {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        final ViewHolder holder = (ViewHolder) baseHolder;
        holder.tvName.setText(attendances.get(position).userInformation.getStudentName());

        Glide.with(mContext).load(attendances.get(position).userInformation.getStudentImageUrl())
                .placeholder(R.drawable.empty_person).error(R.drawable.empty_person)
                .dontAnimate()
                .into(holder.ivPhoto);
        holder.tvStatus.setText(String.valueOf(attendances.get(position).attendanceStatus.getDisplayName()));
        holder.ivStatus.setColorFilter(ColorPalette.getColor(mContext,
                attendances.get(position).attendanceStatus.getColorId()));

        // A new listener is set on every bind because holders are recycled across positions. It
        // returns at once when selection is off or no listener was given, so rows are then inert.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!isSelectEnabled || mListener == null)
                    return;

                updateSelectedStudent(attendances.get(position), holder.ivCheck);
            }
        });

        // Visibility is set both ways because a recycled holder may still show the previous row's
        // check mark.
        if (!selectedStudents.contains(attendances.get(position)))
            holder.ivCheck.setVisibility(View.GONE);
        else
            holder.ivCheck.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles one student. With 2 selected, tapping an unselected row adds it and reports 3, and
     * tapping it again removes it and reports 2. It is only reached from the click handler, which
     * has already checked mListener.
     */
    private void updateSelectedStudent(Attendance student, ImageView ivCheck)
    {
        if (selectedStudents.contains(student))
        {
            selectedStudents.remove(student);
            ivCheck.setVisibility(View.GONE);
        }
        else
        {
            selectedStudents.add(student);
            ivCheck.setVisibility(View.VISIBLE);
        }

        mListener.onSelectionChange(selectedStudents.size());
    }

    /**
     * Edits the selection in place. true copies every attendance, so the count equals the list
     * size, and false leaves it empty with a count of 0. The full rebind then redraws all check
     * marks.
     */
    public void selectAll(boolean isSelectAll)
    {
        this.selectedStudents.clear();
        if (isSelectAll)
            this.selectedStudents.addAll(this.attendances);

        mListener.onSelectionChange(selectedStudents.size());
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // viewType is ignored because every row uses item_attendance.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends MembersBaseViewHolder
    {
        @BindView(R.id.textViewStatus)
        TextView tvStatus;
        @BindView(R.id.imageViewCheck)
        ImageView ivCheck;
        @BindView(R.id.imageViewStatusBg)
        ImageView ivStatus;

        ViewHolder(final View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}

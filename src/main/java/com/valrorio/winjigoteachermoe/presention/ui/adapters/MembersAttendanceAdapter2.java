/*
 * Lists attendance rows split by header cells: a first header at position 0 and, when some
 * attendance has color id 1, a second header inserted ahead of that row. additionalCell2Position
 * is computed once in the constructor. getItemCount, getItemViewType and onBindViewHolder all use
 * it to map adapter positions to list indices. Row clicks and selectAll update selectedStudents
 * and report the count to the listener, and binding shows each check mark from that list.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnSelectionChangeListener;
import com.valrorio.winjigoteachermoe.domain.models.attendance.Attendance;
import com.valrorio.winjigoteachermoe.utils.ColorPalette;

import java.util.ArrayList;
import java.util.List;

public class MembersAttendanceAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Attendance> attendances;
    private final ArrayList<Attendance> selectedStudents;
    private final boolean isSelectEnabled;
    private final OnSelectionChangeListener mListener;
    private final Context mContext;

    private static final int TYPE_ADDITIONAL_CELL_1 = 0;
    private static final int TYPE_ATTENDANCE = 1;
    private static final int TYPE_ADDITIONAL_CELL_2 = 2;
    /**
     * Set at construction, so the header layout follows the list as it was then.
     */
    private int additionalCell2Position = -1;

    public MembersAttendanceAdapter2(Context mContext, List<Attendance> attendances, boolean isSelectEnabled, OnSelectionChangeListener mListener) {
        this.mContext = mContext;
        this.attendances = attendances;
        this.isSelectEnabled = isSelectEnabled;
        this.mListener = mListener;
        selectedStudents = new ArrayList<>();
        additionalCell2Position = findAdditionalCell2Position();
    }
    // Adapter position of the second header cell: before the first attendance whose color id is 1, or -1 if none
    private int findAdditionalCell2Position() {
        // Only the first match counts. For color ids [3, 1, 1] the loop stops at i = 1 and returns
        // 2.
        for (int i = 0; i < attendances.size(); i++) {
            if (attendances.get(i).attendanceStatus.getColorId()==1) {

                return i + 1;
            }
        }
        return -1;
    }
    public ArrayList<Attendance> getSelectedStudents() {
        return selectedStudents;
    }

    /**
     * Empties the list in place, so a list obtained from getSelectedStudents is emptied too, and
     * the listener hears 0.
     */
    public void clearSelectedStudents() {
        selectedStudents.clear();
        if (mListener != null)
            mListener.onSelectionChange(0);
    }

    @Override
    public int getItemCount() {
        // One slot for the first header plus one more when the second exists. Three attendances
        // with a second header give 5 items, and without it 4.
        return attendances.size()+ (additionalCell2Position != -1 ? 2 : 1);
    }
    @Override
    public int getItemViewType(int position) {
        // Position 0 is tested first, and additionalCell2Position is either -1 or at least 1, so
        // the two headers never compete for a position.
        if (position == 0) {
            return TYPE_ADDITIONAL_CELL_1;
        } else if (position == additionalCell2Position) {
            return TYPE_ADDITIONAL_CELL_2;
        } else {
            return TYPE_ATTENDANCE;
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Both header types share item_additional_cell and AdditionalCellViewHolder, and only
        // onBindViewHolder tells them apart by position.
        if (viewType == TYPE_ATTENDANCE) {
            View view = inflater.inflate(R.layout.item_attendance, parent, false);
            return new AttendanceViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_additional_cell, parent, false);
            return new AdditionalCellViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_ATTENDANCE) {
            final AttendanceViewHolder attendanceHolder = (AttendanceViewHolder) holder;
            // Subtracts the headers ahead of this position: 1 before the second header and 2 after
            // it. With the second header at 2, position 1 gives index 0, 3 gives 1 and 4 gives 2.
            int actualPosition = position - (additionalCell2Position != -1 && position > additionalCell2Position ? 2 : 1);
            final Attendance currentAttendance = attendances.get(actualPosition);

            attendanceHolder.tvName.setText(currentAttendance.userInformation.getStudentName());

            Glide.with(mContext)
                    .load(currentAttendance.userInformation.getStudentImageUrl())
                    .placeholder(R.drawable.empty_person)
                    .error(R.drawable.empty_person)
                    .dontAnimate()
                    .into(attendanceHolder.ivPhoto);

            attendanceHolder.tvStatus.setText(currentAttendance.attendanceStatus.getDisplayName());
            attendanceHolder.ivStatus.setColorFilter(ColorPalette.getColor(mContext, currentAttendance.attendanceStatus.getColorId()));

            // The lambda captures the bound Attendance rather than the position, so a tap toggles
            // the record this holder was bound to.
            attendanceHolder.itemView.setOnClickListener(view -> {
                if (!isSelectEnabled || mListener == null) return;
                updateSelectedStudent(currentAttendance, attendanceHolder.ivCheck);
            });

            // Set both ways because a recycled holder keeps the previous row's visibility.
            attendanceHolder.ivCheck.setVisibility(selectedStudents.contains(currentAttendance) ? View.VISIBLE : View.GONE);
        } else {
            AdditionalCellViewHolder cellHolder = (AdditionalCellViewHolder) holder;
            // The headers are told apart only by position: 0 gets the gray cell, and any other
            // header position gets the primary-colored one.
            String cellText = (position == 0) ? "Not recognized in Photos" : "Recognized in Photos";
            cellHolder.tvAdditionalInfo.setText(cellText);
            int backgroundColor = (position == 0) ? ContextCompat.getColor(mContext, R.color.gray) : ContextCompat.getColor(mContext, R.color.primary);
            cellHolder.tvAdditionalInfo.setBackgroundColor(backgroundColor);
        }
    }

    /**
     * Called only from the click lambda after its mListener check. It toggles membership, flips
     * the check mark and reports the new size.
     */
    private void updateSelectedStudent(Attendance student, ImageView ivCheck) {
        if (selectedStudents.contains(student)) {
            selectedStudents.remove(student);
            ivCheck.setVisibility(View.GONE);
        } else {
            selectedStudents.add(student);
            ivCheck.setVisibility(View.VISIBLE);
        }

        mListener.onSelectionChange(selectedStudents.size());
    }

    /**
     * selectedStudents is final, so it is refilled in place. Only attendances are copied, so
     * header cells never enter the selection.
     */
    public void selectAll(boolean isSelectAll) {
        selectedStudents.clear();
        if (isSelectAll) {
            selectedStudents.addAll(attendances);
        }
        mListener.onSelectionChange(selectedStudents.size());
        notifyDataSetChanged();
    }

    /**
     * Static, so a holder keeps no reference to the adapter. ButterKnife.bind fills its fields
     * through the matching ViewBinding class.
     */
    static class AttendanceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewStatus)
        TextView tvStatus;
        @BindView(R.id.imageViewCheck)
        ImageView ivCheck;
        @BindView(R.id.imageViewStatusBg)
        ImageView ivStatus;
        @BindView(R.id.textViewName)
        TextView tvName;
        @BindView(R.id.imageViewPhoto)
        ImageView ivPhoto;

        AttendanceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class AdditionalCellViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewAdditionalInfo)
        TextView tvAdditionalInfo;

        AdditionalCellViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

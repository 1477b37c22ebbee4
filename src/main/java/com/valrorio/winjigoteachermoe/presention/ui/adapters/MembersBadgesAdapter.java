/*
 * Lists students with their badge and point totals and lets the user build a multi-selection by
 * tapping rows. The selection lives in selectedStudents. Every bind reads it to show or hide the
 * row's check mark. Taps, selectAll and clearSelectedStudents change it and report the new count
 * to the listener, and the last two also redraw all rows. Each bind runs the base adapter's bind
 * before filling in the badge-specific fields.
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

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnSelectionChangeListener;
import com.valrorio.winjigoteachermoe.domain.models.member.Student;
import com.valrorio.winjigoteachermoe.presention.ui.custom.MembersBaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MembersBadgesAdapter extends BaseMembersAdapter {
    private final OnSelectionChangeListener mListener;
    /**
     * Membership is tested with List.contains and remove, so it follows Student.equals. The getter
     * hands out this very list, so callers see later toggles.
     */
    private ArrayList<Student> selectedStudents;

    public MembersBadgesAdapter(Context mContext, List<Student> students, OnSelectionChangeListener listener) {
        super(mContext, students, listener);
        mListener = listener;
        selectedStudents = new ArrayList<>();
    }

    public ArrayList<Student> getSelectedStudents() {
        return selectedStudents;
    }

    public void clearSelectedStudents() {
        // Swaps in a new list instead of clearing the old one, so a list taken earlier from
        // getSelectedStudents keeps its old contents.
        selectedStudents = new ArrayList<>();
        if (mListener != null) mListener.onSelectionChange(0);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null student list shows as an empty list instead of throwing.
        return students == null ? 0 : students.size();
    }


    @Override
    public void onBindViewHolder(final MembersBaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final ViewHolder viewHolder = ((ViewHolder) holder);
        viewHolder.textViewBadges.setText(String.format(Locale.getDefault(),
                "%d", holder.student.totalNumberOfBadges));
        viewHolder.textViewBadgesPoints.setText(String.format(Locale.getDefault(),
                "%d", holder.student.totalNumberOfPoints));
        // Rows can be selected only when a listener was supplied; with a null listener a tap does
        // nothing.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    updateSelectedStudent(students.get(position), ((ViewHolder) holder).ivCheck);
                }
            }
        });
        // The check mark is reset on every bind because a recycled view may still show another
        // row's state.
        if (!selectedStudents.contains(students.get(position)))
            viewHolder.ivCheck.setVisibility(View.GONE);
        else
            viewHolder.ivCheck.setVisibility(View.VISIBLE);
    }

    /**
     * Flips the student's membership and the given check view together, then reports the size. For
     * example, with two students selected, a tap on an unselected row adds it and reports 3.
     */
    private void updateSelectedStudent(Student student, ImageView ivCheck) {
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
     * Clears and, for true, refills with every student. It keeps the same list object, unlike
     * clearSelectedStudents. Passing false reports 0.
     */
    public void selectAll(boolean isSelectAll) {
        selectedStudents.clear();
        if (isSelectAll)
            selectedStudents.addAll(students);
        mListener.onSelectionChange(selectedStudents.size());
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_student_badge, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Row holder whose annotated fields are filled from item_student_badge by ButterKnife.bind;
     * mView is the whole row, which receives the tap listener.
     */
    class ViewHolder extends MembersBaseViewHolder {
        final View mView;
        @BindView(R.id.textViewBadges)
        TextView textViewBadges;
        @BindView(R.id.textViewBadgesPoints)
        TextView textViewBadgesPoints;
        @BindView(R.id.imageViewCheck)
        ImageView ivCheck;

        ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }
    }
}

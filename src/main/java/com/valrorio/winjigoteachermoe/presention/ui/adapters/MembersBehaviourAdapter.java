/*
 * Lists students with their positive and negative behaviour totals and supports tapping rows into
 * a multi-selection. selectedStudents holds the selection. Each bind reads it to set the check
 * mark, and taps, selectAll and clearSelectedStudents update it and report the new size to the
 * listener. Binding runs the base adapter's bind first, then may blank the grade text and fills in
 * the behaviour counts.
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
import com.valrorio.winjigoteachermoe.utils.BundleHandler;

import java.util.ArrayList;
import java.util.List;

public class MembersBehaviourAdapter extends BaseMembersAdapter {
    private final OnSelectionChangeListener mListener;
    /**
     * Matched through List.contains and remove, so membership depends on Student.equals.
     * getSelectedStudents returns this list itself.
     */
    private ArrayList<Student> selectedStudents;

    public MembersBehaviourAdapter(Context mContext, List<Student> students, OnSelectionChangeListener listener) {
        super(mContext, students, listener);
        mListener = listener;
        selectedStudents = new ArrayList<>();
    }

    public ArrayList<Student> getSelectedStudents() {
        return selectedStudents;
    }

    public void clearSelectedStudents() {
        // A fresh list is assigned instead of clearing in place, so a list previously handed out
        // keeps its old entries.
        selectedStudents = new ArrayList<>();
        if (mListener != null) mListener.onSelectionChange(0);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Unlike the badges adapter, this has no null guard, so the student list passed in must
        // not be null.
        return students.size();
    }

    @Override
    public void onBindViewHolder(final MembersBaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // When BundleHandler.isSisTotallyEnabled is true, the grade text set by the base bind is
        // overwritten with an empty string.
        if (BundleHandler.isSisTotallyEnabled())
            holder.tvGrade.setText("");
        final ViewHolder viewHolder = ((ViewHolder) holder);
        viewHolder.tvPositive.setText(String.valueOf(students.get(position).behaviourTotalUps));
        viewHolder.tvNegative.setText(String.valueOf(students.get(position).behaviourTotalDowns));
        // Selection is possible only when a listener was given. The listener captures the position
        // the row was bound at.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    updateSelectedStudent(students.get(position), ((ViewHolder) holder).ivCheck);
                }
            }
        });
        // Set on every bind so a recycled row never keeps a check mark from its previous student.
        if (!selectedStudents.contains(students.get(position)))
            viewHolder.ivCheck.setVisibility(View.GONE);
        else
            viewHolder.ivCheck.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles the student and the row's check view in step, then reports the count. For example,
     * with three selected, tapping a selected row removes it and reports 2.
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
     * Empties the selection in place and, for true, adds every student. Then it notifies the
     * listener and redraws all rows.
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
                .inflate(R.layout.item_behaviour, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Behaviour row holder. ButterKnife.bind fills the annotated views from item_behaviour, and
     * mView is the tappable row root.
     */
    class ViewHolder extends MembersBaseViewHolder {
        final View mView;
        @BindView(R.id.textViewPositiveBehavior)
        TextView tvPositive;
        @BindView(R.id.textViewNegativeBehavior)
        TextView tvNegative;
        @BindView(R.id.imageViewCheck)
        ImageView ivCheck;

        ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows a list of Student records as rows, filling each row's name, grade and small profile
 * picture when it is bound. A tap on a row passes the Student currently bound to it to the
 * supplied callback. The list is held by reference, not copied, so the adapter shows changes to it
 * only after the caller notifies it.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.member.Student;
import com.valrorio.winjigoteachermoe.presention.ui.custom.MembersBaseViewHolder;

import java.util.List;

public class BaseMembersAdapter extends RecyclerView.Adapter<MembersBaseViewHolder> {
    /**
     * May be null; row taps are then ignored.
     */
    protected final ListItemClickCallback mListener;
    protected List<Student> students;
    protected Context mContext;

    public BaseMembersAdapter(Context context, List<Student> items, ListItemClickCallback listener) {
        students = items;
        mContext = context;
        mListener = listener;
    }

    @Override
    public MembersBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_member, parent, false);
        return new MembersBaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MembersBaseViewHolder holder, int position) {
        // The click listener below reads holder.student when the tap happens, so a recycled holder
        // reports the student it was bound to most recently.
        holder.student = students.get(position);
        holder.tvName.setText(holder.student.fullName);
        holder.tvGrade.setText(holder.student.grade);
        // The empty_person drawable is shown while the picture loads and stays in place if the
        // load fails.
        Glide.with(mContext).load(holder.student.profilePictureUrlSmall).placeholder(R.drawable.empty_person).error(R.drawable.empty_person).dontAnimate().into(holder.ivPhoto);


        holder.mView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onListItemClickListener(holder.student);
            }
        });
    }


    @Override
    public int getItemCount() {
        // There is no null check, so students must be non-null before the list is laid out.
        return students.size();
    }
}

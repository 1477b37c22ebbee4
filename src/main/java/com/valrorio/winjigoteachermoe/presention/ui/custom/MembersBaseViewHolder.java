/*
 * A RecyclerView row holder for a student entry that keeps the row view, a student reference and
 * the grade, name and photo views. The constructor binds the three views from the row with
 * ButterKnife, so the row layout must contain all three ids.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.member.Student;

public class MembersBaseViewHolder extends RecyclerView.ViewHolder {
    public final View mView;
    public Student student;

    @BindView(R.id.textViewGrade)
    public TextView tvGrade;
    @BindView(R.id.textViewName)
    public TextView tvName;
    @BindView(R.id.imageViewPhoto)
    public ImageView ivPhoto;

    public MembersBaseViewHolder(final View v) {
        super(v);
        mView = v;
        ButterKnife.bind(this, mView);
    }
}

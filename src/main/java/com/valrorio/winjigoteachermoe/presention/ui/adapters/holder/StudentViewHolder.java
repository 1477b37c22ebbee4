/*
 * Fills a student's row header with the full name, a profile photo loaded through Glide, and the
 * student's total score as a percentage. The bound score object stays in a public field after
 * binding.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.StudentTotalScore;

public class StudentViewHolder extends AbstractViewHolder {

    public final TextView textViewName;
    public final TextView tvTotalPerecnt;
    public final ImageView imageViewPhoto;
    public final ImageView imageViewComment;
    public final ConstraintLayout cell_container;
    public StudentTotalScore studentTotalScore;

    public StudentViewHolder(View itemView) {
        super(itemView);
        cell_container = itemView.findViewById(R.id.cell_container);
        textViewName = itemView.findViewById(R.id.textViewName);
        tvTotalPerecnt = itemView.findViewById(R.id.tvTotalPerecnt);
        imageViewPhoto = itemView.findViewById(R.id.imageViewPhoto);
        imageViewComment = itemView.findViewById(R.id.imageViewComment);
    }

    public void setStudent(StudentTotalScore student, Context context) {
        this.studentTotalScore = student;
        textViewName.setText(student.getFullName());
        // The placeholder shows while the photo loads and also replaces it when loading fails;
        // dontAnimate swaps the image in without a transition.
        Glide.with(tvTotalPerecnt.getContext())
                .load(student.getProfilePictureUrlSmall())
                .placeholder(R.drawable.empty_person)
                .error(R.drawable.empty_person)
                .dontAnimate()
                .into(imageViewPhoto);
        // A null total or the text "NaN" shows "-"; a total of 87.5 shows "87.5%".
        String sum = student.getTotalScore() != null && !student.getTotalScore().equals("NaN") ? student.getTotalScore() + "%" : "-";
        tvTotalPerecnt.setText(sum);
    }
}

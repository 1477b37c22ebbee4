/*
 * Feeds an AdapterView with one call-out card per student in the caller's list, which is held by
 * reference rather than copied. getView ignores convertView and inflates a fresh
 * CalloutCardBinding for every position. A student whose small picture URL is null or empty gets a
 * plain drawable in their randomColor. Otherwise Glide loads the URL, using the empty-person image
 * as both placeholder and error image.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.databinding.CalloutCardBinding;
import com.valrorio.winjigoteachermoe.domain.models.member.Student;

import java.util.List;

/** The call-out cards: a student's photo (or colour) and name. */
public class CalloutAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The caller's list; getCount always reads its current size.
     */
    private final List<Student> students;

    public CalloutAdapter(Context context, List<Student> students) {
        this.context = context;
        this.students = students;
    }

    @Override
    public int getCount() {
        return students.size();
    }

    @Override
    public Student getItem(int position) {
        return students.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The student's userId serves as the item id.
        return students.get(position).userId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CalloutCardBinding binding = CalloutCardBinding.inflate(LayoutInflater.from(context), parent, false);
        Student student = getItem(position);
        binding.textViewCard.setText(student.fullName);
        if (student.profilePictureUrlSmall == null || student.profilePictureUrlSmall.isEmpty()) {
            binding.imageViewPhoto.setImageDrawable(new ColorDrawable(student.randomColor));
        } else {
            Glide.with(context).load(student.profilePictureUrlSmall).placeholder(R.drawable.empty_person)
                    .error(R.drawable.empty_person).dontAnimate().into(binding.imageViewPhoto);
        }
        return binding.getRoot();
    }
}

/*
 * Binds each Lecture in the caller's list to an item_timetable row that shows its lecture name,
 * subject and class name. The list is held by reference, so the screen changes its contents and
 * then notifies this adapter; nothing here refreshes on its own. Rows are inflated with the
 * context given at construction, not the parent's context.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.timetable.Lecture;

import java.util.List;

/**
 * The lectures of one day, from a list the screen fills.
 */
public class TimetableAdapter extends RecyclerView.Adapter<TimetableAdapter.ViewHolder> {

    private final Context context;
    private final List<Lecture> lectures;

    public TimetableAdapter(Context context, List<Lecture> lectures) {
        this.context = context;
        this.lectures = lectures;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_timetable, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Lecture lecture = lectures.get(position);
        holder.lecture.setText(lecture.getLectureName());
        holder.subject.setText(lecture.getSubjectName());
        holder.className.setText(lecture.getClassName());
    }

    @Override
    public int getItemCount() {
        return lectures.size();
    }

    /**
     * Looks up the three text views once per inflated row, so each bind only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView lecture;
        final TextView subject;
        final TextView className;

        ViewHolder(View view) {
            super(view);
            lecture = view.findViewById(R.id.textViewLecture);
            subject = view.findViewById(R.id.textViewSubject);
            className = view.findViewById(R.id.textViewClass);
        }
    }
}

/*
 * Shows courses as cards in a list or grid layout, chosen once at construction for all rows. Each
 * bind fills the course name and a round name, taken from the course itself or from its first
 * round. It also shows a drafted label for unpublished courses and loads a cover image with
 * rounded corners. A tap passes the bound Course to the callback.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigoteachermoe.domain.models.courses.Course;
import com.valrorio.winjigoteachermoe.domain.models.courses.CourseRound;

import java.util.List;

public class CoursesAdapter extends RecyclerView.Adapter<CoursesAdapter.ViewHolder> {

    private static final String TAG = "CoursesAdapter";
    private final List<Course> mValues;
    private final ListItemClickCallback mListener;
    private Context context;
    /**
     * Fixed after construction; switching between list and grid needs a new adapter.
     */
    private boolean isListView;


    public CoursesAdapter(Context context, List<Course> items, boolean isLiestView, ListItemClickCallback listener) {
        this.context = context;
        mValues = items;
        mListener = listener;
        this.isListView = isLiestView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // viewType is ignored; the layout depends only on isListView, so every row uses the same
        // layout.
        if (isListView)
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_course_list, parent, false);
        else
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_course_grid, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The click listener reads holder.mItem when the tap happens, so it reports the course
        // bound most recently.
        holder.mItem = mValues.get(position);

        holder.tvCourseName.setText(mValues.get(position).name);

        // A course with roundName "Round A" shows that name; a null or empty roundName falls back
        // to getRoundName.
        if (mValues.get(position).roundName != null && !mValues.get(position).roundName.isEmpty()) {
            holder.tvRoundName.setText(mValues.get(position).roundName);
        } else {
            holder.tvRoundName.setText(getRoundName(mValues.get(position)));
        }

        // Both branches set visibility, so a recycled row never keeps the previous course's label
        // state.
        if (holder.mItem.isPublished) {
            holder.tvCourseType.setVisibility(View.GONE);
        } else {
            holder.tvCourseType.setVisibility(View.VISIBLE);
            holder.tvCourseType.setText(context.getString(R.string.action_drafted_courses));
            holder.tvCourseType.setBackground(ContextCompat.getDrawable(context, R.drawable.layout_label_drafted));
        }
        // asBitmap is needed so that setResource receives a Bitmap to wrap in a
        // RoundedBitmapDrawable.
        Glide.with(context).asBitmap().load(holder.mItem.courseImageUrl).centerCrop().placeholder(R.drawable.empty_image_rec).error(R.drawable.empty_image_rec).dontAnimate()
                .into(new BitmapImageViewTarget(holder.ivCover) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(5f);
                        holder.ivCover.setImageDrawable(circularBitmapDrawable);
                    }
                });


        // Set on every bind; each new listener replaces the previous one on the recycled view.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != mListener) {
                    mListener.onListItemClickListener(holder.mItem);
                }
            }
        });
    }

    private String getRoundName(Course course) {
        // The loop returns on its first pass, so the result is the first round's name; a course
        // with no rounds gives "".
        for (CourseRound round : course.courseRounds) {
            return round.name;


        }
        return "";
    }

    @Override
    public int getItemCount() {
        // mValues is final and set once, so its size must be non-null-safe from construction on.
        return mValues.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewCourseName)
        TextView tvCourseName;
        @BindView(R.id.imageView1)
        ImageView ivCover;
        @BindView(R.id.textViewRoundName)
        TextView tvRoundName;
        @BindView(R.id.textViewCourseType)
        TextView tvCourseType;
        Course mItem;
        final View mView;

        ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }

        @Override
        public String toString() {
            // Adds the displayed course name in quotes to the default holder description.
            return super.toString() + " '" + tvCourseName.getText() + "'";
        }
    }
}

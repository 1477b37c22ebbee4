/*
 * Shows up to a resource-defined maximum of children as thumbnails, with the last slot turned into
 * a "more" counter. getItemCount caps the count at that maximum. getItemViewType marks the slot at
 * maximum minus one as TYPE_MORE. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills either a child's name and picture or the count of children left out.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.member.Student;

import java.util.ArrayList;
import java.util.Locale;

public class MultiChildrenBehaviourAdapter extends RecyclerView.Adapter<MultiChildrenBehaviourAdapter.ViewHolder> {
    private static final int TYPE_CHILD = 1, TYPE_MORE = 2;
    private Context mContext;
    private ArrayList<Student> mValues;
    private int maxNumberOfChildren = 4;

    public MultiChildrenBehaviourAdapter(Context mContext, ArrayList<Student> mValues) {
        this.mValues = mValues;
        this.mContext = mContext;
        maxNumberOfChildren = mContext.getResources().getInteger(R.integer.max_number_of_children);
    }

    @Override
    public int getItemCount() {
        if (mValues.size() > mContext.getResources().getInteger(R.integer.max_number_of_children))
            return mContext.getResources().getInteger(R.integer.max_number_of_children);
        else return mValues.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The last visible slot shows how many children are not listed
        if (position == (mContext.getResources().getInteger(R.integer.max_number_of_children) - 1))
            return TYPE_MORE;
        else return TYPE_CHILD;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // An empty or null list leaves the views as inflated.
        if (mValues == null || mValues.isEmpty()) {
            return;
        }
        if (getItemViewType(position) == TYPE_MORE) {
            // Hidden count is size minus the slots shown. For example, with maximum 4 and six
            // children, three are listed and this shows 6 - 3 = 3.
            holder.tvName.setText(String.format(Locale.ENGLISH, mContext.getString(R.string.label_more_children), (mValues.size() - (mContext.getResources().getInteger(R.integer.max_number_of_children) - 1))));

        } else {
            holder.mItem = mValues.get(position);
            // A null entry leaves the recycled row's previous name and picture in place.
            if (holder.mItem == null) {
                return;
            }
            holder.tvName.setText(holder.mItem.firstName);

            // The empty_person drawable is shown both while loading and when the load fails.
            Glide.with(mContext)
                    .load(holder.mItem.profilePictureUrlSmall)
                    .placeholder(R.drawable.empty_person)
                    .error(R.drawable.empty_person)
                    .dontAnimate()
                    .into(holder.ivChild);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == TYPE_CHILD) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_thumb, parent, false);
        } else if (viewType == TYPE_MORE) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_more_thumb, parent, false);
        }
        return new ViewHolder(view);
    }

    /**
     * Shared by both view types. Since both bindings are required, item_more_thumb must also
     * contain imageViewChild even though the "more" slot never loads into it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        @BindView(R.id.textViewName)
        TextView tvName;
        @BindView(R.id.imageViewChild)
        ImageView ivChild;
        Student mItem;

        ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }
    }
}

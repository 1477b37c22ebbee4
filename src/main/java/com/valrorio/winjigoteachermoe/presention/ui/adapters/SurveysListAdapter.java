/*
 * Shows surveys in a RecyclerView, with each instance fixed at construction to either the
 * submitted list or the open list. Items start empty; addItems appends them in batches and
 * clearItems removes them all. After either call the empty view is visible only when there are no
 * items. Each row shows the title, a coloured status and, when present, the due date. A tap on an
 * active survey sends its title, instance id and the list kind to the callback.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.SurveyItemClickedCallback;
import com.valrorio.winjigoteachermoe.domain.models.surverys.Survey;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SurveysListAdapter extends RecyclerView.Adapter<SurveysListAdapter.SurveysListViewHolder> {

    /**
     * Owned by the adapter and created empty; final, so the list object never changes, only its
     * contents.
     */
    private final List<Survey> mItems;
    /**
     * When true, every row reads submitted whatever its active flag says.
     */
    private boolean isSubmittedList;
    private SurveyItemClickedCallback callback;
    /**
     * Must be non-null before addItems or clearItems run, because updateEmptyView dereferences it.
     */
    private View mEmptyView;

    public SurveysListAdapter(View emptyView, boolean isSubmittedList, SurveyItemClickedCallback callback) {
        mItems = new ArrayList<>();
        this.mEmptyView = emptyView;
        this.isSubmittedList = isSubmittedList;
        this.callback = callback;
    }

    @Override
    public SurveysListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey, parent, false);
        return new SurveysListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SurveysListViewHolder holder, int position) {

        final Survey item = mItems.get(position);

        holder.surveyNameTV.setText(item.getTitle());

        Context context = holder.mView.getContext();

        // Submitted list: submitted in the header colour. Otherwise, active surveys show active in
        // green and inactive ones show deactivated in the header colour.
        if (isSubmittedList) {
            holder.surveyStatusTV.setText(context.getString(R.string.submitted));
            holder.surveyStatusTV.setTextColor(ContextCompat.getColor(context, R.color.sub_header_text_color));
            holder.surveyStatusView.setBackgroundColor(ContextCompat.getColor(context, R.color.sub_header_text_color));
        } else {
            if (item.getActive()) {
                holder.surveyStatusTV.setText(context.getString(R.string.active));
                holder.surveyStatusTV.setTextColor(ContextCompat.getColor(context, R.color.green_4AB751));
                holder.surveyStatusView.setBackgroundColor(ContextCompat.getColor(context, R.color.green_4AB751));
            } else {
                holder.surveyStatusTV.setText(holder.mView.getContext().getString(R.string.deactivated));
                holder.surveyStatusTV.setTextColor(ContextCompat.getColor(context, R.color.sub_header_text_color));
                holder.surveyStatusView.setBackgroundColor(ContextCompat.getColor(context, R.color.sub_header_text_color));
            }
        }

        // Both due-date views are made visible again because a recycled row may have hidden them.
        if (item.getDueDate() != null) {
            holder.surveyDueDateTitleTV.setVisibility(View.VISIBLE);
            holder.surveyDueDateTV.setVisibility(View.VISIBLE);
            holder.surveyDueDateTV.setText(Utils.formatDate(item.getDueDate()));
        } else {
            holder.surveyDueDateTitleTV.setVisibility(View.GONE);
            holder.surveyDueDateTV.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Adds a list of survey objects to the adapter.
     *
     * @param items list of {@link Survey}.
     */
    public void addItems(List<Survey> items) {
        // A null or empty batch is ignored without any notify. With 3 existing items, adding 2
        // notifies an insert at position 3 with count 2.
        if (items != null && items.size() > 0) {
            int startPosition = mItems.size();
            mItems.addAll(items);
            notifyItemRangeInserted(startPosition, items.size());
            updateEmptyView();
        }
    }

    /**
     * Clears the list of survey objects.
     */
    public void clearItems() {
        if (mItems != null) {
            mItems.clear();
            // A full refresh, since every row is gone.
            notifyDataSetChanged();
            updateEmptyView();
        }
    }

    /**
     * Shows and hide the empty view based on the number of items in the list.
     */
    private void updateEmptyView() {
        mEmptyView.setVisibility(getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    public class SurveysListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private View mView;

        @BindView(R.id.surveyNameTV)
        TextView surveyNameTV;

        @BindView(R.id.surveyStatusTV)
        TextView surveyStatusTV;

        @BindView(R.id.surveyDueDateTitleTV)
        TextView surveyDueDateTitleTV;

        @BindView(R.id.surveyDueDateTV)
        TextView surveyDueDateTV;

        @BindView(R.id.surveyStatusView)
        View surveyStatusView;

        public SurveysListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
            // Set once per holder; the survey is resolved from the adapter position at click time,
            // so a recycled holder reports the item it currently shows.
            mView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // The item is looked up only while the position is set and below the current item count.
            if (callback != null && getAdapterPosition() != RecyclerView.NO_POSITION
                    && getItemCount() > getAdapterPosition() && mItems.get(getAdapterPosition()) != null) {
                Survey item = mItems.get(getAdapterPosition());
                // Only active surveys reach the callback, in either list kind; taps on the others
                // do nothing.
                if (item.getActive()) {
                    callback.onSurveyItemClicked(item.getTitle() , item.getInstanceId(), isSubmittedList);
                }
            }
        }
    }


}

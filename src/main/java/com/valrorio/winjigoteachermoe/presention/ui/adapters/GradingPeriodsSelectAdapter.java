/*
 * Shows grading periods as cards and lets the user pick one by tapping it. A tap stores the row's
 * position in selectedIndex and redraws every row, and onBindViewHolder then raises and colors
 * green only the row whose position matches. getSelectedGradingPeriod reads the same index back
 * from the list. The list is held by reference, so the index only points at the tapped period
 * while the list keeps the size and order it had when the rows were bound.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradingPeriod;

import java.util.List;

public class GradingPeriodsSelectAdapter extends RecyclerView.Adapter<GradingPeriodsSelectAdapter.ViewHolder> {
    private static final String TAG = "GradingPeriodsSelectAdapter";

    /**
     * -1 means nothing is selected, and any other value is a position into mValues.
     */
    private int selectedIndex = -1;

    public GradingPeriod getSelectedGradingPeriod() {
        // With selectedIndex 2 and five periods this returns the third period, and with -1 it
        // returns null.
        if (selectedIndex > -1)
            return mValues.get(selectedIndex);
        else
            return null;
    }

    public void clearSelection() {
        // Only the index is reset, so rows already on screen keep their highlight until they are
        // bound again.
        selectedIndex = -1;
    }

    private final List<GradingPeriod> mValues;
    private Context context;

    public GradingPeriodsSelectAdapter(Context context, List<GradingPeriod> items) {
        this.context = context;
        mValues = items;
    }

    @Override
    public GradingPeriodsSelectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gradeing_period_select, parent, false);
        return new GradingPeriodsSelectAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GradingPeriod gradingPeriod = mValues.get(position);

        holder.tvTitle.setText(gradingPeriod.getTitle());

        // Both branches set elevation and color, because a recycled holder may still carry the
        // highlighted style of another row.
        if (position == selectedIndex) {
            holder.cardView.setCardElevation(5);
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.green));
        } else {
            holder.cardView.setCardElevation(0);
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_dark));
        }


        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was last bound.
                // notifyDataSetChanged rebinds all rows, which clears the old highlight and draws
                // the new one.
                selectedIndex = position;
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        return mValues.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        @BindView(R.id.textViewTitle)
        TextView tvTitle;
        @BindView(R.id.textViewDate)
        TextView textViewDate;
        @BindView(R.id.textViewDuration)
        TextView textViewDuration;
        @BindView(R.id.cardView1)
        CardView cardView;

        ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + tvTitle.getText() + "'";
        }


    }
}

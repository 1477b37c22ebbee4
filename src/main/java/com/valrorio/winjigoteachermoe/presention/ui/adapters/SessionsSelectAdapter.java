/*
 * Shows attendance sessions as a single-choice list. Each row shows the title, the date, a
 * duration built from date and duration, and a green or gray status dot taken from isActive.
 * Tapping a row stores its position in selectedIndex and redraws the whole list so the highlight
 * moves. Callers read the choice with getSelectedSession and reset it with clearSelection.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.attendance.SessionsItem;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.List;

public class SessionsSelectAdapter extends RecyclerView.Adapter<SessionsSelectAdapter.ViewHolder> {

    private final List<SessionsItem> mValues;
    private Context context;

    private static final String TAG = "SessionsSelectAdapter";

    /**
     * -1 means no row is selected; any other value is a position in mValues.
     */
    private int selectedIndex= -1;

    public SessionsSelectAdapter(Context context, List<SessionsItem> items) {
        this.context = context;
        mValues = items;
    }


    /**
     * Returns null while nothing is selected; otherwise it returns the list entry at the stored
     * position, so the list must still hold that index.
     */
    public SessionsItem getSelectedSession(){
//        return the selected session

        if (selectedIndex > -1)
            return mValues.get(selectedIndex);

        return null;
    }

    /**
     * Only resets the index; rows keep their highlight until the adapter is redrawn, for example
     * by notifyDataSetChanged.
     */
    public void clearSelection(){
        selectedIndex = -1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

       View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_session_select, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tvTitle.setText(mValues.get(position).title);
        holder.tvDate.setText(Utils.formatDate(mValues.get(position).date));
        holder.tvDuration.setText(Utils.formatTimeDuration(context,mValues.get(position).date,mValues.get(position).duration));
        holder.ivStatus.setImageResource(mValues.get(position).isActive?R.drawable.green_circle: R.drawable.gray_circle);

        // Both branches set the elevation, the background and all three text colours, because a
        // reused holder may last have shown the selected row.
        if (position == selectedIndex){
            holder.cardView.setCardElevation(5.0f);
            holder.linearLayout2.setBackgroundResource(R.drawable.rounded_bg_primary);
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.green));
            holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.green));
            holder.tvDuration.setTextColor(ContextCompat.getColor(context, R.color.green));

        }else {

            holder.cardView.setCardElevation(0.0f);
            holder.linearLayout2.setBackgroundResource(R.drawable.rounded_white_no_border);
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_dark));
            holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.gray));
            holder.tvDuration.setTextColor(ContextCompat.getColor(context, R.color.gray));


        }



        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redrawing every row, rather than just this one, is what removes the highlight
                // from the row selected before.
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
        TextView tvDate;

        @BindView(R.id.textViewDuration)
        TextView tvDuration;

        @BindView(R.id.imageView1)
        ImageView ivStatus;

        @BindView(R.id.cardView1)
        CardView cardView;

        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;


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

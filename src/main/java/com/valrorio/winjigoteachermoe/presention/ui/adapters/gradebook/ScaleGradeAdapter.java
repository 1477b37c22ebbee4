/*
 * Shows a list of grade scale items as rows inflated from item_popup, with each row's text colored
 * by its item's color, and reports a tapped row's item to the callback given at construction. The
 * callback passes from the adapter into each view holder when the holder is created. Every bind
 * re-attaches the click listener, so a recycled row reports the item it now shows. The list is
 * held by reference and read by position at bind time.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.gradebook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBookScaleList;

import java.util.List;

public class ScaleGradeAdapter extends RecyclerView.Adapter<ScaleGradeAdapter.GradeScaleViewHolder> {

    /**
     * A null list reports zero rows, so no bind ever reads from it.
     */
    private List<GradeBookScaleList.ScaleItem> items;
    private Context context;
    private OnItemSelected<GradeBookScaleList.ScaleItem> onItemSelected;

    public ScaleGradeAdapter(Context context, List<GradeBookScaleList.ScaleItem> items, OnItemSelected<GradeBookScaleList.ScaleItem> onItemSelected) {
        this.context = context;
        this.items = items;
        this.onItemSelected = onItemSelected;
    }

    // Create new views. This is invoked by the layout manager.
    @Override
    public GradeScaleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_popup, parent, false);
        // The holder keeps the adapter's callback for the listeners it sets on every bind.
        return new GradeScaleViewHolder(v, onItemSelected);
    }

    @Override
    public void onBindViewHolder(final GradeScaleViewHolder viewHolder, final int position) {
        viewHolder.setScaleItem(items.get(position));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return items != null ? items.size() : 0;
    }

    public interface OnItemSelected<T>{
        void OnItemSelected(T object);
    }

    static class GradeScaleViewHolder extends RecyclerView.ViewHolder {
        private final OnItemSelected<GradeBookScaleList.ScaleItem> onItemSelected;
        private TextView tvTitle;
        private GradeBookScaleList.ScaleItem scaleItem;

        public GradeScaleViewHolder(View v, OnItemSelected<GradeBookScaleList.ScaleItem> onItemSelected) {

            super(v);
            this.onItemSelected = onItemSelected;
        }

        /**
         * Looks the title view up again on every bind and replaces any earlier click listener, so
         * a tap always delivers this item and not one a recycled row showed before.
         */
        void setScaleItem(final GradeBookScaleList.ScaleItem scaleItem) {
            this.scaleItem = scaleItem;
            tvTitle = itemView.findViewById(R.id.textViewTitle);
            tvTitle.setText(scaleItem.getScaleValue());
            tvTitle.setTextColor(scaleItem.getSaleColor());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemSelected.OnItemSelected(scaleItem);
                }
            });
        }
    }
}

/*
 * Shows a GradeCategory's title and weight and stretches the row to span one column per gradable
 * item. The column width is the row's layout width captured once at construction. Each setCategory
 * call therefore multiplies that fixed width, not the width computed last time.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;

/**
 * One grade category above the gradebook table: its title and weight, as wide as the columns of
 * its gradable items.
 */
public class CategoryViewHolder extends RecyclerView.ViewHolder {
    private final TextView title, weight;
    private final int columnWidth;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.column_header_textView);
        weight = itemView.findViewById(R.id.column_header_textView2);
        columnWidth = itemView.getLayoutParams() != null ? itemView.getLayoutParams().width : 0;
    }

    public void setCategory(GradeCategory category) {
        title.setText(category.getTitle());
        weight.setText(String.valueOf(category.getWeight()));
        int items = category.getGradableItems() == null ? 0 : category.getGradableItems().size();
        // For example, a 120 px column with 3 items gives 360 px, and a category with no items
        // gives a width of 0.
        itemView.getLayoutParams().width = columnWidth * items;
        itemView.requestLayout();
    }
}

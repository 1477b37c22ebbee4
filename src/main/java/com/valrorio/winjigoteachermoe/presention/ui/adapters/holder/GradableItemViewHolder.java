/*
 * Fills a gradebook column header with an item's title and, on a second line, its weight,
 * formatted by the item's calculation mode.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrencoskun.tableview.ITableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItem;

public class GradableItemViewHolder extends AbstractSorterViewHolder {

    private static final String LOG_TAG = "GradableItemViewHolder";
    public final TextView column_header_textview;
    public final TextView column_header_textview2;
    public final LinearLayout column_header_container;
    public final ITableView tableView;

    public GradableItemViewHolder(View itemView, ITableView tableView) {
        super(itemView);
        this.tableView = tableView;

        column_header_textview = itemView.findViewById(R.id.column_header_textView);
        column_header_textview2 = itemView.findViewById(R.id.column_header_textView2);
        column_header_container = itemView.findViewById(R.id.column_header_container);
    }

    /**
     * A weight of 0 hides the second line with INVISIBLE, which keeps its space in the layout; the
     * weight text is still written while hidden.
     */
    public void setColumnHeader(GradableItem gradableItem){
        column_header_textview.setText(String.valueOf(gradableItem.getTitle()));
        if (gradableItem.getWeight() == 0){
            column_header_textview2.setVisibility(View.INVISIBLE);
        } else {
            column_header_textview2.setVisibility(View.VISIBLE);
        }

        // Mode 0 appends a percent sign, so weight 25 shows "25%", while modes 1 and 2 show the
        // bare "25". Any other mode leaves the text from whatever header this holder showed
        // before.
        switch (gradableItem.getGradeCategoryCalculationMode()){
            case 0:
                column_header_textview2.setText(gradableItem.getWeight()+"%");
                break;
            case 1:
                column_header_textview2.setText(String.valueOf(gradableItem.getWeight()));
                break;
            case 2:
                column_header_textview2.setText(String.valueOf(gradableItem.getWeight()));
                break;
        }

        // Both views are asked to re-measure so the header follows the new text.
        column_header_textview.requestLayout();
        column_header_textview2.requestLayout();
    }
}

// Stand-in for TableView's AbstractSorterViewHolder (TableView is not served by any registry): a
// column header holder. The stand-in table does not sort.
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.view.View;

public abstract class AbstractSorterViewHolder extends AbstractViewHolder {
    public AbstractSorterViewHolder(View itemView) {
        super(itemView);
    }
}

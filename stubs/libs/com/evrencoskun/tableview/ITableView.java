// Stand-in for TableView's ITableView (TableView is not served by any registry).
package com.evrencoskun.tableview;

import androidx.recyclerview.widget.RecyclerView;

public interface ITableView {
    RecyclerView getColumnHeaderRecyclerView();

    RecyclerView getRowHeaderRecyclerView();
}

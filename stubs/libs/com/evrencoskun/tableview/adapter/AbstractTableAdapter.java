// Stand-in for TableView's AbstractTableAdapter (TableView is not served by any registry): the
// column headers, row headers and rows of cells of a table, shown by the TableView it is set on.
package com.evrencoskun.tableview.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.ITableView;
import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Only setAllItems and addRowRange change the data here; the library's adapter also has setters
 * for each part and methods to add or remove single rows.
 */
public abstract class AbstractTableAdapter<CH, RH, C> {
    protected final List<CH> columnHeaderItems = new ArrayList<>();
    protected final List<RH> rowHeaderItems = new ArrayList<>();
    protected final List<List<C>> cellItems = new ArrayList<>();
    private TableView tableView;

    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);
    public abstract void onBindCellViewHolder(AbstractViewHolder holder, C cellItemModel, int columnPosition, int rowPosition);
    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);
    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder, CH columnHeaderItemModel, int columnPosition);
    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);
    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, RH rowHeaderItemModel, int rowPosition);
    public abstract View onCreateCornerView(ViewGroup parent);
    public abstract int getColumnHeaderItemViewType(int position);
    public abstract int getRowHeaderItemViewType(int position);
    public abstract int getCellItemViewType(int position);

    public void setTableView(TableView tableView) {
        this.tableView = tableView;
    }

    public ITableView getTableView() {
        return tableView;
    }

    public CH getColumnHeaderItem(int position) {
        return position >= 0 && position < columnHeaderItems.size() ? columnHeaderItems.get(position) : null;
    }

    public RH getRowHeaderItem(int position) {
        return position >= 0 && position < rowHeaderItems.size() ? rowHeaderItems.get(position) : null;
    }

    public C getCellItem(int column, int row) {
        if (row < 0 || row >= cellItems.size()) return null;
        List<C> cells = cellItems.get(row);
        return cells != null && column >= 0 && column < cells.size() ? cells.get(column) : null;
    }

    public int getColumnCount() { return columnHeaderItems.size(); }
    public int getRowCount() { return rowHeaderItems.size(); }
    public int getCellCount(int row) { return row < cellItems.size() && cellItems.get(row) != null ? cellItems.get(row).size() : 0; }

    public void setAllItems(List<? extends CH> columnHeaders, List<? extends RH> rowHeaders, List<? extends List<C>> cells) {
        columnHeaderItems.clear();
        rowHeaderItems.clear();
        cellItems.clear();
        if (columnHeaders != null) columnHeaderItems.addAll(columnHeaders);
        if (rowHeaders != null) rowHeaderItems.addAll(rowHeaders);
        if (cells != null) cellItems.addAll(cells);
        notifyDataSetChanged();
    }

    public void addRowRange(int start, List<? extends RH> rowHeaders, List<? extends List<C>> cells) {
        rowHeaderItems.addAll(start, rowHeaders);
        cellItems.addAll(start, cells);
        if (tableView != null) tableView.onRowsInserted(start, rowHeaders.size());
    }

    public void notifyDataSetChanged() {
        if (tableView != null) tableView.onDataSetChanged();
    }
}

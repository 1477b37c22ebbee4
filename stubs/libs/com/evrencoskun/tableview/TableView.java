// Stand-in for TableView (not served by any registry): a table with a corner view, a row of column
// headers, a column of row headers and rows of cells. The cells scroll with the row headers up and
// down and with the column headers sideways; taps reach the table listener.
package com.evrencoskun.tableview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.listener.ITableViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Does less than the library's TableView: there is no sorting, filtering, hiding or showing of
 * rows and columns, and no scrolling to a given row or column position; only the layout, scroll
 * syncing, separators and taps are imitated.
 */
public class TableView extends FrameLayout implements ITableView {
    private final FrameLayout corner;
    private final RecyclerView columnHeaders, rowHeaders, rows;
    private final List<RecyclerView> rowLists = new ArrayList<>();
    private AbstractTableAdapter<Object, Object, Object> adapter;
    private ITableViewListener listener;
    /**
     * Both separator flags start false and no divider is added until a setter runs, whereas the
     * library's TableView shows both kinds of separator by default.
     */
    private boolean showHorizontalSeparators, showVerticalSeparators, syncing;

    public TableView(Context context) {
        this(context, null);
    }

    /**
     * The attributes reach only FrameLayout here; TableView's own XML attributes, such as
     * separator visibility, header sizes and selection colours, are never read.
     */
    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        corner = new FrameLayout(context);
        columnHeaders = list(context, RecyclerView.HORIZONTAL);
        rowHeaders = list(context, RecyclerView.VERTICAL);
        rows = list(context, RecyclerView.VERTICAL);
        LinearLayout left = new LinearLayout(context), right = new LinearLayout(context), all = new LinearLayout(context);
        left.setOrientation(LinearLayout.VERTICAL);
        right.setOrientation(LinearLayout.VERTICAL);
        left.addView(corner, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        left.addView(rowHeaders, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1));
        right.addView(columnHeaders, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        right.addView(rows, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        all.addView(left, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        all.addView(right, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(all, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        follow(rowHeaders, rows, false);
        follow(rows, rowHeaders, false);
        columnHeaders.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (syncing) return;
                syncing = true;
                for (RecyclerView r : rowLists) r.scrollBy(dx, 0);
                syncing = false;
            }
        });
    }

    private static RecyclerView list(Context context, int orientation) {
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        return rv;
    }

    private void follow(RecyclerView source, RecyclerView target, boolean horizontal) {
        source.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (syncing) return;
                syncing = true;
                if (horizontal) {
                    target.scrollBy(dx, 0);
                    for (RecyclerView r : rowLists) if (r != source) r.scrollBy(dx, 0);
                } else {
                    target.scrollBy(0, dy);
                }
                syncing = false;
            }
        });
    }

    protected DividerItemDecoration createItemDecoration(int orientation) {
        return new DividerItemDecoration(getContext(), orientation);
    }

    @Override
    public RecyclerView getColumnHeaderRecyclerView() {
        return columnHeaders;
    }

    @Override
    public RecyclerView getRowHeaderRecyclerView() {
        return rowHeaders;
    }

    public void setTableViewListener(ITableViewListener listener) {
        this.listener = listener;
    }

    public void setShowHorizontalSeparators(boolean show) {
        showHorizontalSeparators = show;
        decorate(rowHeaders, show, DividerItemDecoration.VERTICAL);
        decorate(rows, show, DividerItemDecoration.VERTICAL);
    }

    public void setShowVerticalSeparators(boolean show) {
        showVerticalSeparators = show;
        decorate(columnHeaders, show, DividerItemDecoration.HORIZONTAL);
        for (RecyclerView r : rowLists) decorate(r, show, DividerItemDecoration.HORIZONTAL);
    }

    private void decorate(RecyclerView rv, boolean show, int orientation) {
        for (int i = rv.getItemDecorationCount() - 1; i >= 0; i--) rv.removeItemDecorationAt(i);
        if (show) rv.addItemDecoration(createItemDecoration(orientation));
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(AbstractTableAdapter<?, ?, ?> tableAdapter) {
        adapter = (AbstractTableAdapter<Object, Object, Object>) tableAdapter;
        adapter.setTableView(this);
        corner.removeAllViews();
        View cornerView = adapter.onCreateCornerView(corner);
        if (cornerView != null) corner.addView(cornerView);
        columnHeaders.setAdapter(new Part(Part.COLUMN_HEADER, -1));
        rowHeaders.setAdapter(new Part(Part.ROW_HEADER, -1));
        rows.setAdapter(new Rows());
    }

    public void onDataSetChanged() {
        for (RecyclerView rv : new RecyclerView[]{columnHeaders, rowHeaders, rows})
            if (rv.getAdapter() != null) rv.getAdapter().notifyDataSetChanged();
    }

    public void onRowsInserted(int start, int count) {
        if (rowHeaders.getAdapter() != null) rowHeaders.getAdapter().notifyItemRangeInserted(start, count);
        if (rows.getAdapter() != null) rows.getAdapter().notifyItemRangeInserted(start, count);
    }

    /** Taps: a second tap within the double-tap time is a double tap. */
    private void clicks(RecyclerView.ViewHolder holder, int kind, int row) {
        long[] lastTap = {-1};
        // Taps only reach the listener: nothing is marked as selected or recoloured, unlike the
        // library, which also selects the tapped cell, row or column. A first tap is reported as a
        // click at once, and a second within the timeout is then reported as a double tap as well.
        holder.itemView.setOnClickListener(v -> {
            if (listener == null) return;
            int p = holder.getAdapterPosition();
            long now = SystemClock.uptimeMillis();
            boolean twice = lastTap[0] >= 0 && now - lastTap[0] < ViewConfiguration.getDoubleTapTimeout();
            lastTap[0] = twice ? -1 : now;
            if (kind == Part.CELL) {
                if (twice) listener.onCellDoubleClicked(holder, p, row); else listener.onCellClicked(holder, p, row);
            } else if (kind == Part.COLUMN_HEADER) {
                if (twice) listener.onColumnHeaderDoubleClicked(holder, p); else listener.onColumnHeaderClicked(holder, p);
            } else {
                if (twice) listener.onRowHeaderDoubleClicked(holder, p); else listener.onRowHeaderClicked(holder, p);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (listener == null) return false;
            int p = holder.getAdapterPosition();
            if (kind == Part.CELL) listener.onCellLongPressed(holder, p, row);
            else if (kind == Part.COLUMN_HEADER) listener.onColumnHeaderLongPressed(holder, p);
            else listener.onRowHeaderLongPressed(holder, p);
            return true;
        });
    }

    /** The column headers, the row headers, or the cells of one row. */
    private class Part extends RecyclerView.Adapter<AbstractViewHolder> {
        static final int COLUMN_HEADER = 0, ROW_HEADER = 1, CELL = 2;
        final int kind;
        int row;

        Part(int kind, int row) {
            this.kind = kind;
            this.row = row;
        }

        @Override
        public int getItemCount() {
            return kind == COLUMN_HEADER ? adapter.getColumnCount() : kind == ROW_HEADER ? adapter.getRowCount() : adapter.getCellCount(row);
        }

        @Override
        public int getItemViewType(int position) {
            return kind == COLUMN_HEADER ? adapter.getColumnHeaderItemViewType(position)
                    : kind == ROW_HEADER ? adapter.getRowHeaderItemViewType(position) : adapter.getCellItemViewType(position);
        }

        @Override
        public AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return kind == COLUMN_HEADER ? adapter.onCreateColumnHeaderViewHolder(parent, viewType)
                    : kind == ROW_HEADER ? adapter.onCreateRowHeaderViewHolder(parent, viewType) : adapter.onCreateCellViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(AbstractViewHolder holder, int position) {
            if (kind == COLUMN_HEADER) adapter.onBindColumnHeaderViewHolder(holder, adapter.getColumnHeaderItem(position), position);
            else if (kind == ROW_HEADER) adapter.onBindRowHeaderViewHolder(holder, adapter.getRowHeaderItem(position), position);
            else adapter.onBindCellViewHolder(holder, adapter.getCellItem(position, row), position, row);
            clicks(holder, kind, row);
        }
    }

    /** Each row of cells is a sideways list that keeps level with the column headers. */
    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return adapter.getRowCount();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView row = list(parent.getContext(), RecyclerView.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (showVerticalSeparators) decorate(row, true, DividerItemDecoration.HORIZONTAL);
            follow(row, columnHeaders, true);
            row.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    rowLists.add(row);
                    row.post(() -> {
                        syncing = true;
                        row.scrollBy(columnHeaders.computeHorizontalScrollOffset() - row.computeHorizontalScrollOffset(), 0);
                        syncing = false;
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    rowLists.remove(row);
                }
            });
            return new RecyclerView.ViewHolder(row) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RecyclerView row = (RecyclerView) holder.itemView;
            Part part = (Part) row.getAdapter();
            if (part == null) row.setAdapter(new Part(Part.CELL, position));
            else {
                part.row = position;
                part.notifyDataSetChanged();
            }
        }
    }
}

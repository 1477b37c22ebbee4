package com.valrorio.winjigoteachermoe.presention.ui.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.evrencoskun.tableview.TableView;
import com.valrorio.winjigoteachermoe.R;

/**
 * TableView whose row and column dividers are drawn with the table separator colour.
 */
public class MyTableView extends TableView {

    public MyTableView(Context context) {
        super(context);
    }

    @Override
    protected DividerItemDecoration createItemDecoration(final int orientation) {
        // getDrawable on a colour resource yields a solid-colour drawable used for every divider.
        final Drawable drawable = ContextCompat.getDrawable(getContext(), R.color.table_separator_color);
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),orientation);
        itemDecoration.setDrawable(drawable);
        return itemDecoration;
    }
}

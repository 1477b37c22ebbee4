/*
 * A TableView whose separators are drawn in the app's separator colour. createItemDecoration
 * builds a DividerItemDecoration for the requested orientation, backed by a solid GradientDrawable
 * one pixel in each dimension.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.evrencoskun.tableview.TableView;
import com.valrorio.winjigoteachermoe.R;

public class MyTableView extends TableView {

    public MyTableView(Context context) {
        super(context);
    }

    @Override
    protected DividerItemDecoration createItemDecoration(final int orientation) {
        // A 1px drawable in the separator colour: a plain colour drawable has no intrinsic size.
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ContextCompat.getColor(getContext(), R.color.table_separator_color));
        drawable.setSize(1, 1);
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),orientation);
        itemDecoration.setDrawable(drawable);
        return itemDecoration;
    }
}

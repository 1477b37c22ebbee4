/*
 * Wires the view fields of a GradableItemsAdapter.ViewHolder to the views of an inflated cell and
 * clears them again on unbind. The constructor looks up each view by id with an optional lookup,
 * so an id absent from the layout leaves that field null instead of failing. After unbind has run
 * once, the holder's view fields are all null and the binding no longer refers to the holder.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.gradebook;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class GradableItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GradableItemsAdapter.ViewHolder target;

    public GradableItemsAdapter$ViewHolder_ViewBinding(GradableItemsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findOptionalViewAsType(source, R.id.cell_gradableitem_textview_title,
                "field 'title'", TextView.class);
        target.maxGrade = Utils.findOptionalViewAsType(source, R.id.cell_gradableitem_textview_max_grade_details,
                "field 'maxGrade'", TextView.class);
        target.weightTitle = Utils.findOptionalViewAsType(source, R.id.cell_gradableitem_textview_weight,
                "field 'weightTitle'", TextView.class);
        target.weightPercent = Utils.findOptionalViewAsType(source, R.id.cell_gradableitem_textview_weight_percent,
                "field 'weightPercent'", TextView.class);
        target.weight = Utils.findOptionalViewAsType(source, R.id.cell_gradableitem_textview_weight_details,
                "field 'weight'", TextView.class);
        // separatorLine is requested as a TextView, so the view with this id must be a TextView or
        // the lookup fails.
        target.separatorLine = Utils.findOptionalViewAsType(source, R.id.separatorLine,
                "field 'separatorLine'", TextView.class);
        target.overflow = Utils.findOptionalViewAsType(source, R.id.row_img_overflow,
                "field 'overflow'", ImageView.class);
        target.overflowFrameLayout = Utils.findOptionalViewAsType(source,
                R.id.row_frame_layout_img_overflow, "field 'overflowFrameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        GradableItemsAdapter.ViewHolder target = this.target;
        // A second unbind throws rather than doing nothing, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.maxGrade = null;
        target.weightTitle = null;
        target.weightPercent = null;
        target.weight = null;
        target.separatorLine = null;
        target.overflow = null;
        target.overflowFrameLayout = null;
    }
}

/*
 * Binds the four view fields of GradeCategoriesAdapter.ViewHolder to views in an inflated category
 * cell and nulls them on unbind. Each lookup is required, so a layout lacking any of these ids, or
 * holding one of a different type, makes construction throw instead of leaving a field null.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.gradebook;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class GradeCategoriesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GradeCategoriesAdapter.ViewHolder target;

    public GradeCategoriesAdapter$ViewHolder_ViewBinding(GradeCategoriesAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field name labels the exception message if the view is absent or of the wrong
        // type.
        target.tvTitle = Utils.findRequiredViewAsType(source,
                R.id.cell_gradecategory_textview_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source,
                R.id.cell_gradecategory_textview_description, "field 'tvDescription'", TextView.class);
        target.overflow = Utils.findRequiredViewAsType(source,
                R.id.row_img_overflow, "field 'overflow'", ImageView.class);
        target.overflowFrameLayout = Utils.findRequiredViewAsType(source,
                R.id.row_frame_layout_img_overflow, "field 'overflowFrameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        GradeCategoriesAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDescription = null;
        target.overflow = null;
        target.overflowFrameLayout = null;
    }
}

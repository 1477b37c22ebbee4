/*
 * Fills the ten view fields of CalendarToolBarCoordinateLayout by looking up each id in a source
 * view and casting it to the field's type, and sets them all back to null on unbind. The
 * one-argument constructor uses the layout itself as the source, which suits a view that inflated
 * its own content.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom.calendar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valrorio.winjigoteachermoe.R;

public class CalendarToolBarCoordinateLayout_ViewBinding implements Unbinder {
    private CalendarToolBarCoordinateLayout target;

    public CalendarToolBarCoordinateLayout_ViewBinding(CalendarToolBarCoordinateLayout target) {
        this(target, target);
    }

    /**
     * Each lookup is required: ButterKnife's findRequiredViewAsType throws if the id is missing or
     * the view has the wrong type, and the quoted field name appears in that error. Binding
     * therefore fails as a whole rather than leaving a field null.
     */
    public CalendarToolBarCoordinateLayout_ViewBinding(CalendarToolBarCoordinateLayout target, View source) {
        this.target = target;

        target.recyclerViewMonth = Utils.findRequiredViewAsType(source, R.id.recyclerViewMonth, "field 'recyclerViewMonth'", RecyclerView.class);
        target.textViewAppbarTitle = Utils.findRequiredViewAsType(source, R.id.textViewAppbarTitle, "field 'textViewAppbarTitle'", TextView.class);
        target.spinnerMonth = Utils.findRequiredViewAsType(source, R.id.spinnerMonth, "field 'spinnerMonth'", Spinner.class);
        target.spinnerYear = Utils.findRequiredViewAsType(source, R.id.spinnerYear, "field 'spinnerYear'", Spinner.class);
        target.linearLayoutSpinners = Utils.findRequiredViewAsType(source, R.id.linearLayoutSpinners, "field 'linearLayoutSpinners'", LinearLayout.class);
        target.recyclerViewWeek = Utils.findRequiredViewAsType(source, R.id.recyclerViewWeek, "field 'recyclerViewWeek'", RecyclerView.class);
        target.textViewDayName = Utils.findRequiredViewAsType(source, R.id.textViewDayName, "field 'textViewDayName'", TextView.class);
        target.btnHome = Utils.findRequiredViewAsType(source, R.id.btnHome, "field 'btnHome'", ImageButton.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    }

    @Override
    public void unbind() {
        CalendarToolBarCoordinateLayout target = this.target;
        // Unbinding works only once. The target is cleared first, so a second call finds null and
        // throws IllegalStateException instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewMonth = null;
        target.textViewAppbarTitle = null;
        target.spinnerMonth = null;
        target.spinnerYear = null;
        target.linearLayoutSpinners = null;
        target.recyclerViewWeek = null;
        target.textViewDayName = null;
        target.btnHome = null;
        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
    }
}

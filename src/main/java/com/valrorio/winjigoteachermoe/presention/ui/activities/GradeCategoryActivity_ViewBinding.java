/*
 * Connects the activity's view fields to views in a layout, by resource id, and clears them again.
 * Each lookup is required, so a missing view or a view of the wrong type fails binding at once.
 * unbind may run only once per binding.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class GradeCategoryActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; set to null by unbind to mark the binding as cleared.
     */
    private GradeCategoryActivity target;

    public GradeCategoryActivity_ViewBinding(GradeCategoryActivity target) {
        // Uses the window's decor view as the root, so every id is looked up in the activity's
        // whole content.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns each field from source in turn; a failed lookup throws before the remaining fields
     * are set.
     */
    public GradeCategoryActivity_ViewBinding(GradeCategoryActivity target, View source) {
        this.target = target;

        target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarCategories, "field 'toolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.newcategory_edittext_title, "field 'title'", EditText.class);
        target.weight = Utils.findRequiredViewAsType(source, R.id.newcategory_edittext_weight, "field 'weight'", EditText.class);
        target.textViewDescriptionType = Utils.findRequiredViewAsType(source, R.id.textview_description_type, "field 'textViewDescriptionType'", TextView.class);
        target.spinnerCalculationModes = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinnerCalculationModes'", Spinner.class);
        target.spinnerGrades = Utils.findRequiredViewAsType(source, R.id.spinner_grades, "field 'spinnerGrades'", Spinner.class);
        target.spinnerSubject = Utils.findRequiredViewAsType(source, R.id.spinner_subjects, "field 'spinnerSubject'", Spinner.class);
    }

    @Override
    public void unbind() {
        GradeCategoryActivity target = this.target;
        // A second unbind fails here, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the activity no longer holds its views.
        target.containerView = null;
        target.toolbar = null;
        target.title = null;
        target.weight = null;
        target.textViewDescriptionType = null;
        target.spinnerCalculationModes = null;
        target.spinnerGrades = null;
        target.spinnerSubject = null;
    }
}

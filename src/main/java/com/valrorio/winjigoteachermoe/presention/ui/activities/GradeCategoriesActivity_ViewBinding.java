/*
 * Connects the four views of a GradeCategoriesActivity layout to its fields, and unbind() sets
 * them back to null exactly once. This screen binds no click handlers, so unbind() has only fields
 * to clear.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class GradeCategoriesActivity_ViewBinding implements Unbinder {
  private GradeCategoriesActivity target;

  public GradeCategoriesActivity_ViewBinding(GradeCategoriesActivity target) {
    // The lookup starts at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GradeCategoriesActivity_ViewBinding(GradeCategoriesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.listViewCategories = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'listViewCategories'", ExpandableListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmptyCategories, "field 'tvEmpty'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    GradeCategoriesActivity target = this.target;
    // The target is cleared first, so calling unbind() a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.listViewCategories = null;
    target.tvEmpty = null;
    target.toolbar = null;
  }
}

/*
 * Attaches GradeCategoriesFragment's @BindView fields to views of its layout. It also wires the
 * two add buttons to the fragment's @OnClick methods: fab_add_generic to
 * onClickAddNewCategoryAssign and fab_add_category to onClickAddNewCategoryNew. The fragment
 * triggers this through ButterKnife.bind in onCreateView, before any of its other setup touches
 * these fields. unbind nulls the fields, detaches both listeners, and throws if it is called a
 * second time.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments.gradebook;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.valrorio.winjigoteachermoe.R;

public class GradeCategoriesFragment_ViewBinding implements Unbinder {
  private GradeCategoriesFragment target;

  private View viewFabAddGeneric;

  private View viewFabAddCategory;

  public GradeCategoriesFragment_ViewBinding(final GradeCategoriesFragment target, View source) {
    this.target = target;

    View view;
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.recyclerViewCategories = Utils.findRequiredViewAsType(source, R.id.grade_categories_recyclerview_categories, "field 'recyclerViewCategories'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmptyCategories, "field 'tvEmpty'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.fabMenuCategory = Utils.findRequiredViewAsType(source, R.id.fab_menu_category, "field 'fabMenuCategory'", FloatingActionMenu.class);
    // Each button view is found once and used both for the typed field and for the click listener;
    // a missing id or a wrong type throws with the given description.
    view = Utils.findRequiredView(source, R.id.fab_add_generic, "field 'fabAddGeneric' and method 'onClickAddNewCategoryAssign'");
    target.fabAddGeneric = Utils.castView(view, R.id.fab_add_generic, "field 'fabAddGeneric'", FloatingActionButton.class);
    viewFabAddGeneric = view;
    // Debounced, so a rapid double tap opens the assign screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddNewCategoryAssign();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_add_category, "field 'fabAddCategory' and method 'onClickAddNewCategoryNew'");
    target.fabAddCategory = Utils.castView(view, R.id.fab_add_category, "field 'fabAddCategory'", FloatingActionButton.class);
    viewFabAddCategory = view;
    // Same debouncing for the new-category button, so a double tap opens one editor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddNewCategoryNew();
      }
    });
  }

  @Override
  public void unbind() {
    GradeCategoriesFragment target = this.target;
    // target is nulled before the fields, so a second unbind throws here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.recyclerViewCategories = null;
    target.tvEmpty = null;
    target.refreshLayout = null;
    target.fabMenuCategory = null;
    target.fabAddGeneric = null;
    target.fabAddCategory = null;

    // Removing both listeners drops their references to the fragment.
    viewFabAddGeneric.setOnClickListener(null);
    viewFabAddGeneric = null;
    viewFabAddCategory.setOnClickListener(null);
    viewFabAddCategory = null;
  }
}

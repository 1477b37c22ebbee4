/*
 * Connects the views of a GradableItemsActivity layout to that activity's fields and sends clicks
 * on the add button, through a debouncing listener, to onClickAddNewItem. The constructor looks up
 * each required view under a root view. unbind() clears those fields and detaches the listener,
 * and it may run only once per binding. Every field the activity marks as a bound view is set
 * here, so a missing or mistyped id fails when the activity is bound.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.valrorio.winjigoteachermoe.R;

public class GradableItemsActivity_ViewBinding implements Unbinder {
  private GradableItemsActivity target;

  /**
   * The add button is kept so that unbind() can remove its click listener.
   */
  private View fabAddGradableItemView;

  public GradableItemsActivity_ViewBinding(GradableItemsActivity target) {
    // The lookup starts at the window's decor view, so the activity must have set its content view
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public GradableItemsActivity_ViewBinding(final GradableItemsActivity target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarGradableItems, "field 'toolbar'", Toolbar.class);
    target.switchAutoDistribution = Utils.findRequiredViewAsType(source, R.id.configration_gradebook_switch, "field 'switchAutoDistribution'", Switch.class);
    target.recyclerViewItems = Utils.findRequiredViewAsType(source, R.id.configration_gradebook_recyclerView_gradableitems, "field 'recyclerViewItems'", RecyclerView.class);
    target.tvNothingToShow = Utils.findRequiredViewAsType(source, R.id.tv_no_thing_to_show, "field 'tvNothingToShow'", TextView.class);
    // The add button is looked up once and serves two roles: it is the activity's
    // fabAddGradableItem field and the target of the click listener. The description names both
    // roles for any error message.
    View view = Utils.findRequiredView(source, R.id.fab_add_gradableitem, "field 'fabAddGradableItem' and method 'onClickAddNewItem'");
    // castView checks that the view found is a FloatingActionButton from the clans FAB library and
    // throws if it has a different type.
    target.fabAddGradableItem = Utils.castView(view, R.id.fab_add_gradableitem, "field 'fabAddGradableItem'", FloatingActionButton.class);
    fabAddGradableItemView = view;
    // Debouncing drops rapid repeat taps, so a double tap opens the new-item editor only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddNewItem();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.tvGS = Utils.findRequiredViewAsType(source, R.id.tvGS, "field 'tvGS'", TextView.class);
  }

  @Override
  public void unbind() {
    GradableItemsActivity target = this.target;
    // Clearing the target first makes any second unbind() call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.toolbar = null;
    target.switchAutoDistribution = null;
    target.recyclerViewItems = null;
    target.tvNothingToShow = null;
    target.fabAddGradableItem = null;
    target.refreshLayout = null;
    target.tvWeight = null;
    target.tvGS = null;

    // Detaching the listener drops the button's reference to the anonymous class, which holds the
    // activity.
    fabAddGradableItemView.setOnClickListener(null);
    fabAddGradableItemView = null;
  }
}

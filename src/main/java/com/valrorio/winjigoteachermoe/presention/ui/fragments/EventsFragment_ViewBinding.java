/*
 * Uses the same binding pattern for an EventsFragment: the constructor fills its container,
 * refresh layout, list and empty-text fields from the root view, and unbind clears them.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class EventsFragment_ViewBinding implements Unbinder {
  private EventsFragment target;

  public EventsFragment_ViewBinding(EventsFragment target, View source) {
    this.target = target;

    target.spacesContainer = Utils.findRequiredViewAsType(source, R.id.spacesContainer, "field 'spacesContainer'", CoordinatorLayout.class);
    // The refresh layout is bound from the swipeContainerSpaces id, not an id named after the
    // field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainerSpaces, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textViewEmptySpaces = Utils.findRequiredViewAsType(source, R.id.textViewEmptySpaces, "field 'textViewEmptySpaces'", TextView.class);
  }

  @Override
  public void unbind() {
    EventsFragment target = this.target;
    // Unbinding twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spacesContainer = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.textViewEmptySpaces = null;
  }
}

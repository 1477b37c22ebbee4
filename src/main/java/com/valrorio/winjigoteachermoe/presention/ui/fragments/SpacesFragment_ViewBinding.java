/*
 * Connects SpacesFragment's view fields to the views in its inflated layout. The constructor looks
 * up each id in source and assigns the view to the matching field, and fails if a view is missing
 * or has another type. unbind clears those fields and the target, so the fragment no longer holds
 * the views.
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

public class SpacesFragment_ViewBinding implements Unbinder {
  private SpacesFragment target;

  public SpacesFragment_ViewBinding(SpacesFragment target, View source) {
    this.target = target;

    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmptySpaces, "field 'tvEmpty'", TextView.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.spacesContainer, "field 'containerView'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainerSpaces, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvSpaces = Utils.findRequiredViewAsType(source, R.id.listSpaces, "field 'rvSpaces'", RecyclerView.class);
    target.numberOfSpacesTextView = Utils.findRequiredViewAsType(source, R.id.numberOfSpacesTextView, "field 'numberOfSpacesTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SpacesFragment target = this.target;
    // Unbinding twice is an error, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.containerView = null;
    target.refreshLayout = null;
    target.rvSpaces = null;
    target.numberOfSpacesTextView = null;
  }
}

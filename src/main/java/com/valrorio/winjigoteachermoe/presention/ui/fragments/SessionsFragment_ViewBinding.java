/*
 * Links SessionsFragment to its views. The constructor resolves the coordinator root, the two
 * RecyclerViews, the empty-state container and label, and the refresh layout by id into the
 * fragment's bound fields, and unbind nulls them. SessionsFragment configures these fields right
 * after binding in onCreateView, so all six must be found for that setup to work.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class SessionsFragment_ViewBinding implements Unbinder {
  private SessionsFragment target;

  public SessionsFragment_ViewBinding(SessionsFragment target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another type fails here with the
    // quoted field name.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.rvUnits = Utils.findRequiredViewAsType(source, R.id.recyclerViewUnits, "field 'rvUnits'", RecyclerView.class);
    target.rvSessions = Utils.findRequiredViewAsType(source, R.id.recyclerViewSessions, "field 'rvSessions'", RecyclerView.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmpty, "field 'tvEmpty'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SessionsFragment target = this.target;
    // Nulling target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.rvUnits = null;
    target.rvSessions = null;
    target.containerEmpty = null;
    target.tvEmpty = null;
    target.swipeRefreshLayout = null;
  }
}

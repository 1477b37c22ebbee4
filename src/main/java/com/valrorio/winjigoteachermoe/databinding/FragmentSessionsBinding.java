/*
 * Gives typed access to the fragment_sessions layout: its CoordinatorLayout root, also exposed as
 * containerView, two RecyclerViews and an OnlyVerticalSwipeRefreshLayout. inflate builds the tree
 * and always ends in bind, which checks each required child and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.OnlyVerticalSwipeRefreshLayout;

public final class FragmentSessionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final RecyclerView recyclerViewSessions;

  @NonNull
  public final RecyclerView recyclerViewUnits;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

  private FragmentSessionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerView, @NonNull RecyclerView recyclerViewSessions,
      @NonNull RecyclerView recyclerViewUnits,
      @NonNull OnlyVerticalSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.recyclerViewSessions = recyclerViewSessions;
    this.recyclerViewUnits = recyclerViewUnits;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be generated from it; passing false keeps the
    // returned view the layout root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionsBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // The root is cast rather than searched for, so a root of another class fails here with
      // ClassCastException before any child is checked.
      CoordinatorLayout containerView = (CoordinatorLayout) rootView;

      id = R.id.recyclerViewSessions;
      RecyclerView recyclerViewSessions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSessions == null) {
        break missingId;
      }

      id = R.id.recyclerViewUnits;
      RecyclerView recyclerViewUnits = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUnits == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The view with this id must be an OnlyVerticalSwipeRefreshLayout; if it is found but is of
      // another class, the implicit cast in the assignment throws ClassCastException rather than
      // the missing-view exception.
      OnlyVerticalSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentSessionsBinding((CoordinatorLayout) rootView, containerView,
          recyclerViewSessions, recyclerViewUnits, swipeRefreshLayout);
    }
    // Only the last id tried reaches here; for example, with both lists present but no
    // swipeRefreshLayout, the message names R.id.swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

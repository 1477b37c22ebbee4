/*
 * Gives typed access to the views of the space-members screen layout, whose root is a
 * CoordinatorLayout. Both inflate overloads build the view tree from
 * R.layout.activity_space_members and pass its root to bind. bind finds each required child by id
 * and hands them all to the private constructor, so every public field is set once, at
 * construction. If any required view is absent, bind throws an exception naming it instead of
 * returning a partial binding. containerView and the private rootView hold the same root object.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigoteachermoe.R;

public final class ActivitySpaceMembersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final RecyclerView recyclerViewMembers;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewEmptyMembers;

  @NonNull
  public final Toolbar toolbarMembers;

  private ActivitySpaceMembersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout containerView,
      @NonNull RecyclerView recyclerViewMembers, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView textViewEmptyMembers, @NonNull Toolbar toolbarMembers) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.containerView = containerView;
    this.recyclerViewMembers = recyclerViewMembers;
    this.refreshLayout = refreshLayout;
    this.textViewEmptyMembers = textViewEmptyMembers;
    this.toolbarMembers = toolbarMembers;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false here and is done by addView below, so bind always receives the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_space_members, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceMembersBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step stores its id before searching and breaks out on null, so the first absent view in
    // this order is the one reported. For example, with appbar present but recyclerViewMembers
    // absent, id holds R.id.recyclerViewMembers at the break.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      // The root itself serves as containerView, so no lookup is done and id is left unchanged.
      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      CoordinatorLayout containerView = (CoordinatorLayout) rootView;

      id = R.id.recyclerViewMembers;
      RecyclerView recyclerViewMembers = ViewBindings.findChildViewById(rootView, R.id.recyclerViewMembers);
      if (recyclerViewMembers == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textViewEmptyMembers;
      TextView textViewEmptyMembers = ViewBindings.findChildViewById(rootView, R.id.textViewEmptyMembers);
      if (textViewEmptyMembers == null) {
        break missingId;
      }

      id = R.id.toolbarMembers;
      Toolbar toolbarMembers = ViewBindings.findChildViewById(rootView, R.id.toolbarMembers);
      if (toolbarMembers == null) {
        break missingId;
      }

      return new ActivitySpaceMembersBinding((CoordinatorLayout) rootView, appbar,
          containerView, recyclerViewMembers, refreshLayout, textViewEmptyMembers,
          toolbarMembers);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

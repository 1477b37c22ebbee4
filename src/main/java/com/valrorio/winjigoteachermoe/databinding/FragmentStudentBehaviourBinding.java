/*
 * Gives typed access to the fragment_student_behaviour layout: a RecyclerView, an
 * OnlyVerticalSwipeRefreshLayout and the root CoordinatorLayout. Both inflate overloads end in
 * bind, which finds the two children by id. bind then returns a binding or throws, naming the
 * first missing id. containerView is the root itself, identical to getRoot.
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

public final class FragmentStudentBehaviourBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout refreshLayout;

  /**
   * Private, so only bind creates instances, after both children are found.
   */
  private FragmentStudentBehaviourBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerView, @NonNull RecyclerView recyclerView,
      @NonNull OnlyVerticalSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentBehaviourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentBehaviourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_student_behaviour, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentBehaviourBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The root is the container, so it is cast, not searched; a root of another type throws
      // ClassCastException here.
      CoordinatorLayout containerView = (CoordinatorLayout) rootView;

      // The field recyclerView is bound to the resource id recycler_view, so the error message
      // uses that name.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Only descendants of rootView are searched, and a match that is not an
      // OnlyVerticalSwipeRefreshLayout fails the assignment.
      OnlyVerticalSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentStudentBehaviourBinding((CoordinatorLayout) rootView, containerView,
          recyclerView, refreshLayout);
    }
    // If both children are absent, id holds R.id.recycler_view because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

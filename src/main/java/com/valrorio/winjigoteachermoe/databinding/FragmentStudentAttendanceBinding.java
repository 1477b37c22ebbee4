/*
 * Gives typed access to the fragment_student_attendance layout: a RecyclerView, an
 * OnlyVerticalSwipeRefreshLayout and the root CoordinatorLayout. The inflate overloads create the
 * view tree and pass it to bind, which finds the two children by id. bind then returns a binding
 * or throws, naming the first missing id. containerView is the root, so it always matches getRoot.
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

public final class FragmentStudentAttendanceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final RecyclerView recyclerViewAttendance;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout refreshLayout;

  /**
   * Private, so only bind creates instances, after both children are found.
   */
  private FragmentStudentAttendanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerView, @NonNull RecyclerView recyclerViewAttendance,
      @NonNull OnlyVerticalSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.recyclerViewAttendance = recyclerViewAttendance;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_student_attendance, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentAttendanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The root doubles as the container, so it is cast, not searched; this cast throws
      // ClassCastException if the root is another type.
      CoordinatorLayout containerView = (CoordinatorLayout) rootView;

      id = R.id.recyclerViewAttendance;
      // findChildViewById skips rootView itself and returns null if rootView is not a ViewGroup.
      RecyclerView recyclerViewAttendance = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAttendance == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A child with this id that is not an OnlyVerticalSwipeRefreshLayout fails the assignment
      // with ClassCastException.
      OnlyVerticalSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentStudentAttendanceBinding((CoordinatorLayout) rootView, containerView,
          recyclerViewAttendance, refreshLayout);
    }
    // If both children are absent, id holds R.id.recyclerViewAttendance, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

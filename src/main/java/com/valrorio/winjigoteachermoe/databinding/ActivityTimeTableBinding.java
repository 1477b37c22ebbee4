/*
 * Gives typed access to the timetable layout: a CoordinatorLayout root with an app bar, toolbar, a
 * weekday label with previous and next arrows in a navigation row, a refreshable list, and an
 * empty-state text. The inflate overloads create R.layout.activity_time_table and pass its root to
 * bind. bind resolves nine children by id in a fixed order and passes them to the private
 * constructor together with the root. The first missing child stops the process with an exception
 * naming it. containerView is the root itself, so the binding holds eleven references over ten
 * distinct views.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityTimeTableBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final ImageView imageViewArrowNext;

  @NonNull
  public final ImageView imageViewArrowPrev;

  @NonNull
  public final LinearLayout linearLayoutNav;

  @NonNull
  public final RecyclerView recyclerViewTimetable;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewEmptyTimetable;

  @NonNull
  public final TextView textViewWeekday;

  @NonNull
  public final Toolbar toolbarTimetable;

  private ActivityTimeTableBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout containerView,
      @NonNull ImageView imageViewArrowNext, @NonNull ImageView imageViewArrowPrev,
      @NonNull LinearLayout linearLayoutNav, @NonNull RecyclerView recyclerViewTimetable,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView textViewEmptyTimetable,
      @NonNull TextView textViewWeekday, @NonNull Toolbar toolbarTimetable) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.containerView = containerView;
    this.imageViewArrowNext = imageViewArrowNext;
    this.imageViewArrowPrev = imageViewArrowPrev;
    this.linearLayoutNav = linearLayoutNav;
    this.recyclerViewTimetable = recyclerViewTimetable;
    this.refreshLayout = refreshLayout;
    this.textViewEmptyTimetable = textViewEmptyTimetable;
    this.textViewWeekday = textViewWeekday;
    this.toolbarTimetable = toolbarTimetable;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is deferred to addView so
    // the root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_time_table, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeTableBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order of lookups fixes which missing view is reported. For example, if both
    // imageViewArrowPrev and textViewWeekday are absent, the loop breaks at imageViewArrowPrev and
    // never reaches the later id.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      // The root is cast to serve as containerView. A non-CoordinatorLayout root throws
      // ClassCastException here, after appbar has already been found.
      CoordinatorLayout containerView = (CoordinatorLayout) rootView;

      id = R.id.imageViewArrowNext;
      // findChildViewById searches all descendants of the root, so these arrows may sit inside
      // linearLayoutNav or elsewhere and are still found.
      ImageView imageViewArrowNext = ViewBindings.findChildViewById(rootView, R.id.imageViewArrowNext);
      if (imageViewArrowNext == null) {
        break missingId;
      }

      id = R.id.imageViewArrowPrev;
      ImageView imageViewArrowPrev = ViewBindings.findChildViewById(rootView, R.id.imageViewArrowPrev);
      if (imageViewArrowPrev == null) {
        break missingId;
      }

      id = R.id.linearLayoutNav;
      // Must resolve to a LinearLayout; a different view class with this id throws
      // ClassCastException instead of breaking out.
      LinearLayout linearLayoutNav = ViewBindings.findChildViewById(rootView, R.id.linearLayoutNav);
      if (linearLayoutNav == null) {
        break missingId;
      }

      id = R.id.recyclerViewTimetable;
      RecyclerView recyclerViewTimetable = ViewBindings.findChildViewById(rootView, R.id.recyclerViewTimetable);
      if (recyclerViewTimetable == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textViewEmptyTimetable;
      TextView textViewEmptyTimetable = ViewBindings.findChildViewById(rootView, R.id.textViewEmptyTimetable);
      if (textViewEmptyTimetable == null) {
        break missingId;
      }

      id = R.id.textViewWeekday;
      TextView textViewWeekday = ViewBindings.findChildViewById(rootView, R.id.textViewWeekday);
      if (textViewWeekday == null) {
        break missingId;
      }

      id = R.id.toolbarTimetable;
      Toolbar toolbarTimetable = ViewBindings.findChildViewById(rootView, R.id.toolbarTimetable);
      if (toolbarTimetable == null) {
        break missingId;
      }

      return new ActivityTimeTableBinding((CoordinatorLayout) rootView, appbar,
          containerView, imageViewArrowNext, imageViewArrowPrev, linearLayoutNav,
          recyclerViewTimetable, refreshLayout, textViewEmptyTimetable, textViewWeekday,
          toolbarTimetable);
    }
    // Only a break reaches this point, so id is the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

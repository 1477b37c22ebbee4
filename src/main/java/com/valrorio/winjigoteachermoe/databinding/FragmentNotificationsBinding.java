/*
 * Binds the fragment_notifications layout: a CoordinatorLayout root with a RecyclerView and a
 * SwipeRefreshLayout found by id. The root also serves as notificationsContainer. Both inflate
 * methods end in bind, which throws at the first missing child.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView listNotifications;

  /**
   * Same object as getRoot, taken from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final CoordinatorLayout notificationsContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainerNotifications;

  private FragmentNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView listNotifications,
      @NonNull CoordinatorLayout notificationsContainer,
      @NonNull SwipeRefreshLayout swipeContainerNotifications) {
    this.rootView = rootView;
    this.listNotifications = listNotifications;
    this.notificationsContainer = notificationsContainer;
    this.swipeContainerNotifications = swipeContainerNotifications;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind receives the layout root. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // listNotifications is looked up first. If it and swipeContainerNotifications are both
      // absent, only listNotifications is reported.
      id = R.id.listNotifications;
      RecyclerView listNotifications = ViewBindings.findChildViewById(rootView, id);
      if (listNotifications == null) {
        break missingId;
      }

      // Has no break, so a root that is not a CoordinatorLayout throws a ClassCastException here
      // and leaves id as it was.
      CoordinatorLayout notificationsContainer = (CoordinatorLayout) rootView;

      id = R.id.swipeContainerNotifications;
      SwipeRefreshLayout swipeContainerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerNotifications == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root was already cast above, so this cast
      // cannot fail.
      return new FragmentNotificationsBinding((CoordinatorLayout) rootView, listNotifications,
          notificationsContainer, swipeContainerNotifications);
    }
    // Reached only through a break, e.g. "Missing required view with ID:
    // com.valrorio.winjigoteachermoe:id/listNotifications".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so each binding it builds holds both child views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of fragment_announcements: a CoordinatorLayout root, a RecyclerView and a
 * SwipeRefreshLayout. inflate creates the tree and passes it to bind. bind casts the root, then
 * finds the two children in order, throwing with the resource name of the first one absent. The
 * root is exposed twice, through getRoot and through announcementsContainer, both pointing to the
 * same object. Fields are final and set only by the private constructor.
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

public final class FragmentAnnouncementsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same instance as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final CoordinatorLayout announcementsContainer;

  @NonNull
  public final RecyclerView listAnnouncements;

  /**
   * Looked up separately from listAnnouncements, both from the root, so the list is found
   * regardless of whether it is nested inside this refresh layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainerAnnouncements;

  private FragmentAnnouncementsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout announcementsContainer, @NonNull RecyclerView listAnnouncements,
      @NonNull SwipeRefreshLayout swipeContainerAnnouncements) {
    this.rootView = rootView;
    this.announcementsContainer = announcementsContainer;
    this.listAnnouncements = listAnnouncements;
    this.swipeContainerAnnouncements = swipeContainerAnnouncements;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with NullPointerException; with
    // false, parent is only used for layout params.
    View root = inflater.inflate(R.layout.fragment_announcements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Runs before the lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException ahead of any missing-ID error.
      CoordinatorLayout announcementsContainer = (CoordinatorLayout) rootView;

      id = R.id.listAnnouncements;
      RecyclerView listAnnouncements = ViewBindings.findChildViewById(rootView, R.id.listAnnouncements);
      if (listAnnouncements == null) {
        break missingId;
      }

      // id is set before each lookup so that, if only the refresh layout is missing, the error
      // names swipeContainerAnnouncements.
      id = R.id.swipeContainerAnnouncements;
      SwipeRefreshLayout swipeContainerAnnouncements = ViewBindings.findChildViewById(rootView, R.id.swipeContainerAnnouncements);
      if (swipeContainerAnnouncements == null) {
        break missingId;
      }

      return new FragmentAnnouncementsBinding((CoordinatorLayout) rootView,
          announcementsContainer, listAnnouncements, swipeContainerAnnouncements);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

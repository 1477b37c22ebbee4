/*
 * Holds the views of the fragment_teams_files layout, whose root is an
 * OnlyVerticalSwipeRefreshLayout containing an AppBarLayout, a Toolbar, a RecyclerView and two
 * TextViews. The inflate overloads create the view tree and hand it to bind, which resolves each
 * child by id and returns a binding only when every one is present. The root is stored twice, as
 * the private rootView returned by getRoot and as the public swipeRefreshLayout, so both fields
 * refer to the same object.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.OnlyVerticalSwipeRefreshLayout;

public final class FragmentTeamsFilesBinding implements ViewBinding {
  @NonNull
  private final OnlyVerticalSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView rvDataAdapter;

  /**
   * Same instance as rootView; bind takes it from the root instead of searching for it by id.
   */
  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbarTeamsFiles;

  @NonNull
  public final TextView tvEmptyTeamsResources;

  @NonNull
  public final TextView tvOpenFiles;

  private FragmentTeamsFilesBinding(@NonNull OnlyVerticalSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView rvDataAdapter,
      @NonNull OnlyVerticalSwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbarTeamsFiles, @NonNull TextView tvEmptyTeamsResources,
      @NonNull TextView tvOpenFiles) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rvDataAdapter = rvDataAdapter;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarTeamsFiles = toolbarTeamsFiles;
    this.tvEmptyTeamsResources = tvEmptyTeamsResources;
    this.tvOpenFiles = tvOpenFiles;
  }

  @Override
  @NonNull
  public OnlyVerticalSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamsFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamsFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up parent's layout parameters
    // without being attached; when attaching is requested, it happens in the step just below.
    View root = inflater.inflate(R.layout.fragment_teams_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamsFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The field appBar is filled from the view whose id is app_bar. Lookups run in the order
      // app_bar, rvDataAdapter, toolbarTeamsFiles, tvEmptyTeamsResources, tvOpenFiles, and the
      // first missing one ends the block.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.rvDataAdapter;
      RecyclerView rvDataAdapter = ViewBindings.findChildViewById(rootView, id);
      if (rvDataAdapter == null) {
        break missingId;
      }

      // The swipe layout is the root itself, so no id check happens for it; a root of any other
      // type fails here with a ClassCastException rather than the missing-view exception.
      OnlyVerticalSwipeRefreshLayout swipeRefreshLayout = (OnlyVerticalSwipeRefreshLayout) rootView;

      id = R.id.toolbarTeamsFiles;
      Toolbar toolbarTeamsFiles = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTeamsFiles == null) {
        break missingId;
      }

      id = R.id.tvEmptyTeamsResources;
      TextView tvEmptyTeamsResources = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTeamsResources == null) {
        break missingId;
      }

      id = R.id.tvOpenFiles;
      TextView tvOpenFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenFiles == null) {
        break missingId;
      }

      return new FragmentTeamsFilesBinding((OnlyVerticalSwipeRefreshLayout) rootView, appBar,
          rvDataAdapter, swipeRefreshLayout, toolbarTeamsFiles, tvEmptyTeamsResources,
          tvOpenFiles);
    }
    // id is the last one assigned before the break, for example R.id.toolbarTeamsFiles when the
    // toolbar is absent, and getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

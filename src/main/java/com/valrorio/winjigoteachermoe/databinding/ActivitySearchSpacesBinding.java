/*
 * Gives typed access to the activity_search_spaces layout, whose RelativeLayout root holds an app
 * bar, a toolbar, a SwipeRefreshLayout, a RecyclerView and an empty-state TextView. inflate builds
 * the tree detached, optionally attaches it, and passes the root to bind. bind finds the five
 * children by id and stores the root as spacesContainer. The holder is built only when every
 * lookup succeeds; otherwise bind throws with the missing view's resource name.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigoteachermoe.R;

public final class ActivitySearchSpacesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView listSpaces;

  /**
   * Holds the same instance as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final RelativeLayout spacesContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainerSpaces;

  @NonNull
  public final TextView textViewEmptySpaces;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchSpacesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView listSpaces,
      @NonNull RelativeLayout spacesContainer, @NonNull SwipeRefreshLayout swipeContainerSpaces,
      @NonNull TextView textViewEmptySpaces, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.listSpaces = listSpaces;
    this.spacesContainer = spacesContainer;
    this.swipeContainerSpaces = swipeContainerSpaces;
    this.textViewEmptySpaces = textViewEmptySpaces;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSpacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSpacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root layout parameters from parent without
    // attaching it; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_search_spaces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSpacesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run app_bar, listSpaces, swipeContainerSpaces, textViewEmptySpaces, toolbar, and
      // the first absent one ends the block. For example, with only textViewEmptySpaces missing,
      // three lookups pass, the error names textViewEmptySpaces, and toolbar is never searched.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.listSpaces;
      RecyclerView listSpaces = ViewBindings.findChildViewById(rootView, id);
      if (listSpaces == null) {
        break missingId;
      }

      // Taken by cast between the second and third lookups; a non-RelativeLayout root throws
      // ClassCastException here, after app_bar and listSpaces were already found.
      RelativeLayout spacesContainer = (RelativeLayout) rootView;

      id = R.id.swipeContainerSpaces;
      SwipeRefreshLayout swipeContainerSpaces = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerSpaces == null) {
        break missingId;
      }

      id = R.id.textViewEmptySpaces;
      TextView textViewEmptySpaces = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptySpaces == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ActivitySearchSpacesBinding((RelativeLayout) rootView, appBar, listSpaces,
          spacesContainer, swipeContainerSpaces, textViewEmptySpaces, toolbar);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

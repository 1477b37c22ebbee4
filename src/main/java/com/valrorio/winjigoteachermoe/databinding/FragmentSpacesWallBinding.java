/*
 * Gives typed access to the views of the fragment_spaces_wall layout: a post list, a
 * SwipeRefreshLayout, an empty-state TextView and the root CoordinatorLayout. Both inflate
 * overloads funnel into bind, which looks up each child by id and builds the binding only if all
 * are found. Otherwise it throws a NullPointerException naming the missing id. spacesContainer is
 * the root itself, the same object getRoot returns.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class FragmentSpacesWallBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView listPosts;

  @NonNull
  public final CoordinatorLayout spacesContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainerSpaces;

  @NonNull
  public final TextView textViewEmptySpaces;

  /**
   * Private, so callers get instances only through inflate or bind, with every field non-null.
   */
  private FragmentSpacesWallBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView listPosts, @NonNull CoordinatorLayout spacesContainer,
      @NonNull SwipeRefreshLayout swipeContainerSpaces,
      @NonNull TextView textViewEmptySpaces) {
    this.rootView = rootView;
    this.listPosts = listPosts;
    this.spacesContainer = spacesContainer;
    this.swipeContainerSpaces = swipeContainerSpaces;
    this.textViewEmptySpaces = textViewEmptySpaces;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpacesWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpacesWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_spaces_wall, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpacesWallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.listPosts;
      // Only descendants of rootView are searched; a view with this id but another type fails the
      // assignment with ClassCastException.
      RecyclerView listPosts = ViewBindings.findChildViewById(rootView, id);
      if (listPosts == null) {
        break missingId;
      }

      // Cast, not looked up, because the container is the root; a root that is not a
      // CoordinatorLayout throws here.
      CoordinatorLayout spacesContainer = (CoordinatorLayout) rootView;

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

      return new FragmentSpacesWallBinding((CoordinatorLayout) rootView, listPosts, spacesContainer,
          swipeContainerSpaces, textViewEmptySpaces);
    }
    // id holds the last id tried, e.g. R.id.textViewEmptySpaces when only that view is absent, and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

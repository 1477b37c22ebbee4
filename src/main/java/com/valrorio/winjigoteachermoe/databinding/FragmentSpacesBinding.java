/*
 * Holds direct references to the fragment_spaces layout: a CoordinatorLayout root exposed both
 * through getRoot and as spacesContainer, a RecyclerView and three other views. inflate produces
 * the tree and passes it on. bind looks the children up in a fixed order and throws a
 * NullPointerException naming the first absent one, so a binding exists only when all of them are
 * found.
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

public final class FragmentSpacesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView listSpaces;

  @NonNull
  public final TextView numberOfSpacesTextView;

  @NonNull
  public final CoordinatorLayout spacesContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainerSpaces;

  @NonNull
  public final TextView textViewEmptySpaces;

  /**
   * Private; bind passes the root twice, as rootView and as spacesContainer, so both fields refer
   * to the same object.
   */
  private FragmentSpacesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView listSpaces, @NonNull TextView numberOfSpacesTextView,
      @NonNull CoordinatorLayout spacesContainer, @NonNull SwipeRefreshLayout swipeContainerSpaces,
      @NonNull TextView textViewEmptySpaces) {
    this.rootView = rootView;
    this.listSpaces = listSpaces;
    this.numberOfSpacesTextView = numberOfSpacesTextView;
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
  public static FragmentSpacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false leaves the return value as the inflated root; attachment, if requested, happens
    // next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_spaces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpacesBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // The order here decides which id is reported: a tree lacking both listSpaces and
      // numberOfSpacesTextView reports only listSpaces.
      id = R.id.listSpaces;
      RecyclerView listSpaces = ViewBindings.findChildViewById(rootView, id);
      if (listSpaces == null) {
        break missingId;
      }

      id = R.id.numberOfSpacesTextView;
      TextView numberOfSpacesTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfSpacesTextView == null) {
        break missingId;
      }

      // The root is cast after two lookups, so a wrongly typed root still reports those missing
      // children first; otherwise it throws ClassCastException here.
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

      return new FragmentSpacesBinding((CoordinatorLayout) rootView, listSpaces,
          numberOfSpacesTextView, spacesContainer, swipeContainerSpaces, textViewEmptySpaces);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_spaces_res layout: an add button, a
 * RecyclerView, a SwipeRefreshLayout, an empty-state TextView and the root ConstraintLayout. Both
 * inflate overloads end in bind, which finds each child by id in a fixed order. It then either
 * hands them all to the private constructor or throws, naming the first id it could not find. The
 * root is cast rather than searched for, so spacesContainer and getRoot return the same object.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class FragmentSpacesResBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddResourceFolder;

  @NonNull
  public final RecyclerView listSpacesRes;

  @NonNull
  public final ConstraintLayout spacesContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainerSpaces;

  @NonNull
  public final TextView textViewEmptyRes;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private FragmentSpacesResBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddResourceFolder, @NonNull RecyclerView listSpacesRes,
      @NonNull ConstraintLayout spacesContainer,
      @NonNull SwipeRefreshLayout swipeContainerSpaces, @NonNull TextView textViewEmptyRes) {
    this.rootView = rootView;
    this.btnAddResourceFolder = btnAddResourceFolder;
    this.listSpacesRes = listSpacesRes;
    this.spacesContainer = spacesContainer;
    this.swipeContainerSpaces = swipeContainerSpaces;
    this.textViewEmptyRes = textViewEmptyRes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpacesResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpacesResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root, which bind
    // needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_spaces_res, parent, false);
    // Attachment is done by hand, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpacesResBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_addResourceFolder;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // rootView is not a ViewGroup.
      Button btnAddResourceFolder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddResourceFolder == null) {
        break missingId;
      }

      id = R.id.listSpacesRes;
      RecyclerView listSpacesRes = ViewBindings.findChildViewById(rootView, id);
      if (listSpacesRes == null) {
        break missingId;
      }

      // The root is the container, so it is cast rather than looked up; a root of another type
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout spacesContainer = (ConstraintLayout) rootView;

      id = R.id.swipeContainerSpaces;
      SwipeRefreshLayout swipeContainerSpaces = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerSpaces == null) {
        break missingId;
      }

      id = R.id.textViewEmptyRes;
      TextView textViewEmptyRes = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyRes == null) {
        break missingId;
      }

      return new FragmentSpacesResBinding((ConstraintLayout) rootView, btnAddResourceFolder,
          listSpacesRes, spacesContainer, swipeContainerSpaces, textViewEmptyRes);
    }
    // Lookups run in order, so if both the swipe container and the empty text are absent, id holds
    // R.id.swipeContainerSpaces and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

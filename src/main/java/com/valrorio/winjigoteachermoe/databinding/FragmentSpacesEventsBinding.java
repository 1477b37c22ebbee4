/*
 * Binds the fragment_spaces_events layout to its CoordinatorLayout root, reused as
 * spacesContainer, plus a RecyclerView, a SwipeRefreshLayout and a TextView. Both inflate
 * overloads end in bind, which fetches the three children by id and throws a NullPointerException
 * naming the first one not found.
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

public final class FragmentSpacesEventsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout spacesContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainerSpaces;

  @NonNull
  public final TextView textViewEmptySpaces;

  private FragmentSpacesEventsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CoordinatorLayout spacesContainer,
      @NonNull SwipeRefreshLayout swipeContainerSpaces, @NonNull TextView textViewEmptySpaces) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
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
  public static FragmentSpacesEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpacesEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the value passed to bind is the inflated root; asking
    // to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_spaces_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpacesEventsBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A cast, not a lookup: the root is always present but must be a CoordinatorLayout, or
      // ClassCastException is thrown; if recyclerView was missing, this line is never reached.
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

      return new FragmentSpacesEventsBinding((CoordinatorLayout) rootView, recyclerView,
          spacesContainer, swipeContainerSpaces, textViewEmptySpaces);
    }
    // For example, with recyclerView and swipeContainerSpaces found but textViewEmptySpaces
    // missing, id stays at R.id.textViewEmptySpaces, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

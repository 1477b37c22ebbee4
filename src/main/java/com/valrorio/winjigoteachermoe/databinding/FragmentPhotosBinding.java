/*
 * Wraps the view tree of the fragment_photos layout in an object whose fields point straight at
 * its root and three named children, so callers avoid repeated lookups. Both inflate overloads
 * create the tree and hand it to bind, which can also be used alone on an existing tree. bind
 * looks each child up in a fixed order and, at the first one not found, throws with that view's
 * resource name. The RelativeLayout root serves both as rootView and as containerView.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class FragmentPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainerPhoto;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentPhotosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerView, @NonNull TextView emptyMessage,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeContainerPhoto) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.emptyMessage = emptyMessage;
    this.recyclerView = recyclerView;
    this.swipeContainerPhoto = swipeContainerPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from the parent without
    // attaching; attaching happens below only when asked, and attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotosBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // The cast throws ClassCastException if the given root is not a RelativeLayout; the same
      // object is reused as containerView.
      RelativeLayout containerView = (RelativeLayout) rootView;

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeContainerPhoto;
      SwipeRefreshLayout swipeContainerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerPhoto == null) {
        break missingId;
      }

      return new FragmentPhotosBinding((RelativeLayout) rootView, containerView, emptyMessage,
          recyclerView, swipeContainerPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

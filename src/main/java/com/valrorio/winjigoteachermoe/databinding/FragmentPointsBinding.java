/*
 * Holds direct references to the root and the five named children of the fragment_points layout.
 * inflate builds the tree, optionally attaches it, then delegates to bind. bind resolves the
 * children one at a time and keeps the id being tried in a local, so the first missing child is
 * named in the thrown NullPointerException. The root RelativeLayout is exposed twice: privately as
 * rootView through getRoot, and publicly as pointsContainer.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class FragmentPointsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewPoints;

  @NonNull
  public final RecyclerView listPoints;

  @NonNull
  public final RelativeLayout pointsContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainerPoints;

  @NonNull
  public final TextView textViewEmptyPoints;

  @NonNull
  public final TextView textViewPoints;

  private FragmentPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewPoints, @NonNull RecyclerView listPoints,
      @NonNull RelativeLayout pointsContainer, @NonNull SwipeRefreshLayout swipeContainerPoints,
      @NonNull TextView textViewEmptyPoints, @NonNull TextView textViewPoints) {
    this.rootView = rootView;
    this.imageViewPoints = imageViewPoints;
    this.listPoints = listPoints;
    this.pointsContainer = pointsContainer;
    this.swipeContainerPoints = swipeContainerPoints;
    this.textViewEmptyPoints = textViewEmptyPoints;
    this.textViewPoints = textViewPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps the returned view the inflated
    // root rather than the parent, which is what bind needs; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both imageViewPoints and listPoints are absent, only
      // imageViewPoints is named in the exception.
      id = R.id.imageViewPoints;
      ImageView imageViewPoints = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPoints == null) {
        break missingId;
      }

      id = R.id.listPoints;
      RecyclerView listPoints = ViewBindings.findChildViewById(rootView, id);
      if (listPoints == null) {
        break missingId;
      }

      // pointsContainer is the root itself, not a found child, so it can never be the missing
      // view; the cast fails with ClassCastException for any other root type.
      RelativeLayout pointsContainer = (RelativeLayout) rootView;

      id = R.id.swipeContainerPoints;
      SwipeRefreshLayout swipeContainerPoints = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerPoints == null) {
        break missingId;
      }

      id = R.id.textViewEmptyPoints;
      TextView textViewEmptyPoints = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyPoints == null) {
        break missingId;
      }

      id = R.id.textViewPoints;
      TextView textViewPoints = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoints == null) {
        break missingId;
      }

      return new FragmentPointsBinding((RelativeLayout) rootView, imageViewPoints, listPoints,
          pointsContainer, swipeContainerPoints, textViewEmptyPoints, textViewPoints);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; for
    // example, if textViewPoints is the only view absent, id still holds R.id.textViewPoints here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_space_info layout, exposing its CoordinatorLayout root (also as
 * containerView) with a CardView, an ImageView, five TextViews and a SwipeRefreshLayout. Callers
 * create it through inflate, or through bind on a tree they already hold. bind resolves the
 * children in field order, and the first missing one aborts construction with a
 * NullPointerException carrying that view's resource name. Once built, every field is non-null and
 * fixed.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class FragmentSpaceInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView spaceDescription;

  @NonNull
  public final TextView spaceMembersCount;

  @NonNull
  public final TextView spaceName;

  @NonNull
  public final TextView spaceType;

  @NonNull
  public final SwipeRefreshLayout swipeContainerInfo;

  @NonNull
  public final TextView textViewSpaceJoin;

  /**
   * Argument order must match the field list; the constructor is private, so bind is its only
   * caller and supplies the views only after all lookups succeed.
   */
  private FragmentSpaceInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cardView, @NonNull CoordinatorLayout containerView,
      @NonNull ImageView imageView1, @NonNull TextView spaceDescription,
      @NonNull TextView spaceMembersCount, @NonNull TextView spaceName, @NonNull TextView spaceType,
      @NonNull SwipeRefreshLayout swipeContainerInfo, @NonNull TextView textViewSpaceJoin) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerView = containerView;
    this.imageView1 = imageView1;
    this.spaceDescription = spaceDescription;
    this.spaceMembersCount = spaceMembersCount;
    this.spaceName = spaceName;
    this.spaceType = spaceType;
    this.swipeContainerInfo = swipeContainerInfo;
    this.textViewSpaceJoin = textViewSpaceJoin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated root, not the parent, as the value handed to bind;
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_space_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceInfoBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // The card is looked up before the root is cast, so a tree without card_view is reported as
      // missing that view even when the root is also of the wrong type.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Cast of the root itself; throws ClassCastException for a root that is not a
      // CoordinatorLayout.
      CoordinatorLayout containerView = (CoordinatorLayout) rootView;

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.space_description;
      TextView spaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (spaceDescription == null) {
        break missingId;
      }

      id = R.id.space_members_count;
      TextView spaceMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (spaceMembersCount == null) {
        break missingId;
      }

      id = R.id.space_name;
      TextView spaceName = ViewBindings.findChildViewById(rootView, id);
      if (spaceName == null) {
        break missingId;
      }

      id = R.id.space_type;
      TextView spaceType = ViewBindings.findChildViewById(rootView, id);
      if (spaceType == null) {
        break missingId;
      }

      id = R.id.swipeContainerInfo;
      SwipeRefreshLayout swipeContainerInfo = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerInfo == null) {
        break missingId;
      }

      id = R.id.textViewSpaceJoin;
      TextView textViewSpaceJoin = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpaceJoin == null) {
        break missingId;
      }

      return new FragmentSpaceInfoBinding((CoordinatorLayout) rootView, cardView, containerView,
          imageView1, spaceDescription, spaceMembersCount, spaceName, spaceType,
          swipeContainerInfo, textViewSpaceJoin);
    }
    // Example: with card_view, imageView1 and space_description present but space_members_count
    // absent, id is R.id.space_members_count and the message names it, while the later views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

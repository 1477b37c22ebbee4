/*
 * Binds the activity_seat layout, a CoordinatorLayout root holding a FrameLayout and a Toolbar, to
 * typed fields. inflate builds the tree detached, attaches it if requested, and calls bind. bind
 * stores the root as containerView and then looks up seat_fragment and toolbarSeat in that order.
 * If either is missing, bind throws with that view's resource name.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ActivitySeatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, assigned by casting the root in bind rather than by lookup.
   */
  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final FrameLayout seatFragment;

  @NonNull
  public final Toolbar toolbarSeat;

  private ActivitySeatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerView, @NonNull FrameLayout seatFragment,
      @NonNull Toolbar toolbarSeat) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.seatFragment = seatFragment;
    this.toolbarSeat = toolbarSeat;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only; the addView below attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeatBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a CoordinatorLayout throws ClassCastException
      // before any child is searched.
      CoordinatorLayout containerView = (CoordinatorLayout) rootView;

      // seat_fragment is checked before toolbarSeat, so if both are absent the error names
      // seat_fragment.
      id = R.id.seat_fragment;
      FrameLayout seatFragment = ViewBindings.findChildViewById(rootView, id);
      if (seatFragment == null) {
        break missingId;
      }

      id = R.id.toolbarSeat;
      Toolbar toolbarSeat = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeat == null) {
        break missingId;
      }

      return new ActivitySeatBinding((CoordinatorLayout) rootView, containerView, seatFragment,
          toolbarSeat);
    }
    // id still holds the lookup that returned null, and its resource name becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_seats_students layout: a RelativeLayout root, reused as containerView, plus
 * seven children. These include a SeatLayout, two CustomHorizontalScrollView instances, a
 * CustomNestedScrollView and a SwipeRefreshLayout. inflate creates the tree and passes it to bind,
 * which fetches each child by id in declaration order and stops at the first absent one, throwing
 * a NullPointerException that names it. The fields are final and set once, so a binding keeps
 * pointing at the views it was built from.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.layout.CustomHorizontalScrollView;
import com.valrorio.winjigoteachermoe.presention.ui.layout.CustomNestedScrollView;
import com.valrorio.winjigoteachermoe.presention.ui.layout.SeatLayout;

public final class FragmentSeatsStudentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final SeatLayout groupView;

  /**
   * This field and horizontalScrollViewSeat share the type CustomHorizontalScrollView and are told
   * apart only by their ids, horizontal_scroll_view and horizontal_scroll_view_seat.
   */
  @NonNull
  public final CustomHorizontalScrollView horizontalScrollView;

  @NonNull
  public final CustomHorizontalScrollView horizontalScrollViewSeat;

  @NonNull
  public final TextView resetSeatChart;

  @NonNull
  public final CustomNestedScrollView scrollViewSeat;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtViewBottomHorizontalScrollView;

  private FragmentSeatsStudentsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerView, @NonNull SeatLayout groupView,
      @NonNull CustomHorizontalScrollView horizontalScrollView,
      @NonNull CustomHorizontalScrollView horizontalScrollViewSeat,
      @NonNull TextView resetSeatChart, @NonNull CustomNestedScrollView scrollViewSeat,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtViewBottomHorizontalScrollView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.groupView = groupView;
    this.horizontalScrollView = horizontalScrollView;
    this.horizontalScrollViewSeat = horizontalScrollViewSeat;
    this.resetSeatChart = resetSeatChart;
    this.scrollViewSeat = scrollViewSeat;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtViewBottomHorizontalScrollView = txtViewBottomHorizontalScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeatsStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is left to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeatsStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned View the layout root, so bind receives the tree it expects;
    // when attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_seats_students, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeatsStudentsBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // containerView is taken from the root without a lookup, so it is never the cause of the
      // exception; a root that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout containerView = (RelativeLayout) rootView;

      id = R.id.group_view;
      SeatLayout groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      // Each lookup reassigns id before searching, which is what lets the code after the block
      // name exactly the view that was not found.
      CustomHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view_seat;
      CustomHorizontalScrollView horizontalScrollViewSeat = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollViewSeat == null) {
        break missingId;
      }

      id = R.id.resetSeatChart;
      TextView resetSeatChart = ViewBindings.findChildViewById(rootView, id);
      if (resetSeatChart == null) {
        break missingId;
      }

      id = R.id.scroll_view_seat;
      CustomNestedScrollView scrollViewSeat = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSeat == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_view_bottom_horizontal_scroll_view;
      TextView txtViewBottomHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBottomHorizontalScrollView == null) {
        break missingId;
      }

      return new FragmentSeatsStudentsBinding((RelativeLayout) rootView, containerView, groupView,
          horizontalScrollView, horizontalScrollViewSeat, resetSeatChart, scrollViewSeat,
          swipeRefreshLayout, txtViewBottomHorizontalScrollView);
    }
    // Example: if group_view is present but horizontal_scroll_view is not, the break leaves id at
    // R.id.horizontal_scroll_view, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

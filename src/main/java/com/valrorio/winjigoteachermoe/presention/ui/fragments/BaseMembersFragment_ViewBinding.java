/*
 * Connects each BaseMembersFragment view field to the view with the matching id in the inflated
 * layout, and clears those fields again on unbind. The constructor fails if a required id is
 * missing or has another type, and a second unbind throws.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.layout.CustomHorizontalScrollView;
import com.valrorio.winjigoteachermoe.presention.ui.layout.SeatLayout;

public class BaseMembersFragment_ViewBinding implements Unbinder {
  private BaseMembersFragment target;

  /**
   * Each lookup searches source by id and throws if the view is absent or not of the stated class;
   * the quoted field name appears in that error message.
   */
  public BaseMembersFragment_ViewBinding(BaseMembersFragment target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewMembers, "field 'recyclerView'", RecyclerView.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.seatLayoutContainer = Utils.findRequiredViewAsType(source, R.id.seatLayoutContainer, "field 'seatLayoutContainer'", RelativeLayout.class);
    target.seatLayout = Utils.findRequiredViewAsType(source, R.id.group_view, "field 'seatLayout'", SeatLayout.class);
    target.tvBottomScrollView = Utils.findRequiredViewAsType(source, R.id.txt_view_bottom_horizontal_scroll_view, "field 'tvBottomScrollView'", TextView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_view_seat, "field 'horizontalScrollView'", CustomHorizontalScrollView.class);
    target.workingOnHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_view, "field 'workingOnHorizontalScrollView'", CustomHorizontalScrollView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_seat, "field 'scrollView'", NestedScrollView.class);
    target.textViewReset = Utils.findRequiredViewAsType(source, R.id.resetSeatChart, "field 'textViewReset'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseMembersFragment target = this.target;
    // The null target marks bindings already cleared, which makes a second unbind an error instead
    // of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so the binding no longer holds
    // the fragment.
    this.target = null;

    // Every field is nulled so the fragment keeps no references to views of a destroyed layout;
    // code that runs afterward sees null.
    target.containerView = null;
    target.recyclerView = null;
    target.containerEmpty = null;
    target.swipeRefreshLayout = null;
    target.seatLayoutContainer = null;
    target.seatLayout = null;
    target.tvBottomScrollView = null;
    target.horizontalScrollView = null;
    target.workingOnHorizontalScrollView = null;
    target.scrollView = null;
    target.textViewReset = null;
  }
}

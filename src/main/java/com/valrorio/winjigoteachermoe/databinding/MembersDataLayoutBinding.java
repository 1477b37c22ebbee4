/*
 * Holds typed references to the views of the members_data_layout resource and offers static
 * factories that inflate or bind that layout through the data binding library. The overloads that
 * take no component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * component-taking overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.members_data_layout. Every field is final and is set once by the protected
 * constructor, which MembersDataLayoutBindingImpl calls with views it has already located.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.OnlyVerticalSwipeRefreshLayout;
import com.valrorio.winjigoteachermoe.presention.ui.layout.CustomHorizontalScrollView;
import com.valrorio.winjigoteachermoe.presention.ui.layout.CustomNestedScrollView;
import com.valrorio.winjigoteachermoe.presention.ui.layout.SeatLayout;

/**
 * Callers hold this abstract type, while MembersDataLayoutBindingImpl extends it and supplies the
 * actual views through the constructor.
 */
public abstract class MembersDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SeatLayout groupView;

  @NonNull
  public final CustomHorizontalScrollView horizontalScrollView;

  @NonNull
  public final CustomHorizontalScrollView horizontalScrollViewSeat;

  @NonNull
  public final RecyclerView recyclerViewMembers;

  @NonNull
  public final TextView resetSeatChart;

  @NonNull
  public final CustomNestedScrollView scrollViewSeat;

  @NonNull
  public final RelativeLayout seatLayoutContainer;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtViewBottomHorizontalScrollView;

  /**
   * Passes the binding component, root view and count of observed local fields straight to
   * ViewDataBinding, then stores each view argument in its field. Two parameters share the
   * CustomHorizontalScrollView type, so a subclass that swaps them would still compile while
   * binding the wrong view.
   */
  protected MembersDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeatLayout groupView, CustomHorizontalScrollView horizontalScrollView,
      CustomHorizontalScrollView horizontalScrollViewSeat, RecyclerView recyclerViewMembers,
      TextView resetSeatChart, CustomNestedScrollView scrollViewSeat,
      RelativeLayout seatLayoutContainer, OnlyVerticalSwipeRefreshLayout swipeRefreshLayout,
      TextView txtViewBottomHorizontalScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupView = groupView;
    this.horizontalScrollView = horizontalScrollView;
    this.horizontalScrollViewSeat = horizontalScrollViewSeat;
    this.recyclerViewMembers = recyclerViewMembers;
    this.resetSeatChart = resetSeatChart;
    this.scrollViewSeat = scrollViewSeat;
    this.seatLayoutContainer = seatLayoutContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtViewBottomHorizontalScrollView = txtViewBottomHorizontalScrollView;
  }

  @NonNull
  public static MembersDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the new view takes layout params from root but
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembersDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, in the other inflateInternal call and in bind. Changing the
    // layout means changing all three.
    return ViewDataBinding.<MembersDataLayoutBinding>inflateInternal(inflater, R.layout.members_data_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MembersDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembersDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned root has no parent, and the caller must add it to a
    // container itself.
    return ViewDataBinding.<MembersDataLayoutBinding>inflateInternal(inflater, R.layout.members_data_layout, null, false, component);
  }

  public static MembersDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MembersDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view. The cast holds only if the view was
    // inflated from members_data_layout.
    return (MembersDataLayoutBinding)bind(component, view, R.layout.members_data_layout);
  }
}

/*
 * Gives typed access to the fragment_student_attendance_sis layout: a date-picker row with start
 * and end date TextViews, a RecyclerView, an OnlyVerticalSwipeRefreshLayout and the root
 * LinearLayout. Both inflate overloads feed bind, which finds each child by id in a fixed order.
 * It builds the binding only when all are present and otherwise throws, naming the first missing
 * id. containerView is the root, so it and getRoot are the same object.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.OnlyVerticalSwipeRefreshLayout;

public final class FragmentStudentAttendanceSisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final LinearLayout linearLayoutDatePicker;

  @NonNull
  public final RecyclerView recyclerViewAttendance;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewEndDate;

  @NonNull
  public final TextView textViewStartDate;

  /**
   * Private, so an instance always holds all six views plus the root.
   */
  private FragmentStudentAttendanceSisBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerView, @NonNull LinearLayout linearLayoutDatePicker,
      @NonNull RecyclerView recyclerViewAttendance,
      @NonNull OnlyVerticalSwipeRefreshLayout refreshLayout, @NonNull TextView textViewEndDate,
      @NonNull TextView textViewStartDate) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.linearLayoutDatePicker = linearLayoutDatePicker;
    this.recyclerViewAttendance = recyclerViewAttendance;
    this.refreshLayout = refreshLayout;
    this.textViewEndDate = textViewEndDate;
    this.textViewStartDate = textViewStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentAttendanceSisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentAttendanceSisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root rather than the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_student_attendance_sis, parent, false);
    // Attached by hand, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentAttendanceSisBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The container is the root, so it is cast instead of searched; a root that is not a
      // LinearLayout throws ClassCastException before any lookup.
      LinearLayout containerView = (LinearLayout) rootView;

      id = R.id.linearLayoutDatePicker;
      // Searches below rootView only; a match of another type fails this assignment with
      // ClassCastException.
      LinearLayout linearLayoutDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDatePicker == null) {
        break missingId;
      }

      id = R.id.recyclerViewAttendance;
      RecyclerView recyclerViewAttendance = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAttendance == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      OnlyVerticalSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The end date is checked before the start date, so if both are absent the error names
      // R.id.textViewEndDate.
      id = R.id.textViewEndDate;
      TextView textViewEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndDate == null) {
        break missingId;
      }

      id = R.id.textViewStartDate;
      TextView textViewStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartDate == null) {
        break missingId;
      }

      return new FragmentStudentAttendanceSisBinding((LinearLayout) rootView, containerView,
          linearLayoutDatePicker, recyclerViewAttendance, refreshLayout, textViewEndDate,
          textViewStartDate);
    }
    // id keeps the id of the lookup that failed, and getResourceName turns it into the full name
    // that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

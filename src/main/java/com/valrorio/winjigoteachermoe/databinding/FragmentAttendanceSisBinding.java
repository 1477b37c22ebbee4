/*
 * Wraps fragment_attendance_sis, whose only bound view is its RelativeLayout root. Callers reach
 * the root through both getRoot and containerView. Because there are no children to look up, bind
 * cannot fail for a missing ID. It fails only on a null root or on a root that is not a
 * RelativeLayout.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrorio.winjigoteachermoe.R;

public final class FragmentAttendanceSisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerView;

  private FragmentAttendanceSisBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerView) {
    this.rootView = rootView;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceSisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceSisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_attendance_sis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceSisBinding bind(@NonNull View rootView) {
    // Explicit check, so a null root gives a NullPointerException with the message rootView
    // instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this same object, so containerView and getRoot are interchangeable.
    RelativeLayout containerView = (RelativeLayout) rootView;

    return new FragmentAttendanceSisBinding((RelativeLayout) rootView, containerView);
  }
}

package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrorio.winjigoteachermoe.R;

/**
 * Bindings group class for the {@code item_attendance_status} layout file. This class provide easy
 * access to {@link View} by provided IDs. There are two ways to instantiate a Binding class:
 * <p>
 * 1. Inflate contents of {@code item_attendance_status.xml} and bind them. Inflated {@link View} can be
 * retrieved by reading {@link #getRoot()}:
 * <pre>
 *   <code>
 *     ItemAttendanceStatusBinding binding = ItemAttendanceStatusBinding.inflate(inflater, parent, false)
 *   </code>
 * </pre>
 * 2. Bind an existing View:
 * <pre>
 *   <code>
 *     ItemAttendanceStatusBinding binding = ItemAttendanceStatusBinding.bind(view)
 *   </code>
 * </pre>
 * Note that second way creates new {@link View} wrapper object each time it is called.
 */
public final class ItemAttendanceStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. The root itself is the container, so binding needs no child lookup
   * and cannot fail on a missing id.
   */
  @NonNull
  public final LinearLayout linearLayoutContainer;

  private ItemAttendanceStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutContainer) {
    this.rootView = rootView;
    this.linearLayoutContainer = linearLayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_attendance_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceStatusBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime. This check names the argument instead of failing
    // later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    LinearLayout linearLayoutContainer = (LinearLayout) rootView;

    return new ItemAttendanceStatusBinding((LinearLayout) rootView, linearLayoutContainer);
  }
}

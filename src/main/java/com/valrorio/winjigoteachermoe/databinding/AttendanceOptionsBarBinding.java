/*
 * Exposes the calendar image, the bar container and the session-name text of the
 * attendance_options_bar layout as typed fields, with static factories that inflate that layout or
 * bind an existing view. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.attendance_options_bar. A
 * concrete subclass locates the three views and passes them to the protected constructor.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrorio.winjigoteachermoe.R;

public abstract class AttendanceOptionsBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCalendar;

  @NonNull
  public final LinearLayout linearLayoutBar;

  @NonNull
  public final TextView textViewSessionName;

  /**
   * The three view references are assigned once here and stay fixed for the binding's lifetime;
   * the subclass in this package passes 0 for _localFieldCount.
   */
  protected AttendanceOptionsBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewCalendar, LinearLayout linearLayoutBar, TextView textViewSessionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCalendar = imageViewCalendar;
    this.linearLayoutBar = linearLayoutBar;
    this.textViewSessionName = textViewSessionName;
  }

  @NonNull
  public static AttendanceOptionsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendanceOptionsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given; when it is false, root only supplies layout parameters
    // for the inflated bar.
    return ViewDataBinding.<AttendanceOptionsBarBinding>inflateInternal(inflater, R.layout.attendance_options_bar, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceOptionsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendanceOptionsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttendanceOptionsBarBinding>inflateInternal(inflater, R.layout.attendance_options_bar, null, false, component);
  }

  public static AttendanceOptionsBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceOptionsBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from attendance_options_bar; the result is cast to this
    // abstract type.
    return (AttendanceOptionsBarBinding)bind(component, view, R.layout.attendance_options_bar);
  }
}

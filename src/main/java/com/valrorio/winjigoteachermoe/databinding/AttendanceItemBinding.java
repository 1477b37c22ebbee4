/*
 * Holds typed references to the seven views of the attendance_item layout and supplies static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated overload. As a result, all inflation ends in ViewDataBinding.inflateInternal and all
 * binding ends in ViewDataBinding.bind, both with R.layout.attendance_item. The class is abstract:
 * a concrete subclass finds the views and hands them to the protected constructor, after which the
 * references never change.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrorio.winjigoteachermoe.R;

public abstract class AttendanceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView attendanceCountTv;

  @NonNull
  public final ImageView cameraIv;

  @NonNull
  public final ImageView checkmarkIconIv;

  @NonNull
  public final TextView classSubjectTv;

  @NonNull
  public final TextView roomInformationTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvText;

  /**
   * Called by the concrete subclass; _localFieldCount tells the base class how many observable
   * fields it tracks, and each view argument is stored once in its final field.
   */
  protected AttendanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attendanceCountTv, ImageView cameraIv, ImageView checkmarkIconIv,
      TextView classSubjectTv, TextView roomInformationTv, TextView timeTv, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceCountTv = attendanceCountTv;
    this.cameraIv = cameraIv;
    this.checkmarkIconIv = checkmarkIconIv;
    this.classSubjectTv = classSubjectTv;
    this.roomInformationTv = roomInformationTv;
    this.timeTv = timeTv;
    this.tvText = tvText;
  }

  @NonNull
  public static AttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttendanceItemBinding>inflateInternal(inflater, R.layout.attendance_item, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, inflation uses a null root and never attaches, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<AttendanceItemBinding>inflateInternal(inflater, R.layout.attendance_item, null, false, component);
  }

  public static AttendanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from attendance_item; the cast assumes the
    // view came from that layout.
    return (AttendanceItemBinding)bind(component, view, R.layout.attendance_item);
  }
}

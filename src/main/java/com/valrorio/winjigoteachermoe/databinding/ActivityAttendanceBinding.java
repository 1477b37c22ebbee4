/*
 * Declares the views of the activity_attendance layout that a binding exposes, and the static
 * factories that create a binding for that layout. The fields are set once by the constructor that
 * the generated Impl subclass calls. Each inflate and bind overload sends the layout id to
 * ViewDataBinding, so data binding's mapper resolves the concrete class: DataBinderMapperImpl can
 * build ActivityAttendanceBindingImpl from the layout's name. The overloads without a component
 * fill in DataBindingUtil's default component.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrorio.winjigoteachermoe.R;

public abstract class ActivityAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView calendarDate;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imageViewProfile;

  /**
   * Not a view: this holds the binding of the included toolbar layout, and it is typed as a
   * binding so that its own views can be reached.
   */
  @NonNull
  public final ToolbarBinding includeToolBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView timetableDate;

  /**
   * Also a child binding, for the included home_empty_view_layout.
   */
  @NonNull
  public final HomeEmptyViewLayoutBinding timetableEmptyView;

  @NonNull
  public final android.widget.TextView timetableNextBtn;

  @NonNull
  public final android.widget.TextView timetablePreviousBtn;

  @NonNull
  public final android.widget.TextView userNameTv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * ActivityAttendanceBindingImpl passes 2, one for each included binding.
   */
  protected ActivityAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView calendarDate, de.hdodenhof.circleimageview.CircleImageView imageViewProfile, ToolbarBinding includeToolBar, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView timetableDate, HomeEmptyViewLayoutBinding timetableEmptyView, android.widget.TextView timetableNextBtn, android.widget.TextView timetablePreviousBtn, android.widget.TextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarDate = calendarDate;
    this.imageViewProfile = imageViewProfile;
    this.includeToolBar = includeToolBar;
    this.recyclerView = recyclerView;
    this.timetableDate = timetableDate;
    this.timetableEmptyView = timetableEmptyView;
    this.timetableNextBtn = timetableNextBtn;
    this.timetablePreviousBtn = timetablePreviousBtn;
    this.userNameTv = userNameTv;
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the usual LayoutInflater meaning: when it is true, the new tree is added to
    // root.
    return ViewDataBinding.<ActivityAttendanceBinding>inflateInternal(inflater, R.layout.activity_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller has to add the root view to a
    // container.
    return ViewDataBinding.<ActivityAttendanceBinding>inflateInternal(inflater, R.layout.activity_attendance, null, false, component);
  }

  @NonNull
  public static ActivityAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because, for this layout id, the mapper returns
    // ActivityAttendanceBindingImpl, a subclass of this class.
    return (ActivityAttendanceBinding)bind(component, view, R.layout.activity_attendance);
  }
}

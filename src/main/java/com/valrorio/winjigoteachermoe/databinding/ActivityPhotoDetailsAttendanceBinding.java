/*
 * Declares the data-binding holder for the activity_photo_details_attendance layout. It exposes
 * two buttons and a ZoomableImageView as final fields, set through the protected constructor.
 * Because the class is abstract, instances come only from ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one explicitly, so
 * every path ends in one of those two calls.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrorio.winjigoteachermoe.R;
import com.ravikoradiya.zoomableimageview.ZoomableImageView;

public abstract class ActivityPhotoDetailsAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final Button identifiedImage;

  @NonNull
  public final ZoomableImageView imageView;

  @NonNull
  public final Button unIdentifiedImage;

  protected ActivityPhotoDetailsAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button identifiedImage, ZoomableImageView imageView,
      Button unIdentifiedImage) {
    // The base class receives the component, the root view and the local field count; this class
    // itself stores only the three child views.
    super(_bindingComponent, _root, _localFieldCount);
    this.identifiedImage = identifiedImage;
    this.imageView = imageView;
    this.unIdentifiedImage = unIdentifiedImage;
  }

  @NonNull
  public static ActivityPhotoDetailsAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload so the default component is resolved in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoDetailsAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here, so whatever component is passed, the result is built from
    // activity_photo_details_attendance.
    return ViewDataBinding.<ActivityPhotoDetailsAttendanceBinding>inflateInternal(inflater, R.layout.activity_photo_details_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoDetailsAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoDetailsAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no parent layout parameters and is
    // not attached to anything.
    return ViewDataBinding.<ActivityPhotoDetailsAttendanceBinding>inflateInternal(inflater, R.layout.activity_photo_details_attendance, null, false, component);
  }

  public static ActivityPhotoDetailsAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoDetailsAttendanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id on the given view; the cast
    // relies on that result being an instance of this class.
    return (ActivityPhotoDetailsAttendanceBinding)bind(component, view, R.layout.activity_photo_details_attendance);
  }
}

/*
 * Declares what a binding of the activity_camera layout exposes: three button-like text views, an
 * action row, an image list and two included child bindings. The fields are assigned once by the
 * constructor that the generated Impl subclass calls. The inflate and bind factories pass
 * R.layout.activity_camera to ViewDataBinding, and data binding's mapper supplies the concrete
 * class for it. The overloads without a component use DataBindingUtil's default component.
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

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCamera;

  @NonNull
  public final android.widget.TextView btnGallery;

  @NonNull
  public final android.widget.TextView btnSubmitImages;

  @NonNull
  public final android.widget.LinearLayout containerActions;

  /**
   * The binding of the included empty_members_layout, whose root LinearLayout is its
   * containerEmpty field.
   */
  @NonNull
  public final EmptyMembersLayoutBinding includeEmptyMembersLayout;

  @NonNull
  public final ToolbarBinding includeToolBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerImages;

  /**
   * _localFieldCount is chosen by the Impl subclass, which tracks the included bindings as
   * observable fields.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCamera, android.widget.TextView btnGallery, android.widget.TextView btnSubmitImages, android.widget.LinearLayout containerActions, EmptyMembersLayoutBinding includeEmptyMembersLayout, ToolbarBinding includeToolBar, androidx.recyclerview.widget.RecyclerView recyclerImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.btnSubmitImages = btnSubmitImages;
    this.containerActions = containerActions;
    this.includeEmptyMembersLayout = includeEmptyMembersLayout;
    this.includeToolBar = includeToolBar;
    this.recyclerImages = recyclerImages;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must attach the returned binding's root view.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's Impl subclass for
    // R.layout.activity_camera.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}

/*
 * Declares the data-binding class for the home_empty_view_layout layout, exposing a
 * LinearLayoutCompat container, a TextView and an ImageView. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() instead. Because the
 * class is abstract, the object those calls return is an instance of a concrete subclass.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrorio.winjigoteachermoe.R;

public abstract class HomeEmptyViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView course;

  @NonNull
  public final ImageView icon;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding and keeps the
   * three child views for direct access.
   */
  protected HomeEmptyViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, TextView course, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.course = course;
    this.icon = icon;
  }

  @NonNull
  public static HomeEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to root is left to inflateInternal through
    // attachToRoot rather than done with addView.
    return ViewDataBinding.<HomeEmptyViewLayoutBinding>inflateInternal(inflater, R.layout.home_empty_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeEmptyViewLayoutBinding>inflateInternal(inflater, R.layout.home_empty_view_layout, null, false, component);
  }

  public static HomeEmptyViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeEmptyViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to produce for view, and the cast
    // narrows its result to this class.
    return (HomeEmptyViewLayoutBinding)bind(component, view, R.layout.home_empty_view_layout);
  }
}

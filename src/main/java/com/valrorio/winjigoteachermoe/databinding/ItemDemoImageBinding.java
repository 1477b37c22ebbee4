/*
 * Declares the data-binding class for the item_demo_image layout, holding an image view and two
 * image buttons that a concrete subclass passes in through the protected constructor. The static
 * inflate and bind methods do no view lookups themselves; they delegate to ViewDataBinding with
 * this layout's id and type or cast the result. Each overload without a component argument fills
 * in DataBindingUtil.getDefaultComponent() and calls the deprecated overload that takes one.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrorio.winjigoteachermoe.R;

public abstract class ItemDemoImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton removeIv;

  @NonNull
  public final ImageButton zoomIv;

  protected ItemDemoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageButton removeIv, ImageButton zoomIv) {
    // The component, root and local field count are handed to ViewDataBinding, which keeps them;
    // only the three view fields are held here.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.removeIv = removeIv;
    this.zoomIv = zoomIv;
  }

  @NonNull
  public static ItemDemoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDemoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDemoImageBinding>inflateInternal(inflater, R.layout.item_demo_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDemoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDemoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, matching the parentless overload above it.
    return ViewDataBinding.<ItemDemoImageBinding>inflateInternal(inflater, R.layout.item_demo_image, null, false, component);
  }

  @NonNull
  public static ItemDemoImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDemoImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for R.layout.item_demo_image through the
    // library; the result is cast here to this type.
    return (ItemDemoImageBinding)bind(component, view, R.layout.item_demo_image);
  }
}

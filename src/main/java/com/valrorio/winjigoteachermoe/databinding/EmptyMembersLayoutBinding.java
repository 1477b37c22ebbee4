/*
 * Declares the data-binding base for empty_members_layout, a LinearLayout that holds an
 * empty-state text. EmptyMembersLayoutBindingImpl fills the two fields. The static factories pass
 * R.layout.empty_members_layout to ViewDataBinding, so data binding's mapper supplies that
 * subclass. ActivityCameraBinding holds an instance of this class for its included copy of the
 * layout.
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

public abstract class EmptyMembersLayoutBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, slot 0 in the Impl's mapping, not a child of it.
   */
  @NonNull
  public final android.widget.LinearLayout containerEmpty;

  @NonNull
  public final android.widget.TextView textViewEmpty;

  /**
   * The Impl passes 0 for _localFieldCount, because this layout observes nothing.
   */
  protected EmptyMembersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout containerEmpty, android.widget.TextView textViewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEmpty = containerEmpty;
    this.textViewEmpty = textViewEmpty;
  }

  @NonNull
  public static EmptyMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root.
    return ViewDataBinding.<EmptyMembersLayoutBinding>inflateInternal(inflater, R.layout.empty_members_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyMembersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is not attached; the caller places the root view.
    return ViewDataBinding.<EmptyMembersLayoutBinding>inflateInternal(inflater, R.layout.empty_members_layout, null, false, component);
  }

  @NonNull
  public static EmptyMembersLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyMembersLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the mapper's result for this layout id to this type.
    return (EmptyMembersLayoutBinding)bind(component, view, R.layout.empty_members_layout);
  }
}

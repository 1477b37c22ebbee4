/*
 * Declares the data-binding class for R.layout.activity_validation: a submit button, an included
 * toolbar layout, the ConstraintLayout root and two RecyclerViews. The class is abstract. Each
 * inflate and bind overload delegates to the data-binding library with this layout id, and the
 * library returns a concrete instance. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads take an explicit component.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigoteachermoe.R;

public abstract class ActivityValidationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ToolbarBinding includeToolBar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final RecyclerView recyclerViewMembers;

  protected ActivityValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit, ToolbarBinding includeToolBar, ConstraintLayout main,
      RecyclerView recyclerImages, RecyclerView recyclerViewMembers) {
    // The component, root and local field count go to ViewDataBinding, which uses them to track
    // bound variables for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.includeToolBar = includeToolBar;
    this.main = main;
    this.recyclerImages = recyclerImages;
    this.recyclerViewMembers = recyclerViewMembers;
  }

  @NonNull
  public static ActivityValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding. When attachToRoot is true, the
    // view is added to root.
    return ViewDataBinding.<ActivityValidationBinding>inflateInternal(inflater, R.layout.activity_validation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component path as above, but with no parent, so the view is neither parented
    // nor attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false explicitly, matching the detached inflate overload above.
    return ViewDataBinding.<ActivityValidationBinding>inflateInternal(inflater, R.layout.activity_validation, null, false, component);
  }

  public static ActivityValidationBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id so it builds the binding for
    // activity_validation. The result is cast down to this type.
    return (ActivityValidationBinding)bind(component, view, R.layout.activity_validation);
  }
}

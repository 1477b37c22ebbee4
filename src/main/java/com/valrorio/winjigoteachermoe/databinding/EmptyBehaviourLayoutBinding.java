/*
 * Wraps the RelativeLayout root of the empty-behaviour layout without looking up any child views.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding of the included empty_view_layout (a RelativeLayout holding the empty message). */
public final class EmptyBehaviourLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private EmptyBehaviourLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBehaviourLayoutBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given view is not a RelativeLayout.
    return new EmptyBehaviourLayoutBinding((RelativeLayout) rootView);
  }
}

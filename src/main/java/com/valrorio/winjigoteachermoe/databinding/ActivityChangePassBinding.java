/*
 * Wraps the change-password screen, a CoordinatorLayout root with one required toolbar, as typed
 * fields built by inflate and bind.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ActivityChangePassBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final Toolbar toolbar1;

  private ActivityChangePassBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerView, @NonNull Toolbar toolbar1) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.toolbar1 = toolbar1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassBinding bind(@NonNull View rootView) {
    // The root is its own container view and is cast directly, because child lookups skip the
    // root.
    CoordinatorLayout containerView = (CoordinatorLayout) rootView;

    // With only one required child, the missing-view case is handled inline, and the exception
    // names toolbar1 by its resource name.
    Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, R.id.toolbar1);
    if (toolbar1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar1)));
    }

    return new ActivityChangePassBinding((CoordinatorLayout) rootView, containerView, toolbar1);
  }
}

/*
 * Binds the members_base_fragment layout, whose root RelativeLayout is also exposed as
 * containerView. There are no child views to look up, so bind only checks for null and casts.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrorio.winjigoteachermoe.R;

public final class MembersBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object that getRoot returns, not a nested layout.
   */
  @NonNull
  public final RelativeLayout containerView;

  private MembersBaseFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerView) {
    this.rootView = rootView;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembersBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembersBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.members_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembersBaseFragmentBinding bind(@NonNull View rootView) {
    // A null root throws with the message "rootView"; a non-null root that is not a RelativeLayout
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout containerView = (RelativeLayout) rootView;

    return new MembersBaseFragmentBinding((RelativeLayout) rootView, containerView);
  }
}

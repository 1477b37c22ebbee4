/*
 * Binds the fragment_members layout, whose only bound view is the root itself. bind does no child
 * lookups, and getRoot and containerView return the same RelativeLayout.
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

public final class FragmentMembersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerView;

  private FragmentMembersBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembersBinding bind(@NonNull View rootView) {
    // No lookup can fail in this bind, so this null check is its only guard. A root that is not a
    // RelativeLayout still fails at the casts below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // containerView is taken from the root rather than from a child, so both constructor arguments
    // are one object.
    RelativeLayout containerView = (RelativeLayout) rootView;

    return new FragmentMembersBinding((RelativeLayout) rootView, containerView);
  }
}

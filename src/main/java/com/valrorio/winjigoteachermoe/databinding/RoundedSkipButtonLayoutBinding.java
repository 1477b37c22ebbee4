/*
 * Binds rounded_skip_button_layout, whose root is itself a TextView, so bind does no id lookups.
 * It checks the root for null, casts it, and stores it as both rootView and textviewSkipUserGuide.
 * inflate inflates unattached, adds the root to parent when asked, then binds it.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrorio.winjigoteachermoe.R;

public final class RoundedSkipButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textviewSkipUserGuide;

  private RoundedSkipButtonLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView textviewSkipUserGuide) {
    this.rootView = rootView;
    this.textviewSkipUserGuide = textviewSkipUserGuide;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedSkipButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedSkipButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the TextView root rather than parent.
    View root = inflater.inflate(R.layout.rounded_skip_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedSkipButtonLayoutBinding bind(@NonNull View rootView) {
    // This explicit check is needed because there is no child lookup that would fail first on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    TextView textviewSkipUserGuide = (TextView) rootView;

    return new RoundedSkipButtonLayoutBinding((TextView) rootView, textviewSkipUserGuide);
  }
}

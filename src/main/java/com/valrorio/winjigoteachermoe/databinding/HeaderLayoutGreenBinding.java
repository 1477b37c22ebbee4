/*
 * Binds the header_layout_green layout, which consists of one TextView. That view is both the root
 * and textViewSection, so bind only checks and casts the root.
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

public final class HeaderLayoutGreenBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView.
   */
  @NonNull
  public final TextView textViewSection;

  private HeaderLayoutGreenBinding(@NonNull TextView rootView, @NonNull TextView textViewSection) {
    this.rootView = rootView;
    this.textViewSection = textViewSection;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated TextView comes back unattached and is added to parent only when attachToParent
    // is true, so bind always receives the TextView itself and never parent.
    View root = inflater.inflate(R.layout.header_layout_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutGreenBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the message "rootView"; a root
    // that is not a TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textViewSection = (TextView) rootView;

    return new HeaderLayoutGreenBinding((TextView) rootView, textViewSection);
  }
}

/*
 * View binding for a layout whose root is itself a single TextView, so the binding exposes that
 * one view twice: as the root and as textViewAdditionalInfo.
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

public final class ItemAdditionalCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewAdditionalInfo;

  private ItemAdditionalCellBinding(@NonNull TextView rootView,
      @NonNull TextView textViewAdditionalInfo) {
    this.rootView = rootView;
    this.textViewAdditionalInfo = textViewAdditionalInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_additional_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalCellBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so a null root is the only failure checked. This explicit
    // check takes the place of the missing-id path the other bindings use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get the same object. A root that is not a TextView throws ClassCastException.
    TextView textViewAdditionalInfo = (TextView) rootView;

    return new ItemAdditionalCellBinding((TextView) rootView, textViewAdditionalInfo);
  }
}

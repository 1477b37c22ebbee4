/*
 * Wraps the item_spinner_dropdown layout, whose root is a single TextView, in a holder. The
 * inflate overloads inflate the layout and pass the root to bind. bind casts the root and stores
 * it as both the root and the one named field, with no child lookup, so the only failures are a
 * null or non-TextView root.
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

public final class ItemSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same TextView as rootView; bind passes the cast root into both constructor
   * parameters.
   */
  @NonNull
  public final TextView textViewSpinner1;

  private ItemSpinnerDropdownBinding(@NonNull TextView rootView,
      @NonNull TextView textViewSpinner1) {
    this.rootView = rootView;
    this.textViewSpinner1 = textViewSpinner1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the TextView is left detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the TextView itself is returned and bound. Attaching, if
    // asked, happens through addView below.
    View root = inflater.inflate(R.layout.item_spinner_dropdown, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDropdownBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException when the root is not a TextView.
    TextView textViewSpinner1 = (TextView) rootView;

    return new ItemSpinnerDropdownBinding((TextView) rootView, textViewSpinner1);
  }
}

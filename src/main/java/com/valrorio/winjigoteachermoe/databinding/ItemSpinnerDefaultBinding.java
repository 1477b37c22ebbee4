/*
 * Wraps the item_spinner_default layout, whose root is a single TextView, in a holder. The inflate
 * overloads inflate the layout and pass the root to bind. bind casts the root and uses it as both
 * the root and the one named field, so no child search or missing-ID report is involved.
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

public final class ItemSpinnerDefaultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same TextView as rootView; bind assigns the single root view to both fields.
   */
  @NonNull
  public final TextView textViewSpinner1;

  private ItemSpinnerDefaultBinding(@NonNull TextView rootView,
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
  public static ItemSpinnerDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the TextView gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the TextView itself is returned and then attached, if asked,
    // by addView below.
    View root = inflater.inflate(R.layout.item_spinner_default, parent, false);
    // A true attachToParent requires a non-null parent to call addView on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDefaultBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException at this cast.
    TextView textViewSpinner1 = (TextView) rootView;

    return new ItemSpinnerDefaultBinding((TextView) rootView, textViewSpinner1);
  }
}

/*
 * Wraps the item_spinner_dropdown_wrapper layout, a LinearLayout holding one TextView, in a
 * holder. The inflate overloads inflate the layout and pass the root to bind, and bind can also
 * wrap an existing view. bind searches for the text view by ID under the root, rather than
 * treating the root itself as the text view. It builds the holder only if the text view is found
 * and throws, naming the ID, if it is not.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ItemSpinnerDropdownWrapperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child of the LinearLayout root, unlike the same-named field in the dropdown holder,
   * where the root itself is the text view.
   */
  @NonNull
  public final TextView textViewSpinner1;

  private ItemSpinnerDropdownWrapperBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewSpinner1) {
    this.rootView = rootView;
    this.textViewSpinner1 = textViewSpinner1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDropdownWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are set and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDropdownWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout comes back as the root. Any parent only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.item_spinner_dropdown_wrapper, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDropdownWrapperBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, its ID is reported.
    int id;
    missingId: {
      id = R.id.textViewSpinner1;
      // The search covers the root's descendants. A root that is itself a TextView with this ID,
      // as in the single-view spinner layouts, would not satisfy it.
      TextView textViewSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpinner1 == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup, so a wrong root class is reported only once
      // the child has been found.
      return new ItemSpinnerDropdownWrapperBinding((LinearLayout) rootView, textViewSpinner1);
    }
    // This is reached only when textViewSpinner1 is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

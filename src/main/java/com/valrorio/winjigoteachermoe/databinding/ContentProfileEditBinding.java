/*
 * Exposes the four required views of the content_profile_edit layout, two EditTexts and two
 * Material TextInputLayouts, under a RelativeLayout root. inflate creates the layout and passes
 * the root to bind. bind looks up each child by ID and builds the instance only when every one is
 * present. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.valrorio.winjigoteachermoe.R;

public final class ContentProfileEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextFName;

  @NonNull
  public final EditText editTextFamilyName;

  @NonNull
  public final TextInputLayout fName;

  @NonNull
  public final TextInputLayout lName;

  /**
   * Reached only from bind, after all four lookups have returned views.
   */
  private ContentProfileEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextFName, @NonNull EditText editTextFamilyName,
      @NonNull TextInputLayout fName, @NonNull TextInputLayout lName) {
    this.rootView = rootView;
    this.editTextFName = editTextFName;
    this.editTextFamilyName = editTextFamilyName;
    this.fName = fName;
    this.lName = lName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens below only on request, and a null parent
    // then makes addView throw.
    View root = inflater.inflate(R.layout.content_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProfileEditBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If lName is the only absent view, three lookups pass, id is left as R.id.lName, and that
    // name appears in the exception.
    missingId: {
      id = R.id.editTextFName;
      EditText editTextFName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFName == null) {
        break missingId;
      }

      id = R.id.editTextFamilyName;
      EditText editTextFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFamilyName == null) {
        break missingId;
      }

      id = R.id.fName;
      TextInputLayout fName = ViewBindings.findChildViewById(rootView, id);
      if (fName == null) {
        break missingId;
      }

      id = R.id.lName;
      TextInputLayout lName = ViewBindings.findChildViewById(rootView, id);
      if (lName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ContentProfileEditBinding((RelativeLayout) rootView, editTextFName,
          editTextFamilyName, fName, lName);
    }
    // Runs only after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

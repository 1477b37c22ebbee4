/*
 * Gives typed access to the five required views of the content_change_pass layout: a TextView, a
 * Material TextInputLayout and three EditTexts. inflate builds the layout and forwards its root to
 * bind. bind verifies every child by ID before calling the private constructor, so all fields are
 * non-null once an instance exists. The first absent view stops binding with a
 * NullPointerException that names its ID.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.valrorio.winjigoteachermoe.R;

public final class ContentChangePassBinding implements ViewBinding {
  /**
   * Private; callers obtain it through getRoot as the LinearLayout passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createLocalPasswordTV;

  @NonNull
  public final TextInputLayout currentPass;

  @NonNull
  public final EditText editTextCurrentPass;

  @NonNull
  public final EditText editTextNewPass;

  @NonNull
  public final EditText editTextPassConfirm;

  /**
   * Invoked solely by bind, once all five views have been found.
   */
  private ContentChangePassBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createLocalPasswordTV, @NonNull TextInputLayout currentPass,
      @NonNull EditText editTextCurrentPass, @NonNull EditText editTextNewPass,
      @NonNull EditText editTextPassConfirm) {
    this.rootView = rootView;
    this.createLocalPasswordTV = createLocalPasswordTV;
    this.currentPass = currentPass;
    this.editTextCurrentPass = editTextCurrentPass;
    this.editTextNewPass = editTextNewPass;
    this.editTextPassConfirm = editTextPassConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; adding to it happens below when
    // attachToParent is true, and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.content_change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChangePassBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Checks run in the order the views are declared. If currentPass is missing, only
    // createLocalPasswordTV is checked before id stops at R.id.currentPass.
    missingId: {
      id = R.id.createLocalPasswordTV;
      TextView createLocalPasswordTV = ViewBindings.findChildViewById(rootView, id);
      if (createLocalPasswordTV == null) {
        break missingId;
      }

      id = R.id.currentPass;
      // The view with this ID is assigned as TextInputLayout; a view of another class fails here
      // with ClassCastException.
      TextInputLayout currentPass = ViewBindings.findChildViewById(rootView, id);
      if (currentPass == null) {
        break missingId;
      }

      id = R.id.editTextCurrentPass;
      EditText editTextCurrentPass = ViewBindings.findChildViewById(rootView, id);
      if (editTextCurrentPass == null) {
        break missingId;
      }

      id = R.id.editTextNewPass;
      EditText editTextNewPass = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewPass == null) {
        break missingId;
      }

      id = R.id.editTextPassConfirm;
      EditText editTextPassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassConfirm == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ContentChangePassBinding((LinearLayout) rootView, createLocalPasswordTV,
          currentPass, editTextCurrentPass, editTextNewPass, editTextPassConfirm);
    }
    // Only a break reaches here; id names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

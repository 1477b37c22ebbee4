/*
 * Binds the login screen's view tree to typed, final fields so callers can reach its button, text
 * fields, sign-in images and scroll form without repeated lookups. Both inflate overloads turn
 * R.layout.activity_login into a view and pass it to bind. bind finds each required child by id
 * and builds the instance only when every one of them exists. The fields never change after
 * construction, so one instance stays tied to the view tree it was bound to.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrorio.winjigoteachermoe.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final EditText emailView;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final ImageView imageViewADFS;

  @NonNull
  public final ImageView imageViewFacebook;

  @NonNull
  public final ImageView imageViewGoogle;

  @NonNull
  public final ImageView imageViewIEIS;

  @NonNull
  public final ImageView imageViewMicrosoft;

  @NonNull
  public final ImageView imageViewOffice;

  @NonNull
  public final LinearLayout linearLayoutLocal;

  @NonNull
  public final LinearLayout linearLayoutOr;

  @NonNull
  public final NestedScrollView localLoginForm;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordView;

  @NonNull
  public final ImageView userGuide;

  /**
   * Private, so instances come only from bind, which has already checked every view argument
   * against null.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull Button buttonLogin,
      @NonNull CoordinatorLayout containerView, @NonNull LinearLayout emailLoginForm,
      @NonNull EditText emailView, @NonNull TextView forgetPassword,
      @NonNull ImageView imageViewADFS, @NonNull ImageView imageViewFacebook,
      @NonNull ImageView imageViewGoogle, @NonNull ImageView imageViewIEIS,
      @NonNull ImageView imageViewMicrosoft, @NonNull ImageView imageViewOffice,
      @NonNull LinearLayout linearLayoutLocal, @NonNull LinearLayout linearLayoutOr,
      @NonNull NestedScrollView localLoginForm, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText passwordView, @NonNull ImageView userGuide) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.containerView = containerView;
    this.emailLoginForm = emailLoginForm;
    this.emailView = emailView;
    this.forgetPassword = forgetPassword;
    this.imageViewADFS = imageViewADFS;
    this.imageViewFacebook = imageViewFacebook;
    this.imageViewGoogle = imageViewGoogle;
    this.imageViewIEIS = imageViewIEIS;
    this.imageViewMicrosoft = imageViewMicrosoft;
    this.imageViewOffice = imageViewOffice;
    this.linearLayoutLocal = linearLayoutLocal;
    this.linearLayoutOr = linearLayoutOr;
    this.localLoginForm = localLoginForm;
    this.passwordLayout = passwordLayout;
    this.passwordView = passwordView;
    this.userGuide = userGuide;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to build the root's layout
    // parameters, while attachment waits for the check below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly and
    // a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error below.
    int id;
    // Each lookup writes id before searching, so a break carries out the id of exactly the view
    // that was not found. The first missing view in this order is the one reported: with both
    // emailView and userGuide absent, the message names only emailView.
    missingId: {
      id = R.id.buttonLogin;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself and returns null when no child has the id.
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      // The cast comes after the buttonLogin check, so a missing buttonLogin is reported before a
      // root of the wrong type can throw ClassCastException here.
      CoordinatorLayout containerView = (CoordinatorLayout) rootView;

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.emailView;
      EditText emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.imageViewADFS;
      ImageView imageViewADFS = ViewBindings.findChildViewById(rootView, id);
      if (imageViewADFS == null) {
        break missingId;
      }

      id = R.id.imageViewFacebook;
      ImageView imageViewFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFacebook == null) {
        break missingId;
      }

      id = R.id.imageViewGoogle;
      ImageView imageViewGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGoogle == null) {
        break missingId;
      }

      id = R.id.imageViewIEIS;
      ImageView imageViewIEIS = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIEIS == null) {
        break missingId;
      }

      id = R.id.imageViewMicrosoft;
      ImageView imageViewMicrosoft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMicrosoft == null) {
        break missingId;
      }

      id = R.id.imageViewOffice;
      ImageView imageViewOffice = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOffice == null) {
        break missingId;
      }

      id = R.id.linearLayoutLocal;
      LinearLayout linearLayoutLocal = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLocal == null) {
        break missingId;
      }

      id = R.id.linearLayoutOr;
      LinearLayout linearLayoutOr = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOr == null) {
        break missingId;
      }

      id = R.id.localLoginForm;
      NestedScrollView localLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (localLoginForm == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordView;
      TextInputEditText passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.userGuide;
      ImageView userGuide = ViewBindings.findChildViewById(rootView, id);
      if (userGuide == null) {
        break missingId;
      }

      // Reached only after all sixteen child lookups succeed; rootView is cast again for the
      // private root field.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, buttonLogin, containerView,
          emailLoginForm, emailView, forgetPassword, imageViewADFS, imageViewFacebook,
          imageViewGoogle, imageViewIEIS, imageViewMicrosoft, imageViewOffice, linearLayoutLocal,
          linearLayoutOr, localLoginForm, passwordLayout, passwordView, userGuide);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

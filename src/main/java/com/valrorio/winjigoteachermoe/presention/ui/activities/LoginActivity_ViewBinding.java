/*
 * Connects LoginActivity's annotated fields and click handlers to the views of its layout using
 * ButterKnife helpers. The constructor looks up each view by id and stores it in the activity's
 * package-visible field. For clickable views it attaches a debouncing listener that forwards to
 * the matching activity method, and remembers the view so the listener can be removed later.
 * unbind() reverses this once, nulling the activity's fields and detaching every listener; a
 * second call throws IllegalStateException.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.valrorio.winjigoteachermoe.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null so that a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * Views that received click listeners, kept only so unbind can remove those listeners. The login
   * button is held only here, because the activity has no field for it.
   */
  private View googleClickView;
  private View facebookClickView;
  private View officeClickView;
  private View adfsClickView;
  private View ieisClickView;
  private View microsoftClickView;
  private View forgetPasswordClickView;
  private View userGuideClickView;
  private View loginButtonClickView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found. The content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // description names the field in that error.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.emailView, "field 'emailView'", EditText.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.passwordView, "field 'passwordView'", TextInputEditText.class);
    View view;
    // findRequiredView and castView split the lookup so one view serves both the field and the
    // listener. The local variable is reused for each clickable view.
    view = Utils.findRequiredView(source, R.id.imageViewGoogle, "field 'ivGoogle' and method 'loginGooglePlus'");
    target.ivGoogle = Utils.castView(view, R.id.imageViewGoogle, "field 'ivGoogle'", ImageView.class);
    googleClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on an icon
    // does not run loginGooglePlus twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginGooglePlus();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewFacebook, "field 'ivFacebook' and method 'loginFacebook'");
    target.ivFacebook = Utils.castView(view, R.id.imageViewFacebook, "field 'ivFacebook'", ImageView.class);
    facebookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewOffice, "field 'ivOffice' and method 'loginOffice'");
    target.ivOffice = Utils.castView(view, R.id.imageViewOffice, "field 'ivOffice'", ImageView.class);
    officeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginOffice();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewADFS, "field 'ivADFS' and method 'loginADFS'");
    target.ivADFS = Utils.castView(view, R.id.imageViewADFS, "field 'ivADFS'", ImageView.class);
    adfsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginADFS();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewIEIS, "field 'ivIEIS' and method 'loginIEIS'");
    target.ivIEIS = Utils.castView(view, R.id.imageViewIEIS, "field 'ivIEIS'", ImageView.class);
    ieisClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginIEIS();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewMicrosoft, "field 'ivMicrosoft' and method 'loginMicrosoft'");
    target.ivMicrosoft = Utils.castView(view, R.id.imageViewMicrosoft, "field 'ivMicrosoft'", ImageView.class);
    microsoftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginMicrosoft();
      }
    });
    target.llLocalLogin = Utils.findRequiredViewAsType(source, R.id.linearLayoutLocal, "field 'llLocalLogin'", LinearLayout.class);
    target.llOr = Utils.findRequiredViewAsType(source, R.id.linearLayoutOr, "field 'llOr'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'forgetPassWordTextView' and method 'forgetPassword'");
    target.forgetPassWordTextView = Utils.castView(view, R.id.forget_password, "field 'forgetPassWordTextView'", TextView.class);
    forgetPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.userGuide, "field 'userGuideImageView' and method 'startUserGuide'");
    target.userGuideImageView = Utils.castView(view, R.id.userGuide, "field 'userGuideImageView'", ImageView.class);
    userGuideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startUserGuide();
      }
    });
    // The login button gets only a listener. loginAction is also reached from the password field's
    // Done key.
    view = Utils.findRequiredView(source, R.id.buttonLogin, "method 'loginAction'");
    loginButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginAction();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The target is cleared before any field, so a repeated call finds null here and throws
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.emailView = null;
    target.passwordView = null;
    target.ivGoogle = null;
    target.ivFacebook = null;
    target.ivOffice = null;
    target.ivADFS = null;
    target.ivIEIS = null;
    target.ivMicrosoft = null;
    target.llLocalLogin = null;
    target.llOr = null;
    target.forgetPassWordTextView = null;
    target.userGuideImageView = null;

    // Removing the listeners breaks the path from each view, through its anonymous listener, back
    // to the activity.
    googleClickView.setOnClickListener(null);
    googleClickView = null;
    facebookClickView.setOnClickListener(null);
    facebookClickView = null;
    officeClickView.setOnClickListener(null);
    officeClickView = null;
    adfsClickView.setOnClickListener(null);
    adfsClickView = null;
    ieisClickView.setOnClickListener(null);
    ieisClickView = null;
    microsoftClickView.setOnClickListener(null);
    microsoftClickView = null;
    forgetPasswordClickView.setOnClickListener(null);
    forgetPasswordClickView = null;
    userGuideClickView.setOnClickListener(null);
    userGuideClickView = null;
    loginButtonClickView.setOnClickListener(null);
    loginButtonClickView = null;
  }
}

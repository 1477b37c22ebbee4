/*
 * Presents the login screen. It shows only the sign-in options that the application configuration
 * enables, checks the email and password locally, and hands them to a login presenter that reports
 * back through the LoginView and CallbackStates methods. Each social option opens
 * SocialLoginActivity with a login_type extra and closes this screen. If local login is off and at
 * most one social type is on, that hand-off happens by itself during setup. A local
 * "registrationComplete" broadcast either moves on or offers a retry; its receiver is registered
 * in onCreate and released in onDestroy.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.presention.presenter.login.LoginPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.login.LoginPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.LoginView;
import com.valrorio.winjigoteachermoe.utils.Utils;

public class LoginActivity extends BaseActivity implements LoginView, MainInteractor.CallbackStates {
    private static final String TAG = "LoginActivity";
    @BindView(R.id.imageViewGoogle)
    ImageView ivGoogle;
    @BindView(R.id.imageViewFacebook)
    ImageView ivFacebook;
    @BindView(R.id.imageViewMicrosoft)
    ImageView ivMicrosoft;
    @BindView(R.id.imageViewOffice)
    ImageView ivOffice;
    @BindView(R.id.imageViewIEIS)
    ImageView ivIEIS;
    @BindView(R.id.imageViewADFS)
    ImageView ivADFS;
    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.emailView)
    EditText emailView;
    @BindView(R.id.passwordView)
    TextInputEditText passwordView;
    @BindView(R.id.forget_password)
    TextView forgetPassWordTextView;
    @BindView(R.id.linearLayoutLocal)
    LinearLayout llLocalLogin;
    @BindView(R.id.linearLayoutOr)
    LinearLayout llOr;
    @BindView(R.id.userGuide)
    ImageView userGuideImageView;
    private LoginPresenter loginPresenter;
    /**
     * Listens for the local "registrationComplete" broadcast. It is built in onCreate and must
     * exist before registerReceiver runs.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Stops registerReceiver from adding the same receiver twice; onDestroy resets it.
     */
    private boolean isReceiverRegistered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Fields must be bound before setupUI, which reads and changes their visibility.
        ButterKnife.bind(this);
        setupUI();

        // A missing "status" extra counts as failure. On failure, the retry action shows the
        // progress dialog again and repeats push registration, so the next broadcast lands here
        // once more.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                hideProgress();
                if (intent.getBooleanExtra("status", false))
                    goToHome();
                else
                    showRetrySnackBar(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showProgress();
                            registerPushNotifications();
                        }
                    });
            }
        };

        // setupUI may already have started another screen and called finish(). That does not stop
        // onCreate, so the presenter and receiver are still created and onDestroy can release
        // them.
        loginPresenter = new LoginPresenterImpl(this);
        registerReceiver();
    }

    private void setupUI() {
        // Tints the user guide icon with the primary colour using SRC_ATOP, so the colour covers
        // only the image's opaque pixels and transparent areas stay transparent.
        userGuideImageView.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);

        // Collects each enabled social type as a token ending in ';', for example "office;adfs;",
        // so the single-type check below can compare separator positions. Local login adds no
        // token.
        StringBuilder logInTypes = new StringBuilder();
        if (MyApplication.getInstance().getConfigurations().isLocalLogInEnabled)
            llLocalLogin.setVisibility(View.VISIBLE);
        if (MyApplication.getInstance().getConfigurations().isFaceBookLogInEnabled) {
            logInTypes.append("facebook;");
            ivFacebook.setVisibility(View.VISIBLE);
        }
        if (MyApplication.getInstance().getConfigurations().isOffice365LogInEnabled) {
            logInTypes.append("office;");
            ivOffice.setVisibility(View.VISIBLE);
        }
        if (MyApplication.getInstance().getConfigurations().isMicrosoftLogInEnable) {
            logInTypes.append("microsoft;");
            ivMicrosoft.setVisibility(View.VISIBLE);
        }

        if (MyApplication.getInstance().getConfigurations().isADFSLogInEnabled) {
            logInTypes.append("adfs;");
            ivADFS.setVisibility(View.VISIBLE);
        }

        if (MyApplication.getInstance().getConfigurations().isIdentityServerLogInEnabled) {
            logInTypes.append("ieis;");
            ivIEIS.setVisibility(View.VISIBLE);
        }

        passwordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clears the error as soon as the field is non-empty, so a message left by
                // isCredentialsValid disappears while the user types.
                if (editable.toString() != null && !editable.toString().isEmpty())
                    passwordView.setError(null);
            }
        });

        // Reads the icons' current visibility, so the "or" divider appears only when local login
        // and at least one other option are both on screen.
        if (llLocalLogin.getVisibility() == View.VISIBLE && (ivFacebook.getVisibility() == View.VISIBLE ||
                ivOffice.getVisibility() == View.VISIBLE ||
                ivMicrosoft.getVisibility() == View.VISIBLE ||
                ivADFS.getVisibility() == View.VISIBLE ||
                ivIEIS.getVisibility() == View.VISIBLE))
            llOr.setVisibility(View.VISIBLE);

        passwordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the keyboard submits like the login button. Returning true marks the
                // action as handled; any other action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    loginAction();
                    return true;
                }

                return false;
            }
        });

        // Only a single social login type is enabled: go straight to it
        if (!MyApplication.getInstance().getConfigurations().isLocalLogInEnabled && logInTypes.indexOf(";") == logInTypes.lastIndexOf(";")) {
            // Equal first and last indexes mean one separator or none. With "office;" both are 6,
            // and login_type becomes "office". With "facebook;office;" they are 8 and 15, and the
            // screen stays. With no social type both are -1, so this branch also runs, with an
            // empty login_type. is_one_social is set only on this path, never by the icon
            // handlers.
            Intent intent = new Intent(LoginActivity.this, SocialLoginActivity.class);
            intent.putExtra("login_type", logInTypes.toString().replace(";", ""));
            intent.putExtra("is_one_social", true);
            startActivity(intent);
            // Closes the login screen so Back does not return to it.
            finish();
        }
    }

    private void registerReceiver() {
        if (!isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter("registrationComplete"));
            isReceiverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters unconditionally because onCreate always registers the receiver. The
        // presenter is released before the base activity's own teardown.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        isReceiverRegistered = false;
        loginPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @OnClick(R.id.buttonLogin)
    public void loginAction() {
        // Validation stops at the first bad field. Only if every check passes are the email and
        // the password, both with surrounding spaces trimmed, passed to the presenter along with
        // this activity as the callback target.
        hideKeyboard();
        if (isCredentialsValid())
            loginPresenter.getToken(this, this.emailView.getText().toString().trim(), this.passwordView.getText().toString().trim());
    }

    @OnClick(R.id.imageViewOffice)
    public void loginOffice() {
        // Each social icon handler starts SocialLoginActivity with its own fixed login_type and
        // finishes this screen.
        Intent intent = new Intent(this, SocialLoginActivity.class);
        intent.putExtra("login_type", "office");
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.imageViewGoogle)
    public void loginGooglePlus() {
        Intent intent = new Intent(this, SocialLoginActivity.class);
        intent.putExtra("login_type", "google");
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.imageViewFacebook)
    public void loginFacebook() {
        Intent intent = new Intent(this, SocialLoginActivity.class);
        intent.putExtra("login_type", "facebook");
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.imageViewMicrosoft)
    public void loginMicrosoft() {
        Intent intent = new Intent(this, SocialLoginActivity.class);
        intent.putExtra("login_type", "microsoft");
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.forget_password)
    public void forgetPassword() {
        startActivity(new Intent(this, ForgetPassWordActivity.class));
    }

    @OnClick(R.id.imageViewADFS)
    public void loginADFS() {
        Intent intent = new Intent(this, SocialLoginActivity.class);
        intent.putExtra("login_type", "adfs");
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.imageViewIEIS)
    public void loginIEIS() {
        Intent intent = new Intent(this, SocialLoginActivity.class);
        intent.putExtra("login_type", "ieis");
        startActivity(intent);
        finish();
    }

    private boolean isCredentialsValid() {
        // Checks run in a fixed order and return at the first failure, so at most one field shows
        // an error and takes focus. An empty email gets the empty-field message, not the
        // invalid-email one.
        if (emailView.getText().toString().trim().isEmpty()) {
            emailView.setError(getString(R.string.msg_empty_field));
            emailView.requestFocus();
            return false;
        }

        if (!Utils.isEmailValid(emailView.getText().toString().trim())) {
            emailView.setError(getString(R.string.msg_invalid_email));
            emailView.requestFocus();
            return false;
        }

        if (passwordView.getText().toString().trim().isEmpty()) {
            passwordView.setError(getString(R.string.msg_empty_field));
            passwordView.requestFocus();
            return false;
        }

        return true;
    }

    @Override
    public void failure(String errorMessage, View.OnClickListener retryClickListener) {
        showRetrySnackBar(errorMessage, retryClickListener);
    }

    @Override
    public void showProgress() {
        ProgressDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getSupportFragmentManager());
    }

    /**
     * Success continues to PrivacyPolicyActivity and closes this screen;
     * onPrivacyPolicyStatusRejected goes to the same place.
     */
    @Override
    public void goToHome() {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
        finish();
    }

    @Override
    public void unAuthorized() {
        showToastShort(getString(R.string.msg_invalid_login));
    }

    @Override
    public void registerPN() {
        // Delegates to the base activity's registerPushNotifications. That is the same call the
        // broadcast receiver's retry button makes, and the receiver handles the
        // "registrationComplete" replies.
        registerPushNotifications();
    }

    @Override
    public void licenseExpired() {
        showExpireDialog(this);
    }

    @Override
    public void userDeactivated() {
        showDeactivatedDialog(this);
    }

    @Override
    public void onPrivacyPolicyStatusRejected() {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
        finish();
    }

    @Override
    protected boolean canShowUrgentAnnouncementsDialog() {
        // Overrides the base activity's check with false for this screen.
        return false;
    }

    @Override
    public void showConnectionError(View.OnClickListener retryClickListener) {
        showConnectionSnackBar(retryClickListener);
    }

    @Override
    public void showError(String errorMessage, View.OnClickListener retryClickListener) {
        showRetrySnackBar(errorMessage, retryClickListener);
    }

    @OnClick(R.id.userGuide)
    public void startUserGuide() {
        // Opening the guide finishes the login screen, unlike forgetPassword, which leaves it on
        // the back stack.
        startActivity(new Intent(this, HowItWorksActivity.class));
        finish();
    }
}

/*
 * Signs a user in through a provider's web page shown in a WebView, picking the provider from the
 * "login_type" extra. When the WebView is asked to load a URL containing access_token, the token
 * is cut out of the URL, stored through Member, and the presenter fetches user info. The presenter
 * then answers through the LoginView callbacks, which open home, the privacy policy screen or
 * dialogs, or start push registration. The push result comes back as a local
 * "registrationComplete" broadcast whose "status" extra decides between going home and a retry
 * snackbar. Back and up navigation return to LoginActivity unless "is_one_social" was passed as
 * true.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.token.TokenResponse;
import com.valrorio.winjigoteachermoe.presention.presenter.login.LoginPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.login.LoginPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.views.LoginView;
import com.valrorio.winjigoteachermoe.utils.AppConstants;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.HashMap;

public class SocialLoginActivity extends BaseActivity implements LoginView {
    private static final String TAG = "SocialLoginActivity";

    @BindView(R.id.webViewSocialLogin)
    WebView webView;

    @BindView(R.id.progressBar5)
    ProgressBar progressBar;


    @BindView(R.id.containerView)
    RelativeLayout containerView;

    @BindView(R.id.toolbarSocialLogin)
    Toolbar toolbar;

    /**
     * Created in onCreate before registerReceiver uses it; receives the outcome of push
     * registration.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Keeps registerReceiver from adding the same receiver twice; reset in onDestroy after
     * unregistering.
     */
    private boolean isReceiverRegistered;

    /**
     * Set from the login_type extra and reused by every retry handler to reload the sign-in page
     * from the start; stays null if the type matches no case.
     */
    private String loginUrl;
    private LoginPresenter loginPresenter;
    /**
     * When true, back and up simply pop this activity instead of opening LoginActivity.
     */
    private boolean isOneSocial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_login);
        ButterKnife.bind(this);

        //handling broadcast
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                hideProgress();
                // A broadcast without the "status" extra is treated as a failure.
                boolean isSuccessfullySent = intent.getBooleanExtra("status", false);
                if (isSuccessfullySent) {
                    goToHome();
                } else {
                    showRetrySnackBar(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showProgress();
                            // The receiver stays registered, so the result of this retry arrives
                            // at this same handler.
                            registerPushNotifications();
                        }
                    });
                }
            }
        };
        loginPresenter = new LoginPresenterImpl(this);

        String mode = getIntent().getStringExtra("login_type");
        isOneSocial = getIntent().getBooleanExtra("is_one_social", false);

        // Switching on a null String throws NullPointerException, so callers must always supply
        // login_type.
        switch (mode) {
            case "facebook":
                loginUrl = AppConstants.AUTH_URL + AppConstants.LOGIN_FACEBOOK;
                break;
            case "google":
                loginUrl = AppConstants.AUTH_URL + AppConstants.LOGIN_GOOGLE;
                break;
            case "microsoft":
                loginUrl = AppConstants.AUTH_URL + AppConstants.LOGIN_MICROSOFT;
                break;
            case "office":
                loginUrl = AppConstants.AUTH_URL + AppConstants.LOGIN_OFFICE;
                break;
            case "adfs":
                loginUrl = AppConstants.AUTH_URL + AppConstants.LOGIN_ADFS;
                break;
            case "ieis":
                // Unlike the other cases, this one uses a complete URL constant without the
                // AUTH_URL prefix.
                loginUrl = AppConstants.LOGIN_IEIS;
                break;
        }


        // setupViews starts loading loginUrl, so the switch above must run first.
        setupViews();

        registerReceiver();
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
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        isReceiverRegistered = false;
        loginPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    //setup activity
    private void setupViews() {
        //setup toolbar
        //replace action bar with toolbar
        setSupportActionBar(toolbar);
        // Non-null here only because setSupportActionBar was just called with the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        toolbar.setTitleTextAppearance(this, R.style.ToolbarTextAppearance);
        Utils.clearAllCookies();


        webView.getSettings().setJavaScriptEnabled(true);

        //handle screen after success login..
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown on every page start and hidden again in onPageFinished or onReceivedError.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // never log the token part of the url
                Log.d("urlllll", "" + (url.contains("access_token")
                        ? url.substring(0, url.indexOf("access_token")) : url));
                // Example: for ".../cb#access_token=abc&token_type=bearer", the substring from
                // "access_token" is "access_token=abc&token_type=bearer". Splitting it on & and =
                // gives the map {access_token=abc, token_type=bearer}.
                if (url.contains("access_token")) {

                    Log.d(TAG, "URL Success");
                    // Hides the WebView and stops loading so the provider's redirect page is not
                    // shown once the token is found.
                    webView.setVisibility(View.INVISIBLE);
                    webView.stopLoading();
                    view.clearCache(true);

                    //save access token
                    //parse access token from url..
                    HashMap<String, String> map = new HashMap<String, String>();
                    url = url.substring(url.indexOf("access_token"));
                    for (String param : url.split("\\&")) {
                        // Parameters without "=" are skipped; only the first two parts of each
                        // split are stored.
                        if (param.contains("=")) {
                            String[] pair = param.split("\\=");
                            map.put(pair[0], pair[1]);
                        }

                    }
                    String token = map.get("access_token");
                    // Only the access token is kept; the other parsed parameters are dropped.
                    TokenResponse tokenResponse = new TokenResponse();
                    tokenResponse.accessToken = token;
                    Member.getInstance().saveAuthData(tokenResponse);
                    Member.getInstance().setLogin(true);
                    // Called after the token is saved and login is flagged; the result returns
                    // through the LoginView callbacks further down.
                    loginPresenter.getInfo(SocialLoginActivity.this);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                progressBar.setVisibility(View.GONE);
                // Retry reloads the full sign-in page, not just the request that failed.
                showRetrySnackBar(getString(R.string.msg_general_error), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        webView.loadUrl(loginUrl);
                    }
                });
            }
        });

        //check internet connection if available
        if (!Utils.isConnectingToInternet(this)) {
            showConnectionSnackBar(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    webView.loadUrl(loginUrl);
                }
            });
        } else {
            Log.d(TAG, "URL: " + loginUrl);
            webView.loadUrl(loginUrl);
        }
    }

    @Override
    public void showProgress() {
        ProgressDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getSupportFragmentManager());
    }

    @Override
    public void goToHome() {
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        startActivity(intent);
        // Finishing removes the sign-in screen from the back stack, so back from home does not
        // return here.
        finish();
    }

    @Override
    public void unAuthorized() {
        showToastShort(getString(R.string.dialog_msg_empty_roles));
        // Closes the sign-in screen after showing the no-roles message.
        finish();
    }

    @Override
    public void registerPN() {
        // registerPushNotifications is defined outside this class; its outcome reaches
        // mRegistrationBroadcastReceiver.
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
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String message, View.OnClickListener onClickListener) {
        showRetrySnackBar(message, onClickListener);
    }


    @Override
    protected boolean canShowUrgentAnnouncementsDialog() {
        // Keeps the urgent-announcements dialog from appearing on the sign-in screen.
        return false;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // android.R.id.home is the toolbar's up arrow; it follows the same is_one_social rule as
        // onBackPressed but skips the WebView history.
        if (id == android.R.id.home) {
            if (isOneSocial)
                super.onBackPressed();
            else {
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
                finish();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's page history, and leaves the screen only when
        // that history is empty.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            if (isOneSocial)
                super.onBackPressed();
            else {
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }
}

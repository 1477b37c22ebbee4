/*
 * Shows the splash screen, starts App Center analytics and crash reporting, and asks the presenter
 * for configurations once Google Play services are available. The presenter answers through the
 * view and state callbacks. On success, gotoNext waits one second and then sends a logged-in
 * member to PrivacyPolicyActivity with the notification extras, and anyone else to
 * HowItWorksActivity. The redirectionURL and FCM extras are read in onCreate and replaced in
 * onNewIntent, so the delayed runnable forwards whichever values arrived last. Failure,
 * authorization, update, license and deactivation states become snackbars or dialogs from
 * BaseActivity.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.presention.presenter.splash.SplashPresenter;
import com.valrorio.winjigoteachermoe.presention.presenter.splash.SplashPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.views.SplashView;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

public class SplashActivity extends BaseActivity implements SplashView, MainInteractor.CallbackStates {

    /**
     * Pause in milliseconds between the presenter calling gotoNext and leaving the splash screen.
     */
    private static final int SPLASH_DELAY_MILLIS = 1000;
    private SplashPresenter splashPresenter;
    @BindView(R.id.containerView)
    RelativeLayout containerView;
    @BindView(R.id.img_ekhaa_anniversary)
    ImageView ekhaaAnniversaryImageView;
    private Handler handler;
    /**
     * Redirection target taken from the launching intent. The runnable replaces null with the
     * string "empty" before forwarding it.
     */
    private String redirectionUrl;
    /**
     * Raw FCM extra, forwarded unchanged to PrivacyPolicyActivity. It is null when the intent
     * carries no such extra.
     */
    private String fromFCM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);


        ekhaaAnniversaryImageView.setVisibility(View.GONE);

        // Created on the UI thread in onCreate, so the posted runnable also runs on that thread's
        // looper.
        handler = new Handler();
        splashPresenter = new SplashPresenterImpl(this);

        // Captured before gotoApp starts the configuration request, so the runnable has them
        // whenever gotoNext fires.
        redirectionUrl = getIntent().getStringExtra("redirectionURL");
        fromFCM = getIntent().getStringExtra("FCM");

        initializeAppCenter();
        gotoApp();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A later intent overwrites both fields. A missing extra sets the field to null, and the
        // runnable later turns that into "empty".
        if (intent != null) {
            redirectionUrl = intent.getStringExtra("redirectionURL");
            fromFCM = intent.getStringExtra("FCM");
        }
    }

    private void initializeAppCenter() {
        AppCenter.start(MyApplication.getInstance(), "YOUR_APP_CENTER_SECRET", Analytics.class, Crashes.class);
    }

    private void gotoApp() {
        // The retry action calls gotoApp again, so the Play services check repeats on each tap
        // until it passes.
        if (isGooglePlayServicesAvailable(this))
            splashPresenter.getConfigurations(this);
        else
            showRetrySnackBar(getString(R.string.msg_general_error), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoApp();
                }
            });
    }

    @Override
    public void gotoNext() {
        // Posted instead of run directly so the splash stays up for SPLASH_DELAY_MILLIS. onDestroy
        // removes it again.
        handler.postDelayed(runnable, SPLASH_DELAY_MILLIS);
    }

    /**
     * Chooses the next screen by login state. Either branch calls finish, so the splash does not
     * stay on the back stack.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (Member.getInstance().isLogin()) {
                Intent intent = new Intent(SplashActivity.this, PrivacyPolicyActivity.class);
                intent.putExtra("FCM", fromFCM);
                // For example, null or "empty" is forwarded as "empty", and "abc" is forwarded as
                // "abc".
                if (redirectionUrl != null && !redirectionUrl.equals("empty")) {
                    intent.putExtra("redirectionURL", redirectionUrl);
                } else {
                    intent.putExtra("redirectionURL", "empty");
                }
                startActivity(intent);
                finish();
            } else {
                startActivity(new Intent(SplashActivity.this, HowItWorksActivity.class));
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        splashPresenter.onDestroy();
        // Cancels a pending delayed navigation, so no new screen starts after this activity is
        // destroyed.
        handler.removeCallbacks(runnable);
    }

    /**
     * Progress display is a no-op on this screen, for both show and hide.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    protected boolean canShowUrgentAnnouncementsDialog() {
        return false;
    }

    @Override
    public void failure(String msg, View.OnClickListener onClickListener) {
        showRetrySnackBar(msg, onClickListener);
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void onUpdate() {
        showUpdateDialog(this);
    }

    @Override
    public void licenseExpired() {
        showExpireDialog(this);
    }

    @Override
    public void userDeactivated() {
        showDeactivatedDialog(this);
    }

    /**
     * Opens PrivacyPolicyActivity without the FCM and redirectionURL extras that the delayed route
     * adds.
     */
    @Override
    public void onPrivacyPolicyStatusRejected() {
        Intent intent = new Intent(SplashActivity.this, PrivacyPolicyActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String errorMsg, View.OnClickListener onClickListener) {
        showRetrySnackBar(errorMsg, onClickListener);
    }
}

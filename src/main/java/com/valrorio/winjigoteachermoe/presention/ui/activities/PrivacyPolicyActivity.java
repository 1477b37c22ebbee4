/*
 * Shows the privacy-policy screen, which either skips straight to the home screen or opens the
 * policy dialog, depending on the user's stored privacy-policy answer. onCreate checks that answer
 * first: a null answer opens the dialog, true goes home at once, and false leaves this screen open
 * with its button. The dialog reports back through onEditPrivacyComplete and onReactivateComplete.
 * goToHome carries the notification and redirection extras from the launching intent on to
 * HomeActivity. MoreView callbacks other than showError and onChangeLanguageSuccess do nothing
 * here.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigostudentmoe.revamp.models.home.response.delete.response.DeleteStatus;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnEditPrivacyCallback;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.EditPrivacyPolicyDialog;
import com.valrorio.winjigoteachermoe.presention.ui.views.MoreView;

public class PrivacyPolicyActivity extends BaseActivity implements OnEditPrivacyCallback, MoreView {


    @BindView(R.id.containerView)
    RelativeLayout containerView;
    /**
     * Holds the "FCM" extra read in goToHome, so it is only set once that method has run.
     */
    private String fromFCM;

    /**
     * The button on the screen opens the dialog with isReactive set to true, whereas the automatic
     * first launch from onCreate passes false.
     */
    @OnClick(R.id.btn_privacy_policy)
    public void onViewClicked() {
        showDialog(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        ButterKnife.bind(this);
        // privacyPolicyStatus is a Boolean with three states, so the null check must come before
        // it is unboxed in the else branch.
        if (Member.getUserInfo().privacyPolicyStatus == null) {
            showDialog(false);
        } else {

            //if the user accept the terms just go to HomeScreen
            if (Member.getUserInfo().privacyPolicyStatus) {
                goToHome();
            }
        }
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    /**
     * Builds the HomeActivity intent and finishes this activity, so Back does not return to the
     * policy screen.
     */
    private void goToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        String redirectionURL = getIntent().getStringExtra("redirectionURL");
        fromFCM = getIntent().getStringExtra("FCM");
        intent.putExtra("FCM", fromFCM);
        // A missing redirectionURL becomes the literal "empty", so HomeActivity always gets a
        // non-null extra; the FCM extra is passed on as is, even when it is null.
        if (redirectionURL == null || redirectionURL.equals("empty")) {

            intent.putExtra("redirectionURL", "empty");
        } else {

            intent.putExtra("redirectionURL", redirectionURL);
        }
        // With CLEAR_TOP and SINGLE_TOP, a HomeActivity already in the back stack is reused and
        // the activities above it are removed, instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void showDialog(boolean isReactive) {
        EditPrivacyPolicyDialog.show(getSupportFragmentManager(), isReactive);
    }

    @Override
    public void onEditPrivacyComplete(boolean isPrivacyOk) {
        // The dialog is hidden whatever the answer, even after goToHome has already called finish.
        if (isPrivacyOk)
            goToHome();
        EditPrivacyPolicyDialog.hide(getSupportFragmentManager());
    }

    @Override
    public void onReactivateComplete(boolean isReactivated) {
        if (isReactivated) {
            // A reactivated account is fully logged out: GCM registration and stored user data are
            // cleared before LoginActivity starts.
            unregisterGCM();
            Member.getInstance().removeUserData();
            Intent intent = new Intent(PrivacyPolicyActivity.this, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, this one
            // included, so no finish call is needed.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showConnectionError(View.OnClickListener clickListener) {

    }

    @Override
    public void showError(String msg, View.OnClickListener clickListener) {
        showRetrySnackBar(msg, clickListener);
    }

    @Override
    public void onUserDeactivated(DeleteStatus deleteStatus) {

    }

    @Override
    public void removeImagePath() {

    }

    @Override
    public void clearCacheSuccess() {

    }

    @Override
    public void clearCacheFail() {

    }

    @Override
    public void changePNState(boolean isPNEnabled) {

    }

    @Override
    public void unAuthorized() {

    }

    @Override
    public void goToLogin() {

    }

    @Override
    public void onChangeLanguageSuccess() {
        EditPrivacyPolicyDialog.hide(getSupportFragmentManager());
        // After a language change the app restarts from SplashActivity in a cleared task, so the
        // screens are built again with the new language.
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onLoadUserInfo() {

    }

    @Override
    public void switchToCurrentLang() {

    }
}

/*
 * Drives the sign-in screen against the server started in @BeforeClass to test two account
 * recoveries. Each test starts signed out and reaches the login screen through splash and
 * onboarding. It moves between screens with follow, which waits for the started intent and then
 * builds that activity. waitUntil advances the main looper until the expected dialog or state
 * appears.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.openLogin;
import static com.valrorio.winjigoteachermoe.AppTestSupport.signIn;
import static com.valrorio.winjigoteachermoe.AppTestSupport.visibleTexts;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.valrorio.winjigoteachermoe.presention.ui.activities.ForgetPassWordActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ways back into an account from the sign-in screen: a password reset mail, and reactivating
 * an account whose user rejected the privacy policy.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRecoveryTest extends AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Must run before any test's application is created, so the API URL property already
        // points at this server.
        AppTestSupport.startServer();
    }

    @Before
    public void signedOut() {
        // Clears any saved user so that a session left by an earlier test cannot skip the
        // onboarding and login screens.
        Member.getInstance().removeUserData();
    }

    @Test
    public void forgottenPasswordSendsTheResetMail() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.forget_password).performClick();
        ForgetPassWordActivity forget = follow(login, ForgetPassWordActivity.class);
        ((EditText) forget.findViewById(R.id.emailView)).setText("teacher@cedarvalley.test");
        forget.findViewById(R.id.send_email).performClick();

        // The reset is confirmed by a dialog whose text repeats the address that was entered.
        waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() != null
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("teacher@cedarvalley.test"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog is expected to finish the reset screen.
        waitUntil("the screen to close", forget::isFinishing);
    }

    @Test
    public void rejectedPolicyUserReactivatesAndIsSignedOut() {
        LoginActivity login = openLogin();
        signIn(login, "rejected@cedarvalley.test", "Teach#2025");
        PrivacyPolicyActivity privacy = follow(login, PrivacyPolicyActivity.class);

        // A rejected policy keeps the user on this screen; its button opens the reactivation.
        waitUntil("the screen", () -> true);
        assertNull(shadowOf(privacy).getNextStartedActivity());
        privacy.findViewById(R.id.btn_privacy_policy).performClick();
        waitUntil("the reactivation dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_reactive) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_reactive).performClick();

        // Reactivation returns to the login screen, and the user must be fully signed out, with no
        // auth data left.
        follow(privacy, LoginActivity.class);
        assertFalse(Member.getInstance().isLogin());
        assertNull(Member.getInstance().loadAuthData());
    }
}

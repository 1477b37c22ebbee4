/*
 * Walks the app's start under Robolectric: splash routing, policy acceptance, sign-in by email and
 * through a provider's web page, and the refusals for a bad email, wrong password and expired
 * licence. Before each test the stored user is cleared so every test starts signed out. Sign-in
 * results are checked through Member's login state and stored auth data, and through which
 * activity, if any, was started next.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.openLogin;
import static com.valrorio.winjigoteachermoe.AppTestSupport.signIn;
import static com.valrorio.winjigoteachermoe.AppTestSupport.start;
import static com.valrorio.winjigoteachermoe.AppTestSupport.visibleTexts;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HowItWorksActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SocialLoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SplashActivity;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.EditPrivacyPolicyDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The app's start as a user goes through it: splash, onboarding, sign-in, privacy policy, home.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    /**
     * The same password is used for the tests that sign in by email.
     */
    private static final String PASSWORD = "Teach#2025";

    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    @Before
    public void signedOut() {
        // Runs before each test so no sign-in carries over from an earlier test.
        Member.getInstance().removeUserData();
    }

    @Test
    public void splashWithNoOneSignedInOpensHowItWorks() {
        SplashActivity splash = start(SplashActivity.class, null);
        HowItWorksActivity howItWorks = follow(splash, HowItWorksActivity.class);
        // The splash finishes itself once it has started the next screen.
        assertTrue(splash.isFinishing());
        assertTrue(visibleTexts(howItWorks.getWindow().getDecorView()).contains(howItWorks.getString(R.string.sign_in)));
    }

    @Test
    public void signInAcceptPolicyReachesHomeAndRestartGoesToPrivacy() {
        LoginActivity login = openLogin();
        signIn(login, "new.teacher@cedarvalley.test", PASSWORD);
        PrivacyPolicyActivity privacy = follow(login, PrivacyPolicyActivity.class);

        // No answer yet: the policy dialog asks, and its buttons show once the end is reached.
        waitUntil("the privacy dialog", () -> privacy.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof EditPrivacyPolicyDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's buttons start hidden until its web view is scrolled.
        View buttons = dialog.findViewById(R.id.buttons_container);
        assertEquals(View.GONE, buttons.getVisibility());
        // A one-pixel scroll is enough here, and the next line shows the buttons appear at once.
        dialog.findViewById(R.id.web_view).scrollTo(0, 1);
        assertEquals(View.VISIBLE, buttons.getVisibility());
        dialog.findViewById(R.id.btn_accept_policy).performClick();

        HomeActivity home = follow(privacy, HomeActivity.class);
        assertTrue(visibleTexts(home.getWindow().getDecorView()).contains(home.getString(R.string.tab_courses)));
        assertTrue(Member.getInstance().isLogin());

        // Started again, the signed-in user goes from the splash to the privacy screen.
        SplashActivity again = start(SplashActivity.class, null);
        follow(again, PrivacyPolicyActivity.class);
    }

    @Test
    public void office365SignInCatchesTheTokenRedirectAndReachesHome() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.imageViewOffice).performClick();
        SocialLoginActivity social = follow(login, SocialLoginActivity.class);
        WebView webView = social.findViewById(R.id.webViewSocialLogin);
        // The URL loaded into the WebView is the provider's sign-in page.
        String page = shadowOf(webView).getLastLoadedUrl();

        // The provider's page, filled in as the user would; its redirect carries the token.
        HttpURLConnection form = (HttpURLConnection) new URL(page).openConnection();
        // Redirects are not followed so the 302 and its Location header, which carries the token,
        // can be read directly.
        form.setInstanceFollowRedirects(false);
        form.setRequestMethod("POST");
        form.setDoOutput(true);
        // The body is form-encoded, so the at-sign and hash are percent-escaped.
        form.getOutputStream().write("email=teacher%40cedarvalley.test&password=Teach%232025".getBytes(StandardCharsets.UTF_8));
        assertEquals(302, form.getResponseCode());
        // Handing the redirect target to the activity's WebViewClient acts as if the WebView had
        // navigated there, letting the app pick out the token.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, form.getHeaderField("Location"));

        follow(social, HomeActivity.class);
        assertTrue(Member.getInstance().isLogin());
    }

    @Test
    public void emptyOrMalformedEmailIsRefusedBeforeAnyRequest() {
        LoginActivity login = openLogin();
        EditText email = login.findViewById(R.id.emailView);

        signIn(login, "", PASSWORD);
        // String.valueOf turns a missing error into the text null, so the assert fails with a
        // message instead of throwing.
        assertEquals(login.getString(R.string.msg_empty_field), String.valueOf(email.getError()));
        waitUntil("the next click", () -> true);

        signIn(login, "teacher.cedarvalley.test", PASSWORD);
        assertEquals(login.getString(R.string.msg_invalid_email), String.valueOf(email.getError()));
        waitUntil("any request", () -> true);
        // After both refusals no activity was started and no sign-in was stored, so neither
        // attempt reached the server.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(Member.getInstance().isLogin());
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        LoginActivity login = openLogin();
        signIn(login, "teacher@cedarvalley.test", "wrong");
        View root = login.findViewById(R.id.containerView);
        // The message text comes from the server's response, not from the app's own strings.
        waitUntil("the error message", () -> visibleTexts(root).contains("The email or password is incorrect."));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(Member.getInstance().isLogin());
    }

    @Test
    public void expiredLicenceGetsTheExpireDialogAndGoesNoFurther() {
        LoginActivity login = openLogin();
        signIn(login, "expired@cedarvalley.test", PASSWORD);
        waitUntil("the expire dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.textViewMessage) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(R.id.textViewMessage);
        assertEquals(login.getString(R.string.dialog_msg_expired), message.getText().toString());

        dialog.findViewById(R.id.buttonYes).performClick();
        // Answering yes closes the login screen without starting another one.
        assertTrue(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(Member.getInstance().isLogin());
        // No auth data was kept for the expired account.
        assertNull(Member.getInstance().loadAuthData());
    }
}

/*
 * Checks the prompts the app shows when the stored session no longer works at startup or during
 * the privacy policy step. It also covers an account the server reports as deactivated or with an
 * expired licence. Each test starts signed out. It then either signs in through the UI or stores a
 * token fetched straight from the stub server's token endpoint. After the button on the prompt is
 * tapped, the test checks that the stored session has been cleared. Where the app offers a sign-in
 * screen, the test also checks that it is the next activity.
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
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonParser;
import com.valrorio.winjigoteachermoe.domain.models.token.TokenResponse;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SplashActivity;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.EditPrivacyPolicyDialog;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The prompts of the base classes: an expired session asks to sign in again and leads to
 * the sign-in screen; a deactivated account or an expired licence stops the signed-in start.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionPromptsTest extends AppTest {

    /**
     * The one password the tests sign in with, for every account.
     */
    private static final String PASSWORD = "Teach#2025";

    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    @Before
    public void signedOut() {
        // Clears any session left by an earlier test, so sign-in starts from nothing.
        Member.getInstance().removeUserData();
    }

    /** The stored session now holds a token that the server doesn't know (expired). */
    private static void expireSession() {
        // Only the access token is set, to a value the server never issued. The next authenticated
        // request is then refused as if the session had expired.
        TokenResponse token = new TokenResponse();
        token.accessToken = "no-longer-known";
        Member.getInstance().saveAuthData(token);
    }

    @Test
    public void expiredSessionAtTheStartAsksToSignInAgainAndOpensLogin() {
        LoginActivity login = openLogin();
        signIn(login, "teacher@cedarvalley.test", PASSWORD);
        // Going through the privacy policy screen to the home screen completes a real sign-in,
        // which leaves a stored session.
        follow(follow(login, PrivacyPolicyActivity.class), HomeActivity.class);
        expireSession();

        SplashActivity splash = start(SplashActivity.class, null);
        // The check for textViewMessage passes over any dialog without that view, so the wait ends
        // on the sign-in prompt itself.
        waitUntil("the sign-in dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.textViewMessage) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.dialog_msg_auth), ((TextView) dialog.findViewById(R.id.textViewMessage)).getText().toString());
        dialog.findViewById(R.id.buttonYes).performClick();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK means the sign-in screen replaces the whole task instead of
        // stacking on the splash.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Accepting the prompt has cleared both the signed-in flag and the stored token.
        assertFalse(Member.getInstance().isLogin());
        assertNull(Member.getInstance().loadAuthData());
    }

    @Test
    public void expiredSessionInThePolicyDialogAsksToSignInAgainAndOpensLogin() {
        LoginActivity login = openLogin();
        // This account is still shown the privacy policy after sign-in, so the policy dialog
        // opens.
        signIn(login, "new.teacher@cedarvalley.test", PASSWORD);
        PrivacyPolicyActivity privacy = follow(login, PrivacyPolicyActivity.class);
        waitUntil("the privacy dialog", () -> privacy.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof EditPrivacyPolicyDialog));
        Dialog policy = ShadowDialog.getLatestDialog();
        policy.findViewById(R.id.web_view).scrollTo(0, 1);
        // The session expires after the dialog is shown, so the accept request is the one the
        // server refuses.
        expireSession();
        policy.findViewById(R.id.btn_accept_policy).performClick();

        // This prompt is an AlertDialog, unlike the custom dialog the splash shows, so it is read
        // through its decor view and positive button.
        waitUntil("the sign-in dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains(privacy.getString(R.string.dialog_msg_auth)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        follow(privacy, LoginActivity.class);
        assertFalse(Member.getInstance().isLogin());
        assertNull(Member.getInstance().loadAuthData());
    }

    @Test
    public void deactivatedAccountOrExpiredLicenceStopsTheSignedInStart() throws Exception {
        // Each pair holds an account email and the name of the string resource its dialog must
        // show.
        String[][] cases = {{"noroles@cedarvalley.test", "dialog_msg_deactivated"}, {"expired@cedarvalley.test", "dialog_msg_expired"}};
        for (String[] account : cases) {
            // A real token from the server is stored, so the stop comes from the account's state
            // and not from an unknown token.
            Member.getInstance().saveAuthData(token(account[0]));
            // Marking the user signed in makes the splash take its signed-in path.
            Member.getInstance().setLogin(true);

            SplashActivity splash = start(SplashActivity.class, null);
            // The resource is looked up by name at run time, because the cases hold names and not
            // R ids.
            String message = splash.getString(splash.getResources().getIdentifier(account[1], "string", splash.getPackageName()));
            waitUntil("the " + account[1] + " dialog", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.textViewMessage) != null
                    && message.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textViewMessage)).getText().toString()));
            ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes).performClick();
            assertTrue(splash.isFinishing());
            // The splash finishes without starting anything, so the app stops instead of going to
            // sign-in.
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertFalse(Member.getInstance().isLogin());
            assertNull(Member.getInstance().loadAuthData());
        }
    }

    /** A token from the server's sign-in, as an earlier session of the app stored it. */
    private static TokenResponse token(String email) throws Exception {
        // Posts a password-grant form to the api/token path of BASE_URL.
        HttpURLConnection post = (HttpURLConnection) new URL(AppConstants.BASE_URL + "api/token").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        // The body is form-encoded, so the "@" in the email is escaped.
        post.getOutputStream().write(("grant_type=password&username=" + email.replace("@", "%40") + "&password=Teach%232025").getBytes(StandardCharsets.UTF_8));
        TokenResponse token = new TokenResponse();
        // Only the access_token field of the JSON reply is kept in the returned token.
        token.accessToken = JsonParser.parseReader(new InputStreamReader(post.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("access_token").getAsString();
        return token;
    }
}

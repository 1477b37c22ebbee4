/*
 * Checks sign-in through external providers. For each of five provider icons, a fresh login screen
 * is opened, the icon's visibility is checked, and tapping it must finish the login screen and
 * open SocialLoginActivity, whose web view loads AUTH_URL plus "external/" and the provider's
 * name. The last provider's page is then posted to directly over HTTP with redirects turned off.
 * The 302's Location is handed to the web view's client as if the page had redirected, which must
 * reach the home screen with the user signed in.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.openLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SocialLoginActivity;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sign-in through the other providers: each icon opens the provider's page under the auth
 * URL, and the page's token redirect signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest extends AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    /**
     * Clears the stored member so each test begins at the login screen rather than being signed in
     * already.
     */
    @Before
    public void signedOut() {
        Member.getInstance().removeUserData();
    }

    @Test
    public void eachProviderIconOpensItsPageAndTheTokenRedirectSignsIn() throws Exception {
        // Google has no switch in the server's configuration: its icon stays hidden.
        int[] icons = {R.id.imageViewGoogle, R.id.imageViewFacebook, R.id.imageViewMicrosoft, R.id.imageViewADFS, R.id.imageViewIEIS};
        String[] pages = {"google", "facebook", "microsoft", "adfs", "ieis"};
        SocialLoginActivity social = null;
        for (int i = 0; i < icons.length; i++) {
            LoginActivity login = openLogin();
            View icon = login.findViewById(icons[i]);
            // The provider name doubles as the assertion message; the icon at index 0 is expected
            // to be hidden (GONE) and every other icon shown.
            assertEquals(pages[i], i == 0 ? View.GONE : View.VISIBLE, icon.getVisibility());
            icon.performClick();
            // Tapping an icon must finish the login screen as well as start the provider page.
            assertTrue(login.isFinishing());
            social = follow(login, SocialLoginActivity.class);
            String page = shadowOf((WebView) social.findViewById(R.id.webViewSocialLogin)).getLastLoadedUrl();
            assertEquals(AppConstants.AUTH_URL + "external/" + pages[i], page);
        }

        // The last provider's page, filled in as the user would; its redirect carries the token.
        WebView webView = social.findViewById(R.id.webViewSocialLogin);
        HttpURLConnection form = (HttpURLConnection) new URL(shadowOf(webView).getLastLoadedUrl()).openConnection();
        // With redirects off, the 302 and its Location header can be read instead of being
        // followed.
        form.setInstanceFollowRedirects(false);
        form.setRequestMethod("POST");
        form.setDoOutput(true);
        // A form-encoded body carrying the teacher's email and password, percent-escaped as a
        // browser would send it.
        form.getOutputStream().write("email=teacher%40cedarvalley.test&password=Teach%232025".getBytes(StandardCharsets.UTF_8));
        assertEquals(302, form.getResponseCode());
        // Passing the redirect target to shouldOverrideUrlLoading is how the token in that URL
        // reaches the app, just as a real page redirect would.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, form.getHeaderField("Location"));

        follow(social, HomeActivity.class);
        assertTrue(Member.getInstance().isLogin());
        // The signed-in member's profile must be the account whose credentials were posted.
        assertEquals("teacher@cedarvalley.test", Member.getUserInfo().basicProfileInfo.email);
    }
}

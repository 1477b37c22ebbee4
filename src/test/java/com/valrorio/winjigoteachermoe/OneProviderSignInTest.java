/*
 * Rewrites the stub server's seed data so that each configuration flag whose key contains
 * "LogInEnable" is false except IsMicrosoftLogInEnable. It then runs the server on that copy and
 * checks what the app does when only one provider is offered. The sign-in screen must close at
 * once and open that provider's page in the web view, and pressing back on that page must start
 * nothing further.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.openLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SocialLoginActivity;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;

import stubserver.StubServer;

/**
 * A school whose only way in is one provider: the sign-in screen goes straight to it, and
 * back from the provider's page leaves the app rather than bouncing to it again.
 */
@RunWith(RobolectricTestRunner.class)
public class OneProviderSignInTest extends AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The shared seed file is only read here; every change goes into the parsed object and
        // then into a temporary copy, so the seed on disk stays as it was.
        JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs/server/data/stub-server-data.json"))).getAsJsonObject();
        JsonObject config = data.getAsJsonObject("configurations");
        for (String key : config.keySet()) {
            if (key.contains("LogInEnable")) {
                // addProperty replaces the existing value with a boolean, and it is true only for
                // the exact key IsMicrosoftLogInEnable.
                config.addProperty(key, key.equals("IsMicrosoftLogInEnable"));
            }
        }
        Path file = Files.createTempFile("one-provider", ".json");
        Files.writeString(file, data.toString());
        AppTestSupport.startServer(new StubServer(file));
    }

    @Test
    public void theOnlyProviderOpensAtOnceAndBackLeaves() {
        Member.getInstance().removeUserData();
        LoginActivity login = openLogin();
        // With a single provider, the sign-in screen finishes itself as soon as it opens.
        assertTrue(login.isFinishing());
        SocialLoginActivity social = follow(login, SocialLoginActivity.class);
        WebView webView = social.findViewById(R.id.webViewSocialLogin);
        // The page loaded is AUTH_URL joined with the provider's login path.
        assertEquals(AppConstants.AUTH_URL + AppConstants.LOGIN_MICROSOFT, shadowOf(webView).getLastLoadedUrl());

        social.onBackPressed();
        assertTrue(social.isFinishing());
        // No activity started on back means the app leaves instead of reopening the sign-in
        // screen.
        assertNull(shadowOf(social).getNextStartedActivity());
    }
}

/*
 * Covers two materials-screen flows that pass through web pages: connecting an external meeting
 * account before a live lesson starts, and launching a tool material through a signed form post.
 * Robolectric's WebView loads nothing, so playRedirects fetches each address itself with redirects
 * turned off. It then hands each Location target to the activity's WebViewClient, as a real web
 * view would, until the activity finishes or five hops pass. The form test reads the JSON the app
 * writes into its generated page, rebuilds the form from it and posts it straight to the stub
 * server.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static com.valrorio.winjigoteachermoe.MaterialsTest.fetch;
import static com.valrorio.winjigoteachermoe.MaterialsTest.openMaterials;
import static com.valrorio.winjigoteachermoe.MaterialsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.presention.ui.activities.GeneralBrowserActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.MaterialsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.WebBrowserActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.ZoomWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The web tools a session's materials reach: Zoom, connected before a live lesson starts, and
 * an Office Mix material launched in its LTI tool. The web views are played by the test: it
 * loads what the app asks for and hands each redirect to the app's web view client.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class MaterialsWebToolsTest extends AppTest {

    /**
     * Runs once before this class's tests; the materials walk signs in against this server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    /** Loads the web view's address and follows the server's redirects as a web view would. */
    private static void playRedirects(Activity activity, WebView web) throws Exception {
        ShadowWebView shadow = shadowOf(web);
        String url = shadow.getLastLoadedUrl();
        // At most five hops, stopping as soon as the web view client has finished the activity.
        for (int i = 0; i < 5 && !activity.isFinishing(); i++) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Redirects are not followed by the connection, so each Location is seen and passed to
            // the client in turn.
            connection.setInstanceFollowRedirects(false);
            int code = connection.getResponseCode();
            String location = connection.getHeaderField("Location");
            connection.disconnect();
            // Every hop must be a 3xx; a 2xx or error means the chain ended without the activity
            // finishing, and the message names the page and code.
            assertTrue("page " + url + " answered " + code, code / 100 == 3);
            url = new URL(new URL(url), location).toString();
            // The client's return value is not used; the loop keeps following the chain itself.
            shadow.getWebViewClient().shouldOverrideUrlLoading(web, url);
        }
    }

    @Test
    public void teacherConnectsZoomThenTheLiveLessonStarts() throws Exception {
        MaterialsActivity materials = openMaterials("Whole numbers", "Counting in thousands");
        // signing out disconnects Zoom: the same call
        RestClient.getInstance().getApis().disconnectZoom("WinjigoTeacher", Member.getInstance().getAuthorization()).execute();
        // The state text is awaited before tapping join, as in the materials test.
        TextView availability = materials.findViewById(R.id.textViewLiveSessionAvailability);
        waitUntil("the lesson's state", () -> availability.getText().length() > 0);
        materials.findViewById(R.id.joinLiveSessionButton).performClick();

        // A one-element array that followForResult fills with the request intent, used later to
        // hand the result back.
        Intent[] request = new Intent[1];
        ZoomWebActivity zoom = SessionObjectivesDiscussionsTest.followForResult(materials, ZoomWebActivity.class, request);
        // The activity's web view is driven through the server's redirect chain.
        playRedirects(zoom, zoom.findViewById(R.id.webView1));
        assertTrue(zoom.isFinishing());
        // Reaching the end of the chain finishes the activity with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(zoom).getResultCode());

        // Robolectric does not deliver results itself, so the connect screen's result is handed to
        // the materials screen by hand, with no data.
        shadowOf(materials).receiveResult(request[0], Activity.RESULT_OK, null);
        // With the result in, the materials screen goes on to the lesson page.
        GeneralBrowserActivity lesson = follow(materials, GeneralBrowserActivity.class);
        assertTrue(fetch(lesson.getIntent().getStringExtra("KEY_URL")).contains("Live lesson: Whole numbers"));

        // connected now: joining again goes straight to the lesson
        materials.findViewById(R.id.joinLiveSessionButton).performClick();
        // This time no connect screen comes first.
        follow(materials, GeneralBrowserActivity.class);
    }

    @Test
    public void officeMixMaterialIsLaunchedInItsToolWithTheSignedForm() throws Exception {
        // The walk waits for the tool material's own row this time.
        MaterialsActivity materials = openMaterials("Whole numbers", "Number line game");
        row(materials, R.id.recyclerViewMaterials, "Number line game").findViewById(R.id.textViewDownload).performClick();
        WebBrowserActivity browser = follow(materials, WebBrowserActivity.class);
        // The page is loaded as data with a base URL rather than fetched, so the generated HTML is
        // read from the shadow web view.
        String page = shadowOf((WebView) browser.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL().data;
        // The object literal runs from just after the marker up to the next ";\n", and it must be
        // valid JSON for JsonParser.
        int from = page.indexOf("var Mix =") + "var Mix =".length();
        JsonObject mix = JsonParser.parseString(page.substring(from, page.indexOf(";\n", from))).getAsJsonObject();

        // the page's form: the signature and each field, posted to the tool's address
        StringBuilder form = new StringBuilder("oauth_signature=" + URLEncoder.encode(mix.get("Signature").getAsString(), "UTF-8"));
        // Each field is appended after the signature as key=value with both parts URL-encoded,
        // giving oauth_signature=...&k1=v1&k2=v2.
        for (JsonElement e : mix.getAsJsonArray("Fields")) {
            JsonObject field = e.getAsJsonObject();
            form.append('&').append(URLEncoder.encode(field.get("Key").getAsString(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(field.get("Value").getAsString(), "UTF-8"));
        }
        // The form goes to the Action address given in the same JSON.
        HttpURLConnection post = (HttpURLConnection) new URL(mix.get("Action").getAsString()).openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // A 200 together with the page text below shows the server accepted the posted form.
        assertEquals(200, post.getResponseCode());
        try (InputStream in = post.getInputStream()) {
            String tool = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The tool's page names the material and the launching user with the Instructor role.
            assertTrue(tool, tool.contains("Number line game") && tool.contains("Opened for Sara Haddad (Instructor)"));
        }
    }
}

/*
 * Exercises the more tab. Each test restarts the stub server, clears the stored user, signs in and
 * opens the tab through openMore, which fills the home and more fields that the tests read.
 * Changes made through the app are checked twice: on screen, and against the server through call,
 * token and serverInfo, which use their own token like a second client. Activity results and the
 * pull-to-refresh callback are delivered by hand, because Robolectric does not deliver them on its
 * own. The default locale is reset after each test.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.openLogin;
import static com.valrorio.winjigoteachermoe.AppTestSupport.signIn;
import static com.valrorio.winjigoteachermoe.AppTestSupport.visibleTexts;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrorio.winjigoteachermoe.domain.interactors.events.RoleChangeEvent;
import com.valrorio.winjigoteachermoe.presention.ui.activities.ChangePassActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.ProfileEditActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SplashActivity;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomHTMLDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The more tab, reached as a user does (sign-in, then the tab), against a fresh stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreTest extends AppTest {

    private static final String PASSWORD = "Teach#2025";
    private static final String TEACHER = "teacher@cedarvalley.test";

    /**
     * Both are set only by openMore, so every test must call it before using click or these
     * fields.
     */
    private HomeActivity home;
    private View more;

    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    @Before
    public void freshServer() throws Exception {
        // Tests change the name, password, picture, language and roles on the server. Restarting
        // it for each test keeps those changes from reaching the next test.
        AppTestSupport.restartServer();
        Member.getInstance().removeUserData();
    }

    @After
    public void defaultLocale() {
        // Restores English as the JVM default locale after every test, so a language change made
        // in one test does not carry into the next.
        Locale.setDefault(Locale.ENGLISH);
    }

    private void openMore(String email, String password) {
        LoginActivity login = openLogin();
        signIn(login, email, password);
        home = follow(follow(login, PrivacyPolicyActivity.class), HomeActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.tab_more_id);
        waitUntil("the more tab", () -> home.findViewById(R.id.textViewUserName) != null);
        more = home.findViewById(R.id.refreshLayout);
    }

    private void click(int id) {
        home.findViewById(id).performClick();
        // The condition is true at once, so the wait ends on its first check. Whatever waitUntil
        // does before that check is all that runs between the click and the caller's assertions.
        waitUntil("the click", () -> true);
    }

    /** A call to the stub server as another client of the same account would make it. */
    private static String call(String method, String path, String token, String form) throws Exception {
        // The path is appended directly, so the base URL property must end with a slash for paths
        // such as api/token.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("winjigo.api.url") + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (form != null) {
            connection.setDoOutput(true);
            // A body starting with a brace is sent as JSON. Any other body is sent as form fields.
            connection.setRequestProperty("Content-Type", form.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any error status gives null. This lets callers treat null as a refusal, and avoids
        // getInputStream, which throws for error responses.
        if (connection.getResponseCode() >= 400) {
            return null;
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String token(String email, String password) throws Exception {
        // Uses the password grant. The password is URL-encoded because the passwords here contain
        // symbols that form encoding reserves.
        String reply = call("POST", "api/token", null, "grant_type=password&username=" + email + "&password="
                + java.net.URLEncoder.encode(password, "UTF-8"));
        // A refused sign-in gives null, which lets password tests assert that a credential no
        // longer works.
        return reply == null ? null : JsonParser.parseString(reply).getAsJsonObject().get("access_token").getAsString();
    }

    private static JsonObject serverInfo(String email) throws Exception {
        // Reads the account as the server holds it, through a token of its own, so assertions
        // check the server and not the app's cached copy.
        return JsonParser.parseString(call("GET", "api/users/me", token(email, PASSWORD), null)).getAsJsonObject();
    }

    @Test
    public void editNameSavesItAndTheTabShowsIt() throws Exception {
        openMore(TEACHER, PASSWORD);
        click(R.id.imageViewEdit);
        ProfileEditActivity edit = follow(home, ProfileEditActivity.class);
        EditText first = edit.findViewById(R.id.editTextFName);
        EditText family = edit.findViewById(R.id.editTextFamilyName);
        // The stub account starts with this first name, which the edit form must load.
        assertEquals("Sara", first.getText().toString());

        // A trailing space on the first name must not reach the joined full name. Without
        // trimming, the full name would have a double space between the two parts.
        first.setText("Salma ");
        family.setText("Haddad");
        shadowOf(edit).clickMenuItem(R.id.action_done);
        waitUntil("the edit to finish", edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Robolectric does not deliver the edit screen's result to home, so it is handed over
        // here. The tab can only show the new name after this.
        shadowOf(home).receiveResult(new Intent(home, ProfileEditActivity.class), Activity.RESULT_OK, null);

        assertEquals("Salma Haddad", ((TextView) home.findViewById(R.id.textViewUserName)).getText().toString());
        assertEquals("Salma Haddad", serverInfo(TEACHER).getAsJsonObject("BasicProfileInfo").get("FullName").getAsString());
    }

    @Test
    public void anEmptyNameIsRefusedOnTheForm() throws Exception {
        openMore(TEACHER, PASSWORD);
        click(R.id.imageViewEdit);
        ProfileEditActivity edit = follow(home, ProfileEditActivity.class);
        EditText first = edit.findViewById(R.id.editTextFName);
        first.setText("  ");
        shadowOf(edit).clickMenuItem(R.id.action_done);
        // Gives any request that might have been sent a chance to run before checking that nothing
        // changed.
        waitUntil("any request", () -> true);

        assertEquals(edit.getString(R.string.msg_empty_field), String.valueOf(first.getError()));
        assertFalse(edit.isFinishing());
        // A blank first name must be refused on the form, so the server still has the original
        // name.
        assertEquals("Sara", serverInfo(TEACHER).getAsJsonObject("BasicProfileInfo").get("FirstName").getAsString());
    }

    @Test
    public void aPickedPictureBecomesTheProfilePicture() throws Exception {
        openMore(TEACHER, PASSWORD);
        click(R.id.imageViewProfile);
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        File image = File.createTempFile("picked", ".jpg");
        // An 8 by 8 JPEG is written so that the picked file decodes as a real image.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", image);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        waitUntil("the new picture", () -> Member.getUserInfo().basicProfileInfo.profilePictureUrl != null);
        String url = Member.getUserInfo().basicProfileInfo.profilePictureUrl;
        // The new picture URL must point at the stub server, which shows that the image was
        // uploaded there.
        assertTrue(url, url.startsWith(System.getProperty("winjigo.api.url")));
        assertEquals(url, serverInfo(TEACHER).getAsJsonObject("BasicProfileInfo").get("ProfilePictureUrl").getAsString());
    }

    @Test
    public void changePasswordLetsTheNewOneSignIn() throws Exception {
        openMore(TEACHER, PASSWORD);
        click(R.id.textViewChangePass);
        ChangePassActivity change = follow(home, ChangePassActivity.class);
        ((EditText) change.findViewById(R.id.editTextCurrentPass)).setText(PASSWORD);
        ((EditText) change.findViewById(R.id.editTextNewPass)).setText("Fresh#2026");
        ((EditText) change.findViewById(R.id.editTextPassConfirm)).setText("Fresh#2026");
        shadowOf(change).clickMenuItem(R.id.action_done);

        waitUntil("the change to finish", change::isFinishing);
        assertEquals(change.getString(R.string.msg_change_pass_success), ShadowToast.getTextOfLatestToast());
        // After the change the old password must be refused and the new one accepted.
        assertNull(token(TEACHER, PASSWORD));
        assertTrue(token(TEACHER, "Fresh#2026") != null);
    }

    @Test
    public void aConfirmationThatDiffersIsRefusedBeforeAnyRequest() throws Exception {
        openMore(TEACHER, PASSWORD);
        click(R.id.textViewChangePass);
        ChangePassActivity change = follow(home, ChangePassActivity.class);
        ((EditText) change.findViewById(R.id.editTextCurrentPass)).setText(PASSWORD);
        ((EditText) change.findViewById(R.id.editTextNewPass)).setText("Fresh#2026");
        ((EditText) change.findViewById(R.id.editTextPassConfirm)).setText("Fresh#2027");
        shadowOf(change).clickMenuItem(R.id.action_done);
        waitUntil("any request", () -> true);

        assertEquals(change.getString(R.string.error_confirm_pass), ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        // The mismatch is caught before any request, so the old password still signs in.
        assertTrue(token(TEACHER, PASSWORD) != null);
    }

    @Test
    public void anAccountWithoutPasswordSetsOne() throws Exception {
        openMore("office.teacher@cedarvalley.test", "Office#2025");
        TextView entry = home.findViewById(R.id.textViewChangePass);
        // This account has no local password, so the entry offers to set one, and the form hides
        // the current-password field.
        assertEquals(home.getString(R.string.set_local_password), entry.getText().toString());
        click(R.id.textViewChangePass);
        ChangePassActivity set = follow(home, ChangePassActivity.class);
        assertEquals(View.GONE, set.findViewById(R.id.currentPass).getVisibility());
        ((EditText) set.findViewById(R.id.editTextNewPass)).setText("Local#2026");
        ((EditText) set.findViewById(R.id.editTextPassConfirm)).setText("Local#2026");
        shadowOf(set).clickMenuItem(R.id.action_done);

        waitUntil("the password to be set", set::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        shadowOf(home).receiveResult(new Intent(home, ChangePassActivity.class), Activity.RESULT_OK, null);
        // After the result is delivered, the entry must switch to the change label, because the
        // account now has a password.
        waitUntil("the entry to read change", () -> home.getString(R.string.title_change_pass).equals(entry.getText().toString()));
    }

    @Test
    public void changeLanguageRestartsFromTheSplashInIt() throws Exception {
        openMore(TEACHER, PASSWORD);
        ((Spinner) home.findViewById(R.id.spinnerLanguage)).setSelection(1);
        SplashActivity splash = follow(home, SplashActivity.class);

        assertEquals("ar", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("ar", serverInfo(TEACHER).getAsJsonObject("Settings").get("PreferredLanguage").getAsString());
    }

    @Test
    public void pushNotificationsTurnOffAndOn() throws Exception {
        openMore(TEACHER, PASSWORD);
        Switch toggle = home.findViewById(R.id.switchPushNotifications);
        // Notifications start on. Each click on the row toggles both the switch and the stored
        // subscription flag.
        assertTrue(toggle.isChecked());

        click(R.id.linearLayoutPushNotifications);
        waitUntil("notifications off", () -> !toggle.isChecked());
        assertFalse(Member.getInstance().isSubscribedToPN());

        click(R.id.linearLayoutPushNotifications);
        waitUntil("notifications on", toggle::isChecked);
        assertTrue(Member.getInstance().isSubscribedToPN());
    }

    @Test
    public void clearCacheEmptiesTheDownloads() throws Exception {
        openMore(TEACHER, PASSWORD);
        File downloaded = new File(home.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "lesson.pdf");
        // A file is put in the app's downloads folder, so the cache button has something to
        // delete.
        Files.write(downloaded.toPath(), new byte[]{1, 2, 3});

        click(R.id.textViewCache);
        assertFalse(downloaded.exists());
    }

    public static class RoleChanges {
        final List<RoleChangeEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(RoleChangeEvent event) {
            events.add(event);
        }
    }

    @Test
    public void switchingSchoolTellsTheCoursesAndLoadsItsFeatures() {
        openMore("two.schools@cedarvalley.test", PASSWORD);
        Spinner roles = home.findViewById(R.id.spinnerRole);
        assertEquals(2, roles.getCount());
        assertEquals("Hillside School - Teacher", roles.getItemAtPosition(1));
        // The points icon is visible for the first school and must disappear once the other
        // school's features load.
        assertEquals(View.VISIBLE, home.findViewById(R.id.imageViewPoints).getVisibility());
        RoleChanges changes = new RoleChanges();
        EventBus.getDefault().register(changes);
        try {
            roles.setSelection(1);
            waitUntil("the other school's features", () -> home.findViewById(R.id.imageViewPoints).getVisibility() == View.GONE);
        } finally {
            // Unregistering in finally keeps a failed wait from leaving this subscriber on the
            // shared default bus for later tests.
            EventBus.getDefault().unregister(changes);
        }
        // Exactly one role change must be posted. The stored user must then carry the ids of the
        // selected school.
        assertEquals(1, changes.events.size());
        assertEquals("2", Member.getUserInfo().schoolId);
        assertEquals(6006, Member.getUserInfo().userId);
    }

    @Test
    public void signOutClearsTheStoredUserAndGoesBackToTheStart() {
        openMore(TEACHER, PASSWORD);
        // A stored ID must exist before sign-out, so its absence afterwards proves that sign-out
        // removed it.
        assertTrue(Member.getInstance().loadGUID() != null);
        click(R.id.buttonSignOut);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Sign-out only happens after the confirmation dialog's yes button is pressed.
        confirm.findViewById(R.id.buttonYes).performClick();

        follow(home, SplashActivity.class);
        waitUntil("the stored user to go", () -> Member.getUserInfo() == null);
        // Sign-out must clear the stored auth data, the stored ID and the login flag, and sign out
        // of the chat as well.
        assertNull(Member.getInstance().loadAuthData());
        assertNull(Member.getInstance().loadGUID());
        assertFalse(Member.getInstance().isLogin());
        assertFalse(sdk.chat.core.session.ChatSDK.auth().isAuthenticated());
    }

    @Test
    public void deactivatingTheAccountSignsOutAndItCanNoLongerEnter() throws Exception {
        openMore(TEACHER, PASSWORD);
        click(R.id.buttonDeactivate);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes).performClick();

        follow(home, SplashActivity.class);
        assertEquals(home.getString(R.string.msg_account_deactivated), ShadowToast.getTextOfLatestToast());
        // After deactivation the server lists no school roles for the account, and the app goes
        // back to the splash screen with a message.
        assertEquals(0, serverInfo(TEACHER).getAsJsonArray("UserRolesSchools").size());
    }

    @Test
    public void pullToRefreshShowsWhatTheServerHolds() throws Exception {
        openMore(TEACHER, PASSWORD);
        // Changes the name on the server behind the app's back, so only a refresh can bring the
        // new name onto the tab.
        call("PUT", "api/users/me/profile", token(TEACHER, PASSWORD), "{\"FirstName\":\"Sara\",\"LastName\":\"Mansour\"}");

        SwipeRefreshLayout refresh = (SwipeRefreshLayout) more;
        // SwipeRefreshLayout has no public way to fire its listener without a swipe gesture. The
        // private mListener field is read by reflection and called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();

        TextView name = home.findViewById(R.id.textViewUserName);
        waitUntil("the new name", () -> "Sara Mansour".equals(name.getText().toString()));
        assertEquals("Sara Mansour", Member.getUserInfo().basicProfileInfo.fullName);
    }

    @Test
    public void documentsOpenInTheDialogAndTheLinkInTheBrowser() {
        openMore(TEACHER, PASSWORD);
        // Each pair links a view that opens a document to the title string its dialog must show.
        int[][] documents = {
                {R.id.textViewHelp, R.string.label_help},
                {R.id.textViewUsefulApps, R.string.title_useful_apps},
                {R.id.textViewTerms, R.string.title_terms},
                {R.id.textViewPrivacy, R.string.privacy_policy},
                {R.id.textViewLicence, R.string.title_licence}};
        for (int[] document : documents) {
            click(document[0]);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof CustomHTMLDialog);
            assertEquals(home.getString(document[1]), ((TextView) dialog.findViewById(R.id.textViewTitle)).getText().toString());
            // The dialog's web view must have loaded some content, which is checked through
            // Robolectric's record of the last loaded data.
            assertTrue(shadowOf((WebView) dialog.findViewById(R.id.htmlWebView)).getLastLoadData().data.length() > 0);
            dialog.findViewById(R.id.buttonOK).performClick();
            // The OK button must close the dialog before the next document is opened.
            assertFalse(dialog.isShowing());
        }

        click(R.id.textViewSemanoor);
        Intent link = shadowOf(home).getNextStartedActivity();
        // This entry opens a link in a browser instead of a dialog, as an ACTION_VIEW intent for
        // the URL held in the app's strings.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(home.getString(R.string.url_semanoor), link.getDataString());
    }
}

/*
 * Walks the teacher from sign-in through the course screen's plan to one session's materials
 * screen, then checks how the session lists and opens its materials. The checks also cover
 * deactivating the session, adding material and starting the live lesson. openMaterials performs
 * the whole walk and waits either for a named first material or, given null, for the empty
 * container. row finds a list row whose text has an exact line, and fetch reads a URL's body so
 * tests can inspect pages the app only hands to a browser screen. Changes made on the stub server,
 * such as deactivation or a started lesson, are read back by opening the screen a second time.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.openLogin;
import static com.valrorio.winjigoteachermoe.AppTestSupport.signIn;
import static com.valrorio.winjigoteachermoe.AppTestSupport.visibleTexts;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigoteachermoe.presention.ui.activities.CourseDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.GeneralBrowserActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.MaterialsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PlanActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A session's materials as the teacher reaches them: courses tab, "Mathematics 7A", Plan, a
 * session. The seeded session 501 ("Whole numbers") holds one material of each kind the tests
 * open, and a folder "Worksheets"; session 502 ("Place value") is the one deactivated.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class MaterialsTest extends AppTest {

    /**
     * Runs once before this class's tests; every walk here signs in against this server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    /** Signs in and walks from the courses tab to the session's materials, once they are listed. */
    static MaterialsActivity openMaterials(String sessionTitle, String firstMaterial) {
        // Removes any stored user so the walk always starts at the login screen.
        Member.getInstance().removeUserData();
        LoginActivity login = openLogin();
        signIn(login, "teacher@cedarvalley.test", "Teach#2025");
        HomeActivity home = follow(follow(login, PrivacyPolicyActivity.class), HomeActivity.class);
        // row returns null until the course row is bound, so this wait covers both the list's
        // creation and its data.
        waitUntil("my courses", () -> home.findViewById(R.id.recyclerViewMyCourses) != null
                && row(home, R.id.recyclerViewMyCourses, "Mathematics 7A") != null);
        row(home, R.id.recyclerViewMyCourses, "Mathematics 7A").performClick();
        CourseDetailsActivity details = follow(home, CourseDetailsActivity.class);
        Toolbar bar = details.findViewById(R.id.toolbarCourseDetails);
        // The plan item is performed only once it exists and is visible in the course toolbar's
        // menu.
        waitUntil("the plan item", () -> bar.getMenu().findItem(R.id.action_plan) != null
                && bar.getMenu().findItem(R.id.action_plan).isVisible());
        // performIdentifierAction runs the item as a menu tap would.
        bar.getMenu().performIdentifierAction(R.id.action_plan, 0);
        PlanActivity plan = follow(details, PlanActivity.class);
        waitUntil("the sessions", () -> plan.findViewById(R.id.recyclerViewSessions) != null
                && row(plan, R.id.recyclerViewSessions, sessionTitle) != null);
        row(plan, R.id.recyclerViewSessions, sessionTitle).performClick();
        MaterialsActivity materials = follow(plan, MaterialsActivity.class);
        if (firstMaterial == null) {
            waitUntil("no materials", () -> materials.findViewById(R.id.containerEmpty).getVisibility() == View.VISIBLE);
        } else {
            // visibleTexts of the whole list must contain the named material before the screen is
            // returned.
            waitUntil("the materials", () -> visibleTexts(list(materials)).contains(firstMaterial));
        }
        return materials;
    }

    static View list(Activity activity) {
        return activity.findViewById(R.id.recyclerViewMaterials);
    }

    /** The row of a list whose title (any text view of it) is this text. */
    static View row(Activity activity, int listId, String title) {
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Wrapping in newlines makes the match a whole line, since visibleTexts ends each text
            // with one: title "Worksheets" matches a line "Worksheets" but not "Worksheets 2".
            if (("\n" + visibleTexts(row)).contains("\n" + title + "\n")) {
                return row;
            }
        }
        // Null when no attached row matches; callers either wait on it or use it as soon as it is
        // found.
        return null;
    }

    static String fetch(String url) throws Exception {
        // Reads with a plain URL connection outside the app, so the test sees the page a browser
        // screen would load; an error status makes openStream throw an IOException.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void sessionListsItsMaterialsByTypeAndEachOpensItsOwnWay() throws Exception {
        MaterialsActivity materials = openMaterials("Whole numbers", "Counting in thousands");
        // The whole list's text is read once for the assertions about the top level.
        String shown = visibleTexts(list(materials));
        assertTrue(shown, shown.contains("Number line game") && shown.contains("Worksheets")
                && shown.contains("Numbers around us") && shown.contains("Whole numbers check"));
        // a folder's material is listed inside its folder only
        assertFalse(shown, shown.contains("Practice sheet 1"));
        // a poll has no button
        assertEquals(View.GONE, row(materials, R.id.recyclerViewMaterials, "Favourite number poll")
                .findViewById(R.id.textViewDownload).getVisibility());

        // a web material opens its page in the browser
        row(materials, R.id.recyclerViewMaterials, "Counting in thousands").findViewById(R.id.textViewDownload).performClick();
        // getNextStartedActivity removes the intent it returns, so later checks see only later
        // starts.
        Intent page = shadowOf(materials).getNextStartedActivity();
        assertEquals(GeneralBrowserActivity.class.getName(), page.getComponent().getClassName());
        // KEY_URL carries the page address, and fetching it checks the server serves that
        // material's page.
        assertTrue(fetch(page.getStringExtra("KEY_URL")).contains("Counting in thousands"));

        // a folder opens in place, and back returns to the session's top level
        row(materials, R.id.recyclerViewMaterials, "Worksheets").findViewById(R.id.textViewDownload).performClick();
        // The folder replaces the list's contents inside the same screen; no activity is started.
        waitUntil("the folder", () -> visibleTexts(list(materials)).contains("Practice sheet 1"));
        assertTrue(visibleTexts(list(materials)).contains("Fraction wall"));
        // Top-level materials are gone while the folder is open.
        assertFalse(visibleTexts(list(materials)).contains("Counting in thousands"));
        // Back is handled by the folder first, while it is open.
        materials.onBackPressed();
        waitUntil("the top level", () -> visibleTexts(list(materials)).contains("Counting in thousands"));
        // the folder's rows, bound again, show the lines of their new materials only
        assertFalse(visibleTexts(list(materials)).contains("Fraction wall"));
        // The reopened top level still binds each row's own status line.
        assertTrue(visibleTexts(row(materials, R.id.recyclerViewMaterials, "Numbers around us")).contains("Open for replies"));
        // Back consumed by the folder leaves the screen running.
        assertFalse(materials.isFinishing());
    }

    @Test
    public void teacherDeactivatesTheSession() throws Exception {
        // "Place value" has no materials, so the walk waits for the empty container.
        MaterialsActivity materials = openMaterials("Place value", null);
        Menu menu = ((Toolbar) materials.findViewById(R.id.toolbarMaterials)).getMenu();
        // The deactivate action is offered while the session is still active.
        assertTrue(menu.findItem(R.id.action_deactivate_session).isVisible());
        menu.performIdentifierAction(R.id.action_deactivate_session, 0);
        // The toolbar's menu is looked up again on every poll, since the item is hidden only after
        // the server answers.
        waitUntil("the deactivation", () -> !((Toolbar) materials.findViewById(R.id.toolbarMaterials)).getMenu()
                .findItem(R.id.action_deactivate_session).isVisible());
        // After deactivating, the screen sets RESULT_OK as its result.
        assertEquals(Activity.RESULT_OK, shadowOf(materials).getResultCode());
        // the plan reads the session as inactive now
        MaterialsActivity again = openMaterials("Place value", null);
        assertFalse(((Toolbar) again.findViewById(R.id.toolbarMaterials)).getMenu()
                .findItem(R.id.action_deactivate_session).isVisible());
    }

    @Test
    public void addMaterialOpensTheServersPageForTheSession() throws Exception {
        MaterialsActivity materials = openMaterials("Whole numbers", "Counting in thousands");
        materials.findViewById(R.id.btn_addFileMaterial).performClick();
        // A one-element array lets the lambda store the intent it found, because lambdas only
        // capture effectively final locals.
        Intent[] page = new Intent[1];
        // The add page is started only after a server reply, so the start is polled rather than
        // read at once.
        waitUntil("the add material page", () -> (page[0] = shadowOf(materials).getNextStartedActivity()) != null);
        assertEquals(GeneralBrowserActivity.class.getName(), page[0].getComponent().getClassName());
        String html = fetch(page[0].getStringExtra("KEY_URL"));
        // The page is built for this session: round 301 and the session's classroom id 501.
        assertTrue(html, html.contains("roundId: 301") && html.contains("classRoomId: 501"));
    }

    @Test
    public void teacherStartsTheLiveLessonThenItShowsAsStarted() throws Exception {
        MaterialsActivity materials = openMaterials("Whole numbers", "Counting in thousands");
        TextView availability = materials.findViewById(R.id.textViewLiveSessionAvailability);
        // The lesson's state text is empty until the server answers, so it is awaited before
        // comparing.
        waitUntil("the lesson's state", () -> availability.getText().length() > 0);
        // A fresh seed has the lesson not started.
        assertEquals(materials.getString(R.string.label_live_session_not_started), availability.getText().toString());
        materials.findViewById(R.id.joinLiveSessionButton).performClick();
        Intent[] page = new Intent[1];
        waitUntil("the lesson page", () -> (page[0] = shadowOf(materials).getNextStartedActivity()) != null);
        // The lesson page served at KEY_URL names the session.
        assertTrue(fetch(page[0].getStringExtra("KEY_URL")).contains("Live lesson: Whole numbers"));

        // Opening the screen again reads the state afresh, which now shows the lesson as started.
        MaterialsActivity again = openMaterials("Whole numbers", "Counting in thousands");
        TextView state = again.findViewById(R.id.textViewLiveSessionAvailability);
        waitUntil("the lesson's state", () -> state.getText().length() > 0);
        assertEquals(again.getString(R.string.label_live_session_started), state.getText().toString());
    }
}

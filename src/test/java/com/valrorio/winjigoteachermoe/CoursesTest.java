/*
 * Runs the teacher's course screens under Robolectric against a stub server kept in a static
 * field, so a test can add seed data and remove it again. openCoursesTab signs in and waits for
 * the course list. openCourse taps a course row and waits for its round info. openPlan opens the
 * plan menu item and waits for sessions or the empty state. Other test classes reuse these static
 * helpers. Tests cover the list's filter, search and grid layout, a reload on a role change event,
 * external links, course tabs with Teams folders, and adding sessions to the plan.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.openLogin;
import static com.valrorio.winjigoteachermoe.AppTestSupport.signIn;
import static com.valrorio.winjigoteachermoe.AppTestSupport.visibleTexts;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valrorio.winjigoteachermoe.domain.interactors.events.RoleChangeEvent;
import com.valrorio.winjigoteachermoe.presention.ui.activities.CourseDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.GeneralBrowserActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PlanActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SessionActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.TeamsFolderActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/**
 * The courses tab and what opens from it: a course's details with its info and Teams files tabs,
 * the external links, and the course plan with its sessions, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class CoursesTest extends AppTest {

    /**
     * Held statically so tests can edit its collections; every test in the class shares it, since
     * it starts only once.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer();
        // Passes this instance to the shared support so the app talks to it.
        AppTestSupport.startServer(server);
    }

    @Before
    public void signedOut() {
        // Stored user data is cleared so each sign-in starts from the login screen.
        Member.getInstance().removeUserData();
    }

    /** Signs the teacher in; home opens on the courses tab. */
    static HomeActivity openCoursesTab() {
        LoginActivity login = openLogin();
        signIn(login, "teacher@cedarvalley.test", "Teach#2025");
        HomeActivity home = follow(follow(login, PrivacyPolicyActivity.class), HomeActivity.class);
        // The draft course's name appearing means the unfiltered list, drafts included, has
        // arrived.
        waitUntil("my courses", () -> visibleTexts(home.findViewById(R.id.recyclerViewMyCourses)).contains("Robotics Club"));
        return home;
    }

    /** Taps a course of the courses tab and opens its details, once its info has arrived. */
    static CourseDetailsActivity openCourse(HomeActivity home, String name) {
        RecyclerView list = home.findViewById(R.id.recyclerViewMyCourses);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(name)) {
                // No break: every attached row whose text contains the name is clicked.
                list.getChildAt(i).performClick();
            }
        }
        CourseDetailsActivity course = follow(home, CourseDetailsActivity.class);
        // roundBasicInfo is set once the course's info has been fetched; until then, the tabs and
        // menus that need it are not ready.
        waitUntil("the course's info", () -> course.roundBasicInfo != null);
        return course;
    }

    private static String courses(Activity home) {
        return visibleTexts(home.findViewById(R.id.recyclerViewMyCourses));
    }

    private static Menu menu(Activity activity, int toolbarId) {
        // Menu items are read from the given toolbar's own menu.
        return ((Toolbar) activity.findViewById(toolbarId)).getMenu();
    }

    @Test
    public void coursesTabListsMyCoursesByTypeNameAndLayout() {
        HomeActivity home = openCoursesTab();
        String texts = visibleTexts(home.findViewById(R.id.containerView));
        // The heading counts the courses shown: all three of the teacher's.
        assertTrue(texts.contains("All courses (3)"));
        assertTrue(courses(home).contains("Mathematics 7A") && courses(home).contains("Science 7A"));

        // The filter: published, then draft courses.
        assertTrue(menu(home, R.id.toolbar).findItem(R.id.action_filter).isVisible());
        shadowOf(home).clickMenuItem(R.id.action_filter);
        // The filter is a list dialog; positions 0, 1 and 2 are used below as all, published and
        // draft.
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(choices).performItemClick(1);
        // Two published out of three leaves one draft, which is why it disappears here and is the
        // only course kept by the draft filter below.
        waitUntil("published courses", () -> visibleTexts(home.findViewById(R.id.containerView)).contains("Published courses (2)"));
        assertFalse(courses(home).contains("Robotics Club"));
        shadowOf(home).clickMenuItem(R.id.action_filter);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(2);
        waitUntil("draft courses", () -> courses(home).contains("Robotics Club") && !courses(home).contains("Science 7A"));

        // The name search is case-insensitive, and a search that matches none says so.
        shadowOf(home).clickMenuItem(R.id.action_filter);
        // Position 0 restores all courses before searching, so the search runs over the whole
        // list.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        androidx.appcompat.widget.SearchView search = home.findViewById(R.id.search_view);
        search.setQuery("SCIENCE", false);
        waitUntil("the search", () -> courses(home).contains("Science 7A") && !courses(home).contains("Mathematics 7A"));
        search.setQuery("history", false);
        waitUntil("no match", () -> visibleTexts(home.findViewById(R.id.containerView)).contains("No course matches your search."));
        // Clearing the query brings back the full list before the layout check.
        search.setQuery("", false);

        // Grid layout.
        home.findViewById(R.id.radioButtonGrid).performClick();
        // The grid radio button swaps the list's layout manager.
        assertTrue(((RecyclerView) home.findViewById(R.id.recyclerViewMyCourses)).getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void roleChangeReloadsTheCourses() throws Exception {
        HomeActivity home = openCoursesTab();
        assertFalse(courses(home).contains("Art 7B"));
        // A course in the same JSON shape as the server's seed entries, for a course that is not
        // listed yet.
        com.google.gson.JsonObject course = com.google.gson.JsonParser.parseString("{\"Id\": 299, \"SchoolId\": \"1\", \"Name\": \"Art 7B\", "
                + "\"IsPublished\": true, \"TeacherUserIds\": [5001], \"Rounds\": [{\"Id\": 399, \"Name\": \"Term 2\"}], \"StudentIds\": []}").getAsJsonObject();
        // The course goes straight into the running server's data, without any request from the
        // app.
        server.collection("courses").add(course);
        try {
            // Posting the event is what triggers a reload; the new course appearing proves the
            // list was fetched again.
            EventBus.getDefault().post(new RoleChangeEvent());
            waitUntil("the reloaded courses", () -> courses(home).contains("Art 7B"));
        } finally {
            // Removed in finally so later tests on the shared server see the usual three courses,
            // even if the wait fails.
            server.collection("courses").remove(course);
        }
    }

    @Test
    public void externalLinkOpensInTheBrowser() throws Exception {
        HomeActivity home = openCoursesTab();
        // The links' arrival rebuilds the menu, so the item is looked up again each time.
        waitUntil("the school's links", () -> menu(home, R.id.toolbar).findItem(R.id.action_external_links).isVisible());
        MenuItem links = menu(home, R.id.toolbar).findItem(R.id.action_external_links);
        // The submenu holds two links; the first one's title is checked here and again on the
        // browser below.
        assertEquals(2, links.getSubMenu().size());
        assertEquals("School library", links.getSubMenu().getItem(0).getTitle().toString());

        // The link has no URL of its own: the server resolves it, then the browser opens it.
        links.getSubMenu().performIdentifierAction(1, 0);
        GeneralBrowserActivity browser = follow(home, GeneralBrowserActivity.class);
        // The browser receives the URL the server resolved for the link.
        String url = browser.getIntent().getStringExtra("KEY_URL");
        assertEquals("School library", browser.getSupportActionBar().getTitle().toString());
        // Fetching that URL from the stub server confirms it serves the link's page.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("The school library catalogue."));
        }
    }

    @Test
    public void courseOpensWithItsInfoAndTeamsFiles() {
        HomeActivity home = openCoursesTab();
        CourseDetailsActivity course = openCourse(home, "Mathematics 7A");
        waitUntil("the course's tabs", () -> visibleTexts(course.findViewById(R.id.tabs)).contains("Info"));
        // The course does not open on the Info tab, so it has to be selected.
        selectTab(course, "Info");
        waitUntil("the info tab", () -> visibleTexts(course.findViewById(R.id.viewPager)).contains("Room 12, Building A"));
        // 30 seats, 3 students.
        assertTrue(visibleTexts(course.findViewById(R.id.viewPager)).contains("27"));
        String tabs = visibleTexts(course.findViewById(R.id.tabs));
        assertTrue(tabs.contains("Info") && tabs.contains("Teams files"));

        // Teams files: folders open within folders; a file opens by its URL.
        selectTab(course, "Teams files");
        waitUntil("the Teams files", () -> visibleTexts(course.findViewById(R.id.viewPager)).contains("Syllabus.pdf"));
        // Each folder opens a new folder activity, so follow is called once per level.
        clickRow(course.findViewById(R.id.viewPager), "Worksheets");
        TeamsFolderActivity folder = follow(course, TeamsFolderActivity.class);
        waitUntil("the folder", () -> visibleTexts(folder.findViewById(R.id.rvDataAdapter)).contains("Week 1"));
        clickRow(folder.findViewById(R.id.rvDataAdapter), "Week 1");
        TeamsFolderActivity week = follow(folder, TeamsFolderActivity.class);
        waitUntil("the sub-folder", () -> visibleTexts(week.findViewById(R.id.rvDataAdapter)).contains("Warm-up.docx"));
        clickRow(week.findViewById(R.id.rvDataAdapter), "Warm-up.docx");
        // A file does not open inside the app: the tapped row starts a view intent for its URL.
        Intent open = shadowOf(week).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getData().toString().endsWith("teams/items/f-5"));

        // A course not linked to Teams has no Teams tab.
        CourseDetailsActivity science = openCourse(home, "Science 7A");
        // A second course is opened from the same home screen; without a Teams link, it gets no
        // Teams tab.
        assertFalse(visibleTexts(science.findViewById(R.id.tabs)).contains("Teams files"));
    }

    private static void clickRow(View list, String text) {
        // A RecyclerView is used as given; any other view is searched for the first RecyclerView
        // whose text contains the row's text.
        RecyclerView recycler = list instanceof RecyclerView ? (RecyclerView) list : findRecycler(list, text);
        // Only attached children are searched, so the row has to be laid out; the tall screen set
        // on the class leaves room for more rows.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (visibleTexts(recycler.getChildAt(i)).contains(text)) {
                recycler.getChildAt(i).performClick();
                return;
            }
        }
        // The error names the missing text, which shows up in the test report.
        throw new AssertionError("No row " + text);
    }

    private static RecyclerView findRecycler(View view, String text) {
        // A list only counts if it already shows the text, which skips other lists in the same
        // page.
        if (view instanceof RecyclerView && visibleTexts(view).contains(text)) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                // Depth-first: the first match found is returned.
                RecyclerView found = findRecycler(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static PlanActivity openPlan(CourseDetailsActivity course) {
        // The plan opens from a menu item on the course screen.
        shadowOf(course).clickMenuItem(R.id.action_plan);
        PlanActivity plan = follow(course, PlanActivity.class);
        // Ready when either sessions are laid out or the empty state shows, so a course with no
        // units does not stall the wait.
        waitUntil("the plan", () -> plan.findViewById(R.id.recyclerViewSessions) != null
                && ((RecyclerView) plan.findViewById(R.id.recyclerViewSessions)).getChildCount() > 0
                || plan.findViewById(R.id.containerEmpty) != null && plan.findViewById(R.id.containerEmpty).isShown());
        return plan;
    }

    @Test
    public void planListsUnitsWithTheirSessionsAndAnAddedSessionShows() {
        HomeActivity home = openCoursesTab();
        CourseDetailsActivity course = openCourse(home, "Mathematics 7A");
        PlanActivity plan = openPlan(course);
        String texts = visibleTexts(plan.findViewById(R.id.fragmentContainer));
        // The first unit is listed with both of its sessions, and another seeded session's name is
        // absent.
        assertTrue(texts.contains("Unit 1: Numbers") && texts.contains("Whole numbers") && texts.contains("Place value"));
        assertFalse(texts.contains("Adding fractions"));

        // Add a session: no date, so no time or duration is needed; the title is required by the server.
        shadowOf(plan).clickMenuItem(R.id.action_add_session);
        // The plan starts the session screen; the test takes that intent and starts the screen
        // itself.
        Intent intent = shadowOf(plan).getNextStartedActivity();
        assertEquals(SessionActivity.class.getName(), intent.getComponent().getClassName());
        // The number of sessions already in the plan, two here, is passed to the new session
        // screen.
        assertEquals(2, intent.getIntExtra("SESSIONS_COUNT", -1));
        SessionActivity session = AppTestSupport.start(SessionActivity.class, intent);
        ((EditText) session.findViewById(R.id.editTextTitle)).setText("Number line");
        shadowOf(session).clickMenuItem(R.id.action_done);
        // The screen finishing signals that the save went through.
        waitUntil("the session to be saved", session::isFinishing);
        // Added with no unit, the session is then activated; its date (none here) and duration go back.
        assertEquals(Activity.RESULT_OK, shadowOf(session).getResultCode());
        // The result joins the date and the duration with "##"; with no date, the first part is
        // "null", and 50 is the duration.
        assertEquals("null##50", shadowOf(session).getResultIntent().getStringExtra("date"));

        // The plan reloads on the result and lists the new session in the first unit.
        plan.onActivityResult(101, Activity.RESULT_OK, null);
        waitUntil("the new session", () -> visibleTexts(plan.findViewById(R.id.fragmentContainer)).contains("Number line"));
    }

    @Test
    public void sessionClosedUntouchedAsksNothingAndItsDateNeedsTimeAndANonZeroDuration() {
        HomeActivity home = openCoursesTab();
        PlanActivity plan = openPlan(openCourse(home, "Mathematics 7A"));
        // Closed with nothing touched, the new session asks nothing and closes.
        shadowOf(plan).clickMenuItem(R.id.action_add_session);
        SessionActivity untouched = AppTestSupport.start(SessionActivity.class, shadowOf(plan).getNextStartedActivity());
        // The latest dialog before closing is kept, so a new one can be detected afterwards.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(untouched).clickMenuItem(android.R.id.home);
        // The same latest dialog afterwards means closing showed no new dialog.
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertTrue(untouched.isFinishing());

        shadowOf(plan).clickMenuItem(R.id.action_add_session);
        SessionActivity session = AppTestSupport.start(SessionActivity.class, shadowOf(plan).getNextStartedActivity());
        // A date without a time is refused before anything is sent.
        session.onDateSet(null, 2030, 0, 15);
        shadowOf(session).clickMenuItem(R.id.action_done);
        assertEquals("Please choose a time and a duration.", ShadowToast.getTextOfLatestToast());
        // Once a time is set, only the zero duration is still refused.
        session.onTimeSet(null, 9, 30);
        ((EditText) session.findViewById(R.id.editTextDuration)).setText("0");
        shadowOf(session).clickMenuItem(R.id.action_done);
        assertEquals("The duration can't be zero.", ShadowToast.getTextOfLatestToast());
        // Neither refusal closes the screen.
        assertFalse(session.isFinishing());
    }

    @Test
    public void courseWithoutUnitsShowsAnEmptyPlan() {
        HomeActivity home = openCoursesTab();
        PlanActivity plan = openPlan(openCourse(home, "Robotics Club"));
        // A course with no units shows the empty text instead of sessions, which openPlan's wait
        // accepts.
        assertTrue(visibleTexts(plan.findViewById(R.id.fragmentContainer)).contains("This course has no units yet."));
        assertNotNull(plan);
    }

    private static void selectTab(CourseDetailsActivity course, String title) {
        com.google.android.material.tabs.TabLayout tabLayout = course.findViewById(R.id.tabs);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // No break: every tab with this title is selected, and the last one wins.
            if (title.contentEquals(tabLayout.getTabAt(i).getText())) {
                tabLayout.getTabAt(i).select();
            }
        }
    }
}

/*
 * Robolectric tests that run the app against a stub server, started once for the class, and check
 * the newsfeed as a signed-in teacher sees it. Each test signs in through login and the privacy
 * policy to the home screen. It then waits until unread-count events for announcements and
 * notifications have both arrived. A Counters subscriber on a freshly reset default EventBus
 * records those counts, and tests measure changes against the values seen right after sign-in
 * rather than fixed numbers. Routing tests call NotificationRouter directly and read the intent
 * the home activity would start.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.openLogin;
import static com.valrorio.winjigoteachermoe.AppTestSupport.signIn;
import static com.valrorio.winjigoteachermoe.AppTestSupport.visibleTexts;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonParser;
import com.valrorio.winjigoteachermoe.domain.interactors.events.AnnouncementsCounterEvent;
import com.valrorio.winjigoteachermoe.domain.interactors.events.NotificationsEvent;
import com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementItem;
import com.valrorio.winjigoteachermoe.domain.models.notifications.NotificationItem;
import com.valrorio.winjigoteachermoe.domain.models.spaces.resource.ResourcesFolder;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.Session;
import com.valrorio.winjigoteachermoe.presention.ui.activities.AnnouncementDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.BaseActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.CalendarEventsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.CourseDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.GenericActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.MaterialsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PlanActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PostCommentsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SpaceMaterialsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SplashActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SurveysListActivity;
import com.valrorio.winjigoteachermoe.presention.ui.custom.BadgeView;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.AnnouncementsFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.UpdatesFragment;
import com.valrorio.winjigoteachermoe.utils.ConstantsKeys;
import com.valrorio.winjigoteachermoe.utils.AppConstants;
import com.valrorio.winjigoteachermoe.utils.IntentConstants;
import com.valrorio.winjigoteachermoe.utils.NotificationRouter;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.UrgentAnnouncementsBottomFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

import stubserver.StubServer;

/**
 * The newsfeed's announcements as the teacher of Cedar Valley reads them, against the stub
 * server's seeded announcements (a1 already read, a2 and a3 not).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class NewsfeedTest extends AppTest {

    /**
     * Static and created once in startServer, so records a test adds to its collections stay there
     * for later tests in this class unless that test removes them, as
     * notificationsListLoadsTheNextPage does in its finally block.
     */
    private static StubServer server;
    /**
     * JUnit 4 builds a new test instance for each test method, so both counts start null in every
     * test.
     */
    private final Counters counters = new Counters();

    /** The last unread announcements and notifications counts the app was told of. */
    public static class Counters {
        /**
         * Null until the first event of its kind arrives; signInToHome waits until both are set.
         * Volatile because the test thread polls these fields while the posting thread writes
         * them.
         */
        volatile Integer announcements;
        volatile Integer notifications;

        /**
         * Uses the default thread mode, so it runs on whichever thread posted the event.
         */
        @Subscribe
        public void onAnnouncementsCounter(AnnouncementsCounterEvent event) {
            announcements = event.getAnnouncementsCount();
        }

        @Subscribe
        public void onNotificationsCounter(NotificationsEvent event) {
            notifications = event.getNotificationsCount();
        }
    }

    /**
     * Runs once before any test in the class, so every test shares the same server and its data.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer();
        AppTestSupport.startServer(server);
    }

    @Before
    public void listen() throws Exception {
        // The screens of an earlier test, left resumed, would take this test's newsfeed events.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        // The field is private, so it must be made accessible before reflection can write it.
        bus.setAccessible(true);
        // Nulling the static instance makes the getDefault call below build a new bus with no
        // subscribers, and app code that calls getDefault afterwards shares that new bus. The
        // field name is EventBus's own internal name; if it were renamed, getDeclaredField would
        // throw NoSuchFieldException and every test here would fail in setup.
        bus.set(null, null);
        EventBus.getDefault().register(counters);
    }

    @After
    public void stopListening() {
        // Unregisters from the bus registered on in listen, since nothing replaces it during a
        // test.
        EventBus.getDefault().unregister(counters);
    }

    /**
     * Calls removeUserData on the Member singleton before opening login, so each test goes through
     * the full sign-in flow.
     */
    private HomeActivity signInToHome() {
        Member.getInstance().removeUserData();
        LoginActivity login = openLogin();
        signIn(login, "teacher@cedarvalley.test", "Teach#2025");
        // The inner follow goes from login to the privacy policy screen; the outer one goes from
        // that screen to home.
        HomeActivity home = follow(follow(login, PrivacyPolicyActivity.class), HomeActivity.class);
        // Both counters must be set, because tests read counters.announcements right after this as
        // their baseline.
        waitUntil("the unread counted", () -> counters.announcements != null && counters.notifications != null);
        return home;
    }

    /** The newsfeed tab of the home's bottom bar. */
    private static UpdatesFragment openNewsfeed(HomeActivity home) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.tab_newsfeed_id);
        // Idling the main looper runs the pending fragment transaction, so the fragment can be
        // found by tag on the next line.
        shadowOf(Looper.getMainLooper()).idle();
        // The tag is "tab" followed by the menu item's integer id. The cast returns null if no
        // fragment has that tag.
        return (UpdatesFragment) home.getSupportFragmentManager().findFragmentByTag("tab" + R.id.tab_newsfeed_id);
    }

    private static String title(TabLayout tabs, int i) {
        // The title lives in the tab's custom view, not in the tab's own text; a tab without a
        // custom view would throw a NullPointerException here.
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.textViewTabTitleUpdates)).getText().toString();
    }

    /** The tab's unread badge, or null while it is hidden. */
    private static String badge(TabLayout tabs, int i) {
        BadgeView badge = tabs.getTabAt(i).getCustomView().findViewById(R.id.badgeViewCountUpdates);
        // A hidden badge maps to null, so callers can assertNull for "no badge" instead of
        // checking visibility.
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
    }

    /** The screen the router starts for a notification with this redirection, or null. */
    private static Intent route(HomeActivity from, String redirectionURL) {
        // Clearing first means a route that starts nothing yields null, rather than an intent left
        // over from an earlier click or route.
        shadowOf(from).clearNextStartedActivities();
        NotificationItem notification = new NotificationItem();
        notification.setAppsRedirectionURL(redirectionURL);
        NotificationRouter.navigate(notification, from);
        // Returns null when the router started no activity.
        return shadowOf(from).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * Only checks attached child views, so a row scrolled outside the RecyclerView's laid-out
     * window is not found; the first matching row wins.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** An urgent announcement pops up over the home screen; reading it marks it seen. */
    @Test
    public void urgentAnnouncementShowsInSheetAndIsMarkedSeen() {
        // The last urgent date shown is kept in preferences, which another test may have set.
        com.valrorio.winjigoteachermoe.utils.PreferencesManager.getInstance().put("LAST_URGENT_ANNOUNCEMENT_DATE", "");
        // Added before sign-in so the data loaded after reaching home includes it; the test never
        // removes it from the shared collection.
        server.collection("announcements").add(JsonParser.parseString("{\"Id\": \"u1\", \"SchoolIds\": [1], \"RoleIds\": [3],"
                + " \"Title\": \"Fire drill at 10\", \"AnnouncementText\": \"<p>Leave by the east stairs.</p>\","
                + " \"CreatedByUser\": \"Principal Lee\", \"CreationDate\": \"2026-12-17T07:00:00\", \"IsUrgent\": true,"
                + " \"AnnouncementFiles\": []}"));
        HomeActivity home = signInToHome();
        // The baseline is taken after sign-in, so it already counts u1 as unread.
        int unread = counters.announcements;
        // A one-element array lets the lambda store the fragment it found, since a lambda can only
        // capture effectively final locals.
        Fragment[] sheet = new Fragment[1];
        waitUntil("the urgent sheet", () -> (sheet[0] = home.getSupportFragmentManager()
                .findFragmentByTag(UrgentAnnouncementsBottomFragment.TAG)) != null && sheet[0].getView() != null);
        View view = sheet[0].getView();
        assertTrue(visibleTexts(view).contains("Fire drill at 10"));
        assertTrue(visibleTexts(view).contains("Principal Lee"));
        assertTrue(visibleTexts(view).contains("Got it"));

        // Clicking this button on the only urgent item closes the sheet, which the next wait
        // expects.
        view.findViewById(R.id.btn_urgent_announcement_next).performClick();
        waitUntil("the sheet closed", () -> home.getSupportFragmentManager()
                .findFragmentByTag(UrgentAnnouncementsBottomFragment.TAG) == null);
        // The sheet asks for the counters as it sends the read mark, so that answer may still
        // count it; the checks a minute apart that follow do not.
        waitUntil("one unread less", () -> {
            // Each poll moves the main looper's clock on by a minute so scheduled work runs. With
            // a baseline of 3, the wait ends once an event reports 2.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
            return counters.announcements == unread - 1;
        });
    }

    /** The announcements list, newest first, unread ones marked; opening one shows it and marks it read. */
    @Test
    public void announcementsListOpensDetailsWithAttachmentsAndMarksSeen() {
        HomeActivity home = signInToHome();
        int unread = counters.announcements;
        // Puts the announcements fragment straight into the home container instead of reaching it
        // through the bottom bar; commitNow builds its view before the findViewById below.
        home.getSupportFragmentManager().beginTransaction()
                .replace(R.id.containerView, AnnouncementsFragment.newInstance()).commitNow();
        RecyclerView list = home.findViewById(R.id.listAnnouncements);
        // Waits for a row with this text first; the next two lines then rely on the list's first
        // two positions, which hold the newest announcements.
        waitUntil("the announcements", () -> row(list, "Welcome back") != null);
        assertTrue(visibleTexts(list.getChildAt(0)).contains("Report cards due Friday"));
        assertTrue(visibleTexts(list.getChildAt(1)).contains("Library closed on Monday"));
        // The empty-state container stays hidden once rows exist.
        assertEquals(View.GONE, home.findViewById(R.id.containerEmpty).getVisibility());

        row(list, "Report cards due Friday").performClick();
        // Clicking the row starts the details screen, and this takes the intent it sent.
        Intent sent = shadowOf(home).getNextStartedActivity();
        assertEquals(AnnouncementDetailsActivity.class.getName(), sent.getComponent().getClassName());
        AnnouncementItem item = sent.getParcelableExtra("EXTRA_ANNOUNCEMENT_ITEM");
        assertEquals("a3", item.getId());
        // A device parcels the extra when it is sent, before the list marks its row read; Robolectric
        // hands over the live item, so its state as sent is put back.
        item.setIsSeenBefore(false);
        // Starts details from the sent intent, whose item was just set back to unread, so the
        // screen sees the announcement as unread and the count check below can see it drop by one.
        AnnouncementDetailsActivity details = AppTestSupport.start(AnnouncementDetailsActivity.class, sent);
        assertTrue(visibleTexts(details.findViewById(R.id.containerView)).contains("Report cards due Friday"));
        RecyclerView attachments = details.findViewById(R.id.recyclerViewAttachments);
        assertNotNull(attachments.getAdapter());
        // The adapter holds both of a3's attachments even before they are drawn; the next wait
        // checks that one is shown.
        assertEquals(2, attachments.getAdapter().getItemCount());
        waitUntil("the attachments shown", () -> visibleTexts(attachments).contains("field-trip-permission.pdf"));
        waitUntil("one unread less", () -> counters.announcements != null && counters.announcements == unread - 1);
    }

    /**
     * The newsfeed tab holds the notifications and announcements pages, each tab with its unread
     * badge (none on the page shown); showing the notifications again marks them all seen.
     */
    @Test
    public void newsfeedTabShowsUnreadBadgesThatGoOnceSeen() {
        HomeActivity home = signInToHome();
        // Kept as text to compare with the badge's string; a count of 2 becomes "2".
        String unreadAnnouncements = String.valueOf(counters.announcements);
        UpdatesFragment updates = openNewsfeed(home);
        TabLayout tabs = updates.getView().findViewById(R.id.tabsUpdates);
        ViewPager pager = updates.getView().findViewById(R.id.viewPagerUpdates);
        // Only two pages: notifications at index 0 and announcements at index 1.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Notifications", title(tabs, 0));
        assertEquals("Announcements", title(tabs, 1));

        // Called while the notifications page is shown, so the announcements badge fills in, and
        // the notifications badge stays hidden because its page is on screen.
        BaseActivity.startNotificationsService(home);
        waitUntil("the announcements badge", () -> unreadAnnouncements.equals(badge(tabs, 1)));
        assertNull(badge(tabs, 0));

        // With the announcements page shown, the notifications tab is no longer the current page,
        // so after the next refresh its badge shows the unread count, "3".
        pager.setCurrentItem(1);
        BaseActivity.startNotificationsService(home);
        waitUntil("the notifications badge", () -> "3".equals(badge(tabs, 0)));

        pager.setCurrentItem(0);
        // Returning to the notifications page hides its badge.
        waitUntil("the notifications badge gone", () -> badge(tabs, 0) == null);
        // Cleared so the next wait detects a newly arrived count, not the one already stored.
        counters.notifications = null;
        BaseActivity.startNotificationsService(home);
        waitUntil("the server's count", () -> counters.notifications != null);
        // The server's unread notifications count is now zero after the page was shown again.
        assertEquals(0, (int) counters.notifications);
    }

    /**
     * The notifications, newest first; a tapped one opens the screen it names: the course's wall,
     * titled by the course, or the session's materials as the plan opens them.
     */
    @Test
    public void tappedNotificationOpensTheScreenItNames() {
        HomeActivity home = signInToHome();
        UpdatesFragment updates = openNewsfeed(home);
        RecyclerView list = updates.getView().findViewById(R.id.listNotifications);
        waitUntil("the notifications", () -> row(list, "A new survey is open") != null);
        assertTrue(visibleTexts(list.getChildAt(0)).contains("Ms. Adams posted in Mathematics 7A"));
        assertTrue(visibleTexts(list.getChildAt(1)).contains("New materials in Whole numbers"));

        // Cleared so the intent read after the click is the one this click started.
        shadowOf(home).clearNextStartedActivities();
        row(list, "Ms. Adams posted in Mathematics 7A").performClick();
        Intent sent = shadowOf(home).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), screen(sent));
        // The default of 0 makes a missing extra fail, because only the wall tab's id passes.
        assertEquals(R.id.wall_tab, sent.getIntExtra(IntentConstants.SELECTED_TAB_ID, 0));
        CourseDetailsActivity course = AppTestSupport.start(CourseDetailsActivity.class, sent);
        waitUntil("the course's wall", () -> course.findViewById(R.id.recycler_view) != null
                && row(course.findViewById(R.id.recycler_view), "Welcome to Mathematics 7A") != null);
        // The course screen's title is the course name, not the notification text.
        assertEquals("Mathematics 7A", course.getSupportActionBar().getTitle().toString());

        row(list, "New materials in Whole numbers").performClick();
        // Takes the intent from the second click directly; the list belongs to the home screen,
        // which is still alive after the course screen was started.
        MaterialsActivity materials = AppTestSupport.start(MaterialsActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView shown = materials.findViewById(R.id.recyclerViewMaterials);
        waitUntil("the session's materials", () -> row(shown, "Worksheets") != null
                && "Whole numbers".equals(String.valueOf(materials.getSupportActionBar().getTitle())));
        assertNull(row(shown, "Practice sheet 1"));
        assertEquals(View.VISIBLE, row(shown, "Numbers around us").findViewById(R.id.textViewDownload).getVisibility());
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) materials.findViewById(R.id.toolbarMaterials)).getMenu();
        // Polled because the session's menu items become visible only after the materials screen
        // has loaded.
        waitUntil("the session's menu", () -> menu.findItem(R.id.action_deactivate_session).isVisible()
                && menu.findItem(R.id.action_add_discussion).isVisible());
    }

    /** A push that starts the app hands its redirection through splash to home, which opens it. */
    @Test
    public void pushRedirectionOpensItsScreenOnceHomeShows() {
        // The returned home is not used; what matters is the signed-in state, which lets splash go
        // on to the privacy policy and home below.
        signInToHome();
        // The FCM flag marks the launch as coming from a push, and the redirection names the plan
        // of course 301.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("redirectionURL", "plan/courseId/301").putExtra("FCM", "true");
        SplashActivity splash = AppTestSupport.start(SplashActivity.class, push);
        HomeActivity home = follow(follow(splash, PrivacyPolicyActivity.class), HomeActivity.class);
        // Home starts the plan itself on arrival, without any tap in the test.
        Intent sent = shadowOf(home).getNextStartedActivity();
        assertEquals(PlanActivity.class.getName(), screen(sent));
        PlanActivity plan = AppTestSupport.start(PlanActivity.class, sent);
        waitUntil("the round's plan", () -> plan.findViewById(R.id.recyclerViewSessions) != null
                && row(plan.findViewById(R.id.recyclerViewSessions), "Whole numbers") != null);
        // The plan screen takes its title from the course.
        assertEquals("Mathematics 7A", plan.getSupportActionBar().getTitle().toString());
    }

    /** Each redirection type opens its own screen with the ids its URL holds. */
    @Test
    public void routerOpensTheScreenEachTypeNames() {
        HomeActivity home = signInToHome();
        // After the type, the URL's segments alternate between key and value: courseId 301,
        // sessionId 501.
        Intent materials = route(home, "materials/courseId/301/sessionId/501");
        assertEquals(MaterialsActivity.class.getName(), screen(materials));
        // The course id arrives as an int under ROUND_ID, while the session id stays a String
        // inside the Session extra.
        assertEquals(301, materials.getIntExtra(IntentConstants.ROUND_ID, 0));
        assertEquals("501", ((Session) materials.getParcelableExtra(IntentConstants.SESSIONS)).id);
        Intent course = route(home, "coursedetails/courseId/301");
        assertEquals(CourseDetailsActivity.class.getName(), screen(course));
        // With no tab named, SELECTED_TAB_ID is absent, so the default of -1 comes back, unlike
        // the wall notification above.
        assertEquals(-1, course.getIntExtra(IntentConstants.SELECTED_TAB_ID, -1));

        Intent post = route(home, "spaces/postcomments/spaceId/sp-1/postID/post-1");
        assertEquals(PostCommentsActivity.class.getName(), screen(post));
        assertEquals("sp-1", post.getStringExtra(ConstantsKeys.SPACE_ID_KEY));
        assertEquals("post-1", post.getStringExtra(ConstantsKeys.POST_ID_KEY));
        Intent folder = route(home, "spaces/materials/spaceId/sp-1/folderId/f-1/folderName/Lab safety");
        assertEquals(SpaceMaterialsActivity.class.getName(), screen(folder));
        assertEquals("f-1", ((ResourcesFolder) folder.getParcelableExtra(ConstantsKeys.SPACE_FOLDER)).folderId);
        // Space events open through a generic screen that is picked by the GENERIC_ACTIVITY extra.
        assertEquals(ConstantsKeys.SPACE_EVENTS_FRAGMENT,
                route(home, "school/events/spaceId/sp-1").getStringExtra(ConstantsKeys.GENERIC_ACTIVITY));
        Intent spaceWall = route(home, "spaces/spaceId/sp-1");
        assertEquals(GenericActivity.class.getName(), screen(spaceWall));
        assertEquals(ConstantsKeys.SPACE_WALL_FRAGMENT, spaceWall.getStringExtra(ConstantsKeys.GENERIC_ACTIVITY));
        // The survey type needs no ids.
        assertEquals(SurveysListActivity.class.getName(), screen(route(home, "survey")));

        // An event's start is given in GMT and opens the calendar on the device's day.
        TimeZone zone = TimeZone.getDefault();
        try {
            // 11:30 PM on 31 December 2026 GMT is 2:30 AM on 1 January 2027 at GMT+3. The expected
            // day is 1, the month is 1 (so months count from one), and the year is 2027.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"));
            Intent calendar = route(home, "external/eventId/77/startDate/12/31/2026 11:30:00 PM");
            assertEquals(CalendarEventsActivity.class.getName(), screen(calendar));
            assertEquals("77", calendar.getStringExtra(IntentConstants.EVENT_ID));
            assertEquals(1, calendar.getIntExtra(IntentConstants.DAY, 0));
            assertEquals(1, calendar.getIntExtra(IntentConstants.MONTH, 0));
            assertEquals(2027, calendar.getIntExtra(IntentConstants.YEAR, 0));
        } finally {
            // Restores the earlier default zone, so later tests are not run three hours ahead.
            TimeZone.setDefault(zone);
        }
    }

    /** Nothing opens without the ids a type needs, for a type not routed, or for surveys in SIS mode. */
    @Test
    public void routerOpensNothingWithoutItsIdsOrForSurveysInSisMode() {
        HomeActivity home = signInToHome();
        // The sessionId is missing, so no materials screen opens.
        assertNull(route(home, "materials/courseId/301"));
        // A course id that is not a number opens no plan.
        assertNull(route(home, "plan/courseId/seven"));
        // Without folderName the folder route starts nothing.
        assertNull(route(home, "spaces/materials/spaceId/sp-1/folderId/f-1"));
        // The messaging type is not routed at all.
        assertNull(route(home, "messaging/threadId/9"));
        // Sets the flag on the application's shared configuration object, so the survey route that
        // opened SurveysListActivity in the previous test now starts nothing.
        MyApplication.getInstance().getConfigurations().isSISIntegrationModeEnabled = true;
        assertNull(route(home, "survey"));
    }

    /** Scrolled to the end of a page of notifications, the list asks for more and then shows them all. */
    @Test
    public void notificationsListLoadsTheNextPage() {
        com.google.gson.JsonArray notifications = server.collection("notifications");
        java.util.List<com.google.gson.JsonElement> added = new java.util.ArrayList<>();
        for (int i = 1; i <= 22; i++) {
            // The 22 added notifications, p1 to p22, all share one creation date; together with
            // the seeded ones they make the 25 expected below.
            added.add(JsonParser.parseString("{\"NotificationId\": \"p" + i + "\", \"SchoolId\": \"1\","
                    + " \"Message\": \"Notice " + i + "\", \"CreationDate\": \"2026-12-01T09:00:00\"}"));
            notifications.add(added.get(i - 1));
        }
        try {
            HomeActivity home = signInToHome();
            RecyclerView list = openNewsfeed(home).getView().findViewById(R.id.listNotifications);
            // The first load brings exactly one page of PAGE_SIZE_NOTIFICATIONS items.
            waitUntil("the first page", () -> list.getAdapter().getItemCount() == AppConstants.PAGE_SIZE_NOTIFICATIONS);
            // Scrolling to the page's last item is what makes the list ask the server for the next
            // page.
            list.scrollToPosition(AppConstants.PAGE_SIZE_NOTIFICATIONS - 1);
            waitUntil("all 25 notifications", () -> list.getAdapter().getItemCount() == 25);
        } finally {
            // Removing each added element again leaves only the seeded notifications for later
            // tests, even when an assertion above fails.
            for (com.google.gson.JsonElement notification : added) notifications.remove(notification);
        }
    }

    /** Back on the newsfeed tab after another tab, its pages show their lists again. */
    @Test
    public void newsfeedTabShowsItsListsAgainAfterAnotherTab() {
        HomeActivity home = signInToHome();
        UpdatesFragment updates = openNewsfeed(home);
        RecyclerView list = updates.getView().findViewById(R.id.listNotifications);
        waitUntil("the notifications", () -> row(list, "A new survey is open") != null);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.tab_courses_id);
        // Idling runs the switch to the courses tab before the newsfeed tab is selected again.
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting the newsfeed tab again; the fragment found by its tag may or may not be the
        // earlier instance, and the test only needs its list to show rows.
        UpdatesFragment again = openNewsfeed(home);
        RecyclerView list2 = again.getView().findViewById(R.id.listNotifications);
        // The list can be null if the page view was not rebuilt, so the null check keeps the wait
        // polling instead of throwing.
        waitUntil("the notifications again", () -> list2 != null && row(list2, "A new survey is open") != null);
    }
}

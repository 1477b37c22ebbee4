package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.openLogin;
import static com.valrorio.winjigoteachermoe.AppTestSupport.signIn;
import static com.valrorio.winjigoteachermoe.AppTestSupport.visibleTexts;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.valrorio.winjigoteachermoe.domain.interactors.events.AnnouncementsCounterEvent;
import com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementItem;
import com.valrorio.winjigoteachermoe.presention.ui.activities.AnnouncementDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.AnnouncementsFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.UrgentAnnouncementsBottomFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The newsfeed's announcements as the teacher of Cedar Valley reads them, against the stub
 * server's seeded announcements (a1 already read, a2 and a3 not).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class NewsfeedTest {

    private static StubServer server;
    private final Counters counters = new Counters();

    /** The last unread announcements count the app was told of. */
    public static class Counters {
        volatile Integer announcements;

        @Subscribe
        public void onAnnouncementsCounter(AnnouncementsCounterEvent event) {
            announcements = event.getAnnouncementsCount();
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer();
        AppTestSupport.startServer(server);
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(counters);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(counters);
    }

    private HomeActivity signInToHome() {
        Member.getInstance().removeUserData();
        LoginActivity login = openLogin();
        signIn(login, "teacher@cedarvalley.test", "Teach#2025");
        HomeActivity home = follow(follow(login, PrivacyPolicyActivity.class), HomeActivity.class);
        waitUntil("the unread announcements counted", () -> counters.announcements != null);
        return home;
    }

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
        server.collection("announcements").add(JsonParser.parseString("{\"Id\": \"u1\", \"SchoolIds\": [1], \"RoleIds\": [3],"
                + " \"Title\": \"Fire drill at 10\", \"AnnouncementText\": \"<p>Leave by the east stairs.</p>\","
                + " \"CreatedByUser\": \"Principal Lee\", \"CreationDate\": \"2026-12-17T07:00:00\", \"IsUrgent\": true,"
                + " \"AnnouncementFiles\": []}"));
        HomeActivity home = signInToHome();
        int unread = counters.announcements;
        Fragment[] sheet = new Fragment[1];
        waitUntil("the urgent sheet", () -> (sheet[0] = home.getSupportFragmentManager()
                .findFragmentByTag(UrgentAnnouncementsBottomFragment.TAG)) != null && sheet[0].getView() != null);
        View view = sheet[0].getView();
        assertTrue(visibleTexts(view).contains("Fire drill at 10"));
        assertTrue(visibleTexts(view).contains("Principal Lee"));
        assertTrue(visibleTexts(view).contains("Got it"));

        view.findViewById(R.id.btn_urgent_announcement_next).performClick();
        waitUntil("the sheet closed and one unread less", () -> home.getSupportFragmentManager()
                .findFragmentByTag(UrgentAnnouncementsBottomFragment.TAG) == null
                && counters.announcements != null && counters.announcements == unread - 1);
    }

    /** The announcements list, newest first, unread ones marked; opening one shows it and marks it read. */
    @Test
    public void announcementsListOpensDetailsWithAttachmentsAndMarksSeen() {
        HomeActivity home = signInToHome();
        int unread = counters.announcements;
        home.getSupportFragmentManager().beginTransaction()
                .replace(R.id.containerView, AnnouncementsFragment.newInstance()).commitNow();
        RecyclerView list = home.findViewById(R.id.listAnnouncements);
        waitUntil("the announcements", () -> row(list, "Welcome back") != null);
        assertTrue(visibleTexts(list.getChildAt(0)).contains("Report cards due Friday"));
        assertTrue(visibleTexts(list.getChildAt(1)).contains("Library closed on Monday"));
        assertEquals(View.GONE, home.findViewById(R.id.containerEmpty).getVisibility());

        row(list, "Report cards due Friday").performClick();
        Intent sent = shadowOf(home).getNextStartedActivity();
        assertEquals(AnnouncementDetailsActivity.class.getName(), sent.getComponent().getClassName());
        AnnouncementItem item = sent.getParcelableExtra("EXTRA_ANNOUNCEMENT_ITEM");
        assertEquals("a3", item.getId());
        // A device parcels the extra when it is sent, before the list marks its row read; Robolectric
        // hands over the live item, so its state as sent is put back.
        item.setIsSeenBefore(false);
        AnnouncementDetailsActivity details = AppTestSupport.start(AnnouncementDetailsActivity.class, sent);
        assertTrue(visibleTexts(details.findViewById(R.id.containerView)).contains("Report cards due Friday"));
        RecyclerView attachments = details.findViewById(R.id.recyclerViewAttachments);
        assertNotNull(attachments.getAdapter());
        assertEquals(2, attachments.getAdapter().getItemCount());
        waitUntil("the attachments shown", () -> visibleTexts(attachments).contains("field-trip-permission.pdf"));
        waitUntil("one unread less", () -> counters.announcements != null && counters.announcements == unread - 1);
    }
}

/*
 * Tests the calendar screen under Robolectric by starting it directly with an event id and a day,
 * month and year in its intent. A real sign-in comes first so the app holds a session.
 * openCalendar does this and waits until the day's timeline shows a known event, so every test
 * starts from loaded data. The tests then read the timeline, apply the category filter sheet, or
 * tap an event and read its details sheet. eventView walks the view tree to find the tappable box
 * that holds a given title.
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
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valrorio.winjigoteachermoe.presention.ui.activities.CalendarEventsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigoteachermoe.utils.IntentConstants;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.fragment.app.DialogFragment;

import com.valrorio.winjigoteachermoe.presention.ui.fragments.CalendarDetailsBottomSheetFragment;

/**
 * The calendar as a notification opens it (NotificationRouter.navigateToCalendar's extras): the
 * day's events by category, the category filter, and an event's details with its attachments.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest extends AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class and shared by every test.
        AppTestSupport.startServer();
    }

    @Before
    public void signedOut() {
        // Clearing stored user data before each test makes openLogin land on the login screen.
        Member.getInstance().removeUserData();
    }

    private static CalendarEventsActivity openCalendar() {
        LoginActivity login = openLogin();
        signIn(login, "teacher@cedarvalley.test", "Teach#2025");
        // Reaching home signs the user in; the calendar is then started on its own rather than
        // through home.
        HomeActivity home = follow(follow(login, PrivacyPolicyActivity.class), HomeActivity.class);
        Intent intent = new Intent(home, CalendarEventsActivity.class);
        intent.putExtra(IntentConstants.EVENT_ID, "ev-1");
        // The day, month and year extras choose which day's timeline the screen shows.
        intent.putExtra(IntentConstants.DAY, 10);
        intent.putExtra(IntentConstants.MONTH, 12);
        intent.putExtra(IntentConstants.YEAR, 2025);
        CalendarEventsActivity calendar = start(CalendarEventsActivity.class, intent);
        // The timeline fills after a round trip to the server, so every test waits for a known
        // title first.
        waitUntil("the day's events", () -> visibleTexts(calendar.findViewById(R.id.timelineEventsView)).contains("Science fair"));
        return calendar;
    }

    @Test
    public void theDayShowsEveryCategorysEvents() {
        CalendarEventsActivity calendar = openCalendar();
        String events = visibleTexts(calendar.findViewById(R.id.timelineEventsView));
        assertTrue(events, events.contains("Staff meeting") && events.contains("Chess club meetup") && events.contains("Fractions quiz"));
        // Another seeded event must not appear in this day's timeline.
        assertFalse(events.contains("Winter break"));
        // With no filter applied, the label shows the all-categories string.
        assertEquals(calendar.getString(R.string.all_categories), ((TextView) calendar.findViewById(R.id.textViewFilter)).getText().toString());
    }

    @Test
    public void theCategoryFilterKeepsOnlyTheChosenCategory() {
        CalendarEventsActivity calendar = openCalendar();
        calendar.findViewById(R.id.textViewFilter).performClick();
        // The filter sheet is the most recently shown dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // One checkbox tap, then Done; afterwards the label shows the school string and the other
        // categories' items are gone.
        sheet.findViewById(R.id.checkboxEvents).performClick();
        sheet.findViewById(R.id.textViewDone).performClick();
        // An item disappearing marks that the filtered timeline has been redrawn.
        waitUntil("the filtered day", () -> !visibleTexts(calendar.findViewById(R.id.timelineEventsView)).contains("Chess club meetup"));
        String events = visibleTexts(calendar.findViewById(R.id.timelineEventsView));
        assertTrue(events, events.contains("Science fair") && events.contains("Staff meeting"));
        assertFalse(events.contains("Fractions quiz"));
        assertEquals(calendar.getString(R.string.school), ((TextView) calendar.findViewById(R.id.textViewFilter)).getText().toString());
    }

    @Test
    public void tappingAnEventShowsItsDetailsAndAttachments() {
        CalendarEventsActivity calendar = openCalendar();
        eventView(calendar.findViewById(R.id.timelineEventsView), "Science fair").performClick();
        waitUntil("the event's details", () -> {
            // The details sheet is found by its tag in the activity's fragment manager. Its
            // content loads after the sheet appears, so the wait also needs an attachment's name.
            DialogFragment sheet = (DialogFragment) calendar.getSupportFragmentManager().findFragmentByTag(CalendarDetailsBottomSheetFragment.TAG);
            return sheet != null && sheet.getView() != null && visibleTexts(sheet.getView()).contains("fair-plan.txt");
        });
        String details = visibleTexts(((DialogFragment) calendar.getSupportFragmentManager().findFragmentByTag(CalendarDetailsBottomSheetFragment.TAG)).getView());
        // The text must include the event's description and two further detail lines.
        assertTrue(details, details.contains("Projects of all grades in the main hall.") && details.contains("Main hall") && details.contains("Principal Office"));
    }

    /** The tappable box of the event whose title is shown. */
    private static View eventView(View view, String title) {
        // The search is depth-first; a view that is not a group has no children, so null is
        // returned for it.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // A child is returned when it both handles clicks and contains the title, so the
                // outermost clickable box holding the title wins over the text views inside it.
                if (child.hasOnClickListeners() && visibleTexts(child).contains(title)) return child;
                View found = eventView(child, title);
                // Otherwise the search goes into that child before moving on to its siblings.
                if (found != null) return found;
            }
        }
        return null;
    }
}

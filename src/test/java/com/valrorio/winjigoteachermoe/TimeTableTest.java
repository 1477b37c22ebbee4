/*
 * Drives the day-by-day timetable screen. Each test signs in and opens the screen from home's
 * toolbar menu. It treats the SwipeRefreshLayout no longer refreshing as the sign that a day's
 * request has been answered. It then reads the day label and the adapter's item count. The
 * expected counts per weekday (Monday 2, Tuesday and Friday 1, Saturday and Sunday 0) are the stub
 * server's seeded lectures. The date-picker test applies the same mapping to whatever weekday the
 * 1st of the current month falls on. Weekday checks compare English names, so the default locale
 * is assumed to be English.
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

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.TimeTableActivity;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.CustomDateRangeDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * My timetable, a day at a time: the arrows, the date picker, the cache and a day without
 * lectures. The home screen's menu offers it to a user whose timetable is on (teacher@).
 */
@RunWith(RobolectricTestRunner.class)
public class TimeTableTest extends AppTest {

    /**
     * Runs once before any test in the class, so all tests share the server it starts.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    @Before
    public void signedOut() {
        // Clears the stored user before each test, so openTimetable always starts at login.
        Member.getInstance().removeUserData();
    }

    /** Runs what the last click left queued (ButterKnife re-enables clicks from the looper). */
    private static TimeTableActivity openTimetable() {
        LoginActivity login = openLogin();
        signIn(login, "teacher@cedarvalley.test", "Teach#2025");
        HomeActivity home = follow(follow(login, PrivacyPolicyActivity.class), HomeActivity.class);
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        // The item may not yet be visible when home first appears, so the test waits for it rather
        // than checking at once.
        waitUntil("the timetable item", () -> menu.findItem(R.id.action_timetable).isVisible());
        // Her school doesn't work through the SIS: no attendance by class photo.
        assertFalse(menu.findItem(R.id.action_photo_attendance).isVisible());
        // Runs the item's action as a tap would, without opening or laying out the toolbar's
        // overflow menu.
        menu.performIdentifierAction(R.id.action_timetable, 0);
        TimeTableActivity timetable = follow(home, TimeTableActivity.class);
        // The first day's request is answered once the refresh indicator stops.
        waitUntil("the timetable", () -> !loading(timetable));
        return timetable;
    }

    private static boolean loading(TimeTableActivity timetable) {
        return ((SwipeRefreshLayout) timetable.findViewById(R.id.refreshLayout)).isRefreshing();
    }

    private static String day(TimeTableActivity timetable) {
        return ((TextView) timetable.findViewById(R.id.tvDay)).getText().toString();
    }

    private static int lectures(TimeTableActivity timetable) {
        // Counts adapter items, not laid-out rows, so lectures below the screen edge are counted
        // too.
        return ((RecyclerView) timetable.findViewById(R.id.rvTimetable)).getAdapter().getItemCount();
    }

    /** Steps with the next arrow until the shown day is the given weekday. */
    private static void nextUntil(TimeTableActivity timetable, String weekday) {
        // Makes at most seven clicks, enough to reach any weekday from any start. Going from
        // Thursday to Monday, for example, takes four clicks. If the shown day already matches, no
        // click is made. Each step waits for that day's request before testing the label again.
        for (int i = 0; i < 7 && !day(timetable).startsWith(weekday); i++) {
            timetable.findViewById(R.id.btnNext).performClick();
            waitUntil("the next day", () -> !loading(timetable));
        }
        // Fails if the weekday never shows within seven steps, for example when the label is in
        // another language.
        assertTrue(day(timetable).startsWith(weekday));
    }

    @Test
    public void arrowsShowEachDaysLecturesAndAKnownDayComesFromTheCache() {
        TimeTableActivity timetable = openTimetable();
        // The first shown day is today. The label uses commas with no spaces between weekday, day,
        // month and year.
        assertEquals(new SimpleDateFormat("EEEE,dd,MMMM,yyyy").format(Calendar.getInstance().getTime()), day(timetable));

        nextUntil(timetable, "Monday");
        View list = timetable.findViewById(R.id.rvTimetable);
        waitUntil("Monday's lectures", () -> visibleTexts(list).contains("Grade 8 B"));
        assertEquals(2, lectures(timetable));
        // A row's visible text joins the lecture number, subject and class with line breaks.
        assertTrue(visibleTexts(list).contains("Lecture 1\nMathematics\nGrade 7 A"));

        nextUntil(timetable, "Tuesday");
        waitUntil("Tuesday's lectures", () -> visibleTexts(list).contains("Algebra"));
        assertEquals(1, lectures(timetable));

        // Back to Monday: shown at once from the cache, with no request.
        timetable.findViewById(R.id.btnPrev).performClick();
        assertTrue(day(timetable).startsWith("Monday"));
        assertEquals(2, lectures(timetable));
        assertTrue(!loading(timetable));
    }

    @Test
    public void aDayWithNoLecturesShowsTheEmptyLabel() {
        TimeTableActivity timetable = openTimetable();
        // Saturday has no seeded lectures.
        nextUntil(timetable, "Saturday");
        assertEquals(0, lectures(timetable));
        TextView empty = timetable.findViewById(R.id.tvEmpty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(timetable.getString(R.string.label_empty_lectures), empty.getText().toString());
    }

    @Test
    public void theDatePickerShowsThePickedDay() {
        TimeTableActivity timetable = openTimetable();
        timetable.findViewById(R.id.tvDay).performClick();
        // The fragment can be added before its dialog is created, so the test waits for
        // getDialog() to be non-null.
        waitUntil("the date picker", () -> timetable.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CustomDateRangeDialog && ((DialogFragment) f).getDialog() != null));
        DialogFragment picker = (DialogFragment) timetable.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CustomDateRangeDialog).findFirst().get();
        // withText matches the exact text, so "1" does not match 10 to 19, 21 or 31.
        withText(picker.getDialog().findViewById(R.id.calendar), "1").performClick();

        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The label is checked before waiting, so it must change as soon as a day is picked, ahead
        // of the day's request.
        assertEquals(new SimpleDateFormat("EEEE,dd,MMMM,yyyy").format(first.getTime()), day(timetable));
        waitUntil("the day's lectures", () -> !loading(timetable));
        String weekday = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(first.getTime());
        // Expects 0 for a weekend, 1 for Tuesday or Friday, and 2 for the other weekdays. If the
        // 1st is a Wednesday, for example, 2 lectures are expected.
        assertEquals(weekday.equals("Saturday") || weekday.equals("Sunday") ? 0
                : weekday.equals("Tuesday") || weekday.equals("Friday") ? 1 : 2, lectures(timetable));
    }

    /** Up goes to the parent that the manifest names (Robolectric drops the move itself). */
    @Test
    public void theUpArrowGoesToTheHomeScreen() {
        TimeTableActivity timetable = openTimetable();
        // Sends the toolbar's home item, as tapping the up arrow does.
        shadowOf(timetable).clickMenuItem(android.R.id.home);
        assertEquals(HomeActivity.class.getName(), NavUtils.getParentActivityIntent(timetable).getComponent().getClassName());
    }

    /**
     * A depth-first search in child order that returns the first TextView whose whole text equals
     * the given text, or null if none does.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

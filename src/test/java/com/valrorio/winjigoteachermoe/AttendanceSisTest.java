/*
 * Signs in as the SIS teacher on a server started in SIS integration mode, then checks three
 * course screens. These are the read-only attendance page for a picked day, one student's
 * attendance over a picked date range, and the behaviour and gradebook web pages loaded with a
 * session cookie. The mode is turned on through a system property before the server starts and
 * cleared after the class, so test classes run later in the same JVM get an ordinary deployment.
 * Before each test, signedOut drops the stored member, so openCourse signs in again and follows
 * login, the privacy policy screen and the home screen to the course. The tests wait before each
 * tap so that an asynchronous load cannot overwrite what the test picked.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.openLogin;
import static com.valrorio.winjigoteachermoe.AppTestSupport.signIn;
import static com.valrorio.winjigoteachermoe.AppTestSupport.visibleTexts;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigoteachermoe.presention.ui.activities.CourseDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.StudentContainerActivity;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.IFramePreview;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.IntegrationAttendanceModeFragment;
import com.valrorio.winjigoteachermoe.utils.ConstantsKeys;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * A school working through its information system (SIS), on a deployment in SIS integration mode:
 * the seeded SIS teacher's course Algebra 7A (round 304) has SIS records on 15 December 2025
 * (periods 1 and 3), 12 December and 25 November.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class AttendanceSisTest extends AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Set before the server starts, so the deployment it serves runs in SIS integration mode.
        System.setProperty("stub.sisIntegrationMode", "true");
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void ordinaryDeployment() {
        // Cleared so the property does not carry into test classes run later in the same JVM.
        System.clearProperty("stub.sisIntegrationMode");
    }

    @Before
    public void signedOut() {
        // Drops the stored user, so each test starts at the login screen and signs in afresh.
        Member.getInstance().removeUserData();
    }

    private static CourseDetailsActivity openCourse() {
        LoginActivity login = openLogin();
        signIn(login, "sis.teacher@riverside.test", "Teach#2025");
        // After sign-in the privacy policy screen comes before the home screen; follow is given
        // the current screen and the class of the screen it started, and returns that screen.
        HomeActivity home = follow(follow(login, PrivacyPolicyActivity.class), HomeActivity.class);
        // The course is opened by name, so the wait lasts until the list shows it.
        waitUntil("her course", () -> visibleTexts(home.findViewById(R.id.recyclerViewMyCourses)).contains("Algebra 7A"));
        return CoursesTest.openCourse(home, "Algebra 7A");
    }

    @Test
    public void theAttendanceTabShowsAPickedDaysPeriodsReadOnly() {
        CourseDetailsActivity details = openCourse();
        // The attendance page is created along with the other tabs' pages, so the tab is tapped
        // only once its view exists.
        waitUntil("the SIS attendance page", () -> AppTestSupport.fragment(details, IntegrationAttendanceModeFragment.class) != null
                && AppTestSupport.fragment(details, IntegrationAttendanceModeFragment.class).getView() != null);
        details.findViewById(R.id.attendance_tab).performClick();
        View page = AppTestSupport.fragment(details, IntegrationAttendanceModeFragment.class).getView();
        // Today has no periods; the date picker goes to 15 December 2025.
        waitUntil("today's empty page", () -> page.findViewById(R.id.containerEmpty).getVisibility() == View.VISIBLE);
        // Lets the load of today's periods finish first, so its empty answer cannot replace the
        // picked day's periods.
        AppTestSupport.settle();
        page.findViewById(R.id.textViewDate).performClick();
        // The picker is the latest dialog; updateDate followed by the positive button hands the
        // day to the page as a user's choice would.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2025, Calendar.DECEMBER, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView list = page.findViewById(R.id.recyclerViewMembers);
        waitUntil("period 1's students", () -> visibleTexts(list).contains("Lina Farah"));
        Spinner periods = page.findViewById(R.id.textViewSessionName);
        // One spinner entry for each period recorded that day, two here; the spinner stays enabled
        // so the teacher can switch periods even though the records are read-only.
        assertEquals(2, periods.getAdapter().getCount());
        assertTrue(periods.isEnabled());
        assertTrue(visibleTexts(list).contains("Absent"));
        assertTrue(visibleTexts(list).contains("Present"));

        // Tapping the student's row opens a sheet filled from the SIS record, whose excuse and
        // note fields are checked below.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains("Omar Khalil")) list.getChildAt(i).performClick();
        }
        waitUntil("the status sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Flu", ((EditText) sheet.findViewById(R.id.editTextExcuses)).getText().toString());
        assertEquals("No call from home", ((EditText) sheet.findViewById(R.id.editTextNotes)).getText().toString());
        // Done closes the sheet and returns to the page for the period switch.
        sheet.findViewById(R.id.textViewDone).performClick();

        // The second entry is period 3: the list reloads, the first period's student disappears
        // and the late record appears.
        periods.setSelection(1);
        waitUntil("period 3's one student", () -> !visibleTexts(list).contains("Lina Farah") && visibleTexts(list).contains("Late"));
    }

    @Test
    public void aStudentsSisAttendanceIsShownForAPickedRange() {
        // Opens the student's screen from the members tab and the student card, through the same
        // helper the ordinary deployment's tests use.
        StudentContainerActivity student = AttendanceTest.openStudentAttendance(openCourse(), "Omar Khalil");
        RecyclerView list = student.findViewById(R.id.recyclerViewAttendance);
        // The last seven days' answer (none) comes first, so it can't replace the picked range's.
        AppTestSupport.settle();
        student.findViewById(R.id.linearLayoutDatePicker).performClick();
        // The student card was the latest dialog before, so the wait also requires the calendar
        // view, which only the range picker has.
        waitUntil("the range picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.calendar) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup calendar = picker.findViewById(R.id.calendar);
        // The calendar's first child is its header; the loop taps the header's child 0 to change
        // the month until child 1, the title, reads the target month.
        ViewGroup header = (ViewGroup) calendar.getChildAt(0);
        // The target title is made with the default locale's month-and-year format, so it matches
        // however that locale spells the month.
        String month = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(new GregorianCalendar(2025, Calendar.DECEMBER, 1).getTime());
        // The bound of 600 taps ends the loop even if the title never matches.
        for (int i = 0; i < 600 && !((TextView) header.getChildAt(1)).getText().toString().equals(month); i++) {
            header.getChildAt(0).performClick();
        }
        // 12 to 15 December, both ends included: three records, not the one of 25 November.
        for (String day : new String[] {"12", "15"}) {
            // The day grid is the calendar's second child; the first tapped day starts the range
            // and the second ends it.
            ViewGroup days = (ViewGroup) calendar.getChildAt(1);
            for (int i = 0; i < days.getChildCount(); i++) {
                if (((TextView) days.getChildAt(i)).getText().toString().equals(day)) {
                    days.getChildAt(i).performClick();
                }
            }
        }
        picker.findViewById(R.id.btn_done).performClick();
        // Three records fall in the range, and one of them is shown as excused.
        waitUntil("the range's records", () -> list.getAdapter().getItemCount() == 3 && visibleTexts(list).contains("Excused"));
    }

    /**
     * Finds the course's web-page fragment of the given kind by the IFRAME_TYPE argument each
     * IFramePreview is created with. Returns null until that fragment exists, which is what the
     * waits below poll for. The instanceof test comes first, so getArguments is only read on
     * IFramePreview fragments.
     */
    private static IFramePreview page(CourseDetailsActivity details, ConstantsKeys.IFRAME_TYPE type) {
        for (androidx.fragment.app.Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof IFramePreview && f.getArguments().getSerializable("IFRAME_TYPE") == type) return (IFramePreview) f;
        }
        return null;
    }

    private static HttpURLConnection get(String url, String cookie) throws Exception {
        // HttpURLConnection only connects when the response is asked for, so the optional cookie
        // is set on the request before it is sent.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // With a null cookie no Cookie header is sent, which shows whether the page opens without
        // the session.
        if (cookie != null) connection.setRequestProperty("Cookie", cookie);
        return connection;
    }

    @Test
    public void theBehaviourPageLoadsWithTheSisCookieAndFollowsTheChosenKind() throws Exception {
        CourseDetailsActivity details = openCourse();
        waitUntil("the behaviour page", () -> page(details, ConstantsKeys.IFRAME_TYPE.BEHAVIOR) != null
                && page(details, ConstantsKeys.IFRAME_TYPE.BEHAVIOR).getView() != null);
        details.findViewById(R.id.behaviour_tab).performClick();
        // The web view is looked up once and reused, because choosing a kind later loads a new
        // page into that same WebView.
        View view = page(details, ConstantsKeys.IFRAME_TYPE.BEHAVIOR).getView();
        WebView web = view.findViewById(R.id.webview);
        // The shadow WebView records the last URL passed to it; the wait ends once that is round
        // 304's exemplary behaviour page.
        waitUntil("the exemplary page", () -> shadowOf(web).getLastLoadedUrl() != null
                && shadowOf(web).getLastLoadedUrl().contains("/sis/pages/304/behaviour-exemplary"));
        String url = shadowOf(web).getLastLoadedUrl();
        // The address has to carry the font family with its template filled in: a leftover brace
        // would mean a field was never replaced.
        assertTrue(url, url.contains("family=arial") && !url.contains("{"));
        // The cookie is set for the page's scheme and host.
        String cookie = CookieManager.getInstance().getCookie(url.substring(0, url.lastIndexOf(':')));
        assertTrue(cookie, cookie.startsWith("SisSession="));
        // The page opens with that cookie only, in the font the address asks for.
        assertEquals(401, get(url, null).getResponseCode());
        HttpURLConnection page = get(url, cookie);
        assertEquals(200, page.getResponseCode());
        // The body shows the font from the address and the round's behaviour data.
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("font-family:arial") && html.contains("exemplary behaviour") && html.contains("Lina Farah"));

        ((Spinner) view.findViewById(R.id.spinner)).setSelection(1);
        waitUntil("the offensive page", () -> shadowOf(web).getLastLoadedUrl().contains("/sis/pages/304/behaviour-offensive"));

        // The gradebook page loads without its tab being tapped; it has no kinds to choose from,
        // so its spinner is hidden.
        IFramePreview gradebook = page(details, ConstantsKeys.IFRAME_TYPE.GRADEBOOK);
        WebView gradebookWeb = gradebook.getView().findViewById(R.id.webview);
        waitUntil("the gradebook page", () -> shadowOf(gradebookWeb).getLastLoadedUrl() != null
                && shadowOf(gradebookWeb).getLastLoadedUrl().contains("/sis/pages/304/gradebook"));
        assertEquals(View.GONE, gradebook.getView().findViewById(R.id.spinner).getVisibility());
    }
}

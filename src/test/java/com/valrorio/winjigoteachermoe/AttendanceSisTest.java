package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.visibleTexts;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrorio.winjigoteachermoe.presention.ui.activities.CourseDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.StudentContainerActivity;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.IFramePreview;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.IntegrationAttendanceModeFragment;
import com.valrorio.winjigoteachermoe.utils.ConstantsKeys;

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
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Locale;

import stubserver.StubServer;

/**
 * A school working through its information system (SIS): the configuration and the teacher's
 * school have it on, and round 301 has SIS records today (periods 1 and 3), two days and twenty
 * days ago.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class AttendanceSisTest extends AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs/server/data/stub-server-data.json"))).getAsJsonObject();
        data.getAsJsonObject("configurations").addProperty("IsSISIntegrationModeEnabled", true);
        data.getAsJsonArray("schools").get(0).getAsJsonObject().getAsJsonObject("Features").addProperty("IsSISOrganizationEnabled", true);
        JsonArray records = data.getAsJsonArray("sisCourseAttendance");
        String today = LocalDate.now().toString();
        records.add(sis(1, today, 9001, "A", "No call from home", "Flu"));
        records.add(sis(1, today, 9002, "P", "", ""));
        records.add(sis(3, today, 9001, "L", "", ""));
        records.add(sis(3, LocalDate.now().minusDays(2).toString(), 9001, "E", "", "Trip"));
        records.add(sis(3, LocalDate.now().minusDays(20).toString(), 9001, "A", "", ""));
        Path file = Files.createTempFile("stub-sis", ".json");
        Files.writeString(file, data.toString());
        AppTestSupport.startServer(new StubServer(file));
    }

    private static JsonObject sis(int lecture, String date, int student, String status, String note, String excuse) {
        JsonObject record = new JsonObject();
        record.addProperty("RoundId", 301);
        record.addProperty("LectureId", lecture);
        record.addProperty("Date", date);
        record.addProperty("StudentId", student);
        record.addProperty("AttendanceStatusId", status);
        record.addProperty("Note", note);
        record.addProperty("Execuse", excuse);
        return record;
    }

    @Before
    public void signedOut() {
        Member.getInstance().removeUserData();
    }

    private static CourseDetailsActivity openCourse() {
        return CoursesTest.openCourse(CoursesTest.openCoursesTab(), "Mathematics 7A");
    }

    @Test
    public void theAttendanceTabShowsTodaysPeriodsReadOnly() {
        CourseDetailsActivity details = openCourse();
        waitUntil("the SIS attendance page", () -> AppTestSupport.fragment(details, IntegrationAttendanceModeFragment.class) != null
                && AppTestSupport.fragment(details, IntegrationAttendanceModeFragment.class).getView() != null);
        details.findViewById(R.id.attendance_tab).performClick();
        View page = AppTestSupport.fragment(details, IntegrationAttendanceModeFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.recyclerViewMembers);
        waitUntil("period 1's students", () -> visibleTexts(list).contains("Nour Hamdan"));
        Spinner periods = page.findViewById(R.id.textViewSessionName);
        assertEquals(2, periods.getAdapter().getCount());
        assertTrue(periods.isEnabled());
        assertTrue(visibleTexts(list).contains("Absent"));
        assertTrue(visibleTexts(list).contains("Present"));

        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains("Adam Khalil")) list.getChildAt(i).performClick();
        }
        waitUntil("the status sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Flu", ((EditText) sheet.findViewById(R.id.editTextExcuses)).getText().toString());
        assertEquals("No call from home", ((EditText) sheet.findViewById(R.id.editTextNotes)).getText().toString());
        sheet.findViewById(R.id.textViewDone).performClick();

        periods.setSelection(1);
        waitUntil("period 3's one student", () -> !visibleTexts(list).contains("Nour Hamdan") && visibleTexts(list).contains("Late"));
    }

    @Test
    public void aStudentsSisAttendanceIsShownForTheLastWeekOrAPickedDay() {
        StudentContainerActivity student = AttendanceTest.openStudentAttendance(openCourse(), "Adam Khalil");
        RecyclerView list = student.findViewById(R.id.recyclerViewAttendance);
        // The last seven days: today's two periods and the one two days ago.
        waitUntil("the week's records", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        student.findViewById(R.id.linearLayoutDatePicker).performClick();
        waitUntil("the range picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.calendar) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup calendar = picker.findViewById(R.id.calendar);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -20);
        ViewGroup header = (ViewGroup) calendar.getChildAt(0);
        String month = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(day.getTime());
        for (int i = 0; i < 3 && !((TextView) header.getChildAt(1)).getText().toString().equals(month); i++) {
            header.getChildAt(0).performClick();
        }
        ViewGroup days = (ViewGroup) calendar.getChildAt(1);
        for (int i = 0; i < days.getChildCount(); i++) {
            if (((TextView) days.getChildAt(i)).getText().toString().equals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)))) {
                days.getChildAt(i).performClick();
            }
        }
        // One day picked and Done: the range is that day alone.
        picker.findViewById(R.id.btn_done).performClick();
        waitUntil("that day's one record", () -> list.getAdapter().getItemCount() == 1 && visibleTexts(list).contains("Absent"));
    }

    private static IFramePreview page(CourseDetailsActivity details, ConstantsKeys.IFRAME_TYPE type) {
        for (androidx.fragment.app.Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof IFramePreview && f.getArguments().getSerializable("IFRAME_TYPE") == type) return (IFramePreview) f;
        }
        return null;
    }

    private static HttpURLConnection get(String url, String cookie) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (cookie != null) connection.setRequestProperty("Cookie", cookie);
        return connection;
    }

    @Test
    public void theBehaviourPageLoadsWithTheSisCookieAndFollowsTheChosenKind() throws Exception {
        CourseDetailsActivity details = openCourse();
        waitUntil("the behaviour page", () -> page(details, ConstantsKeys.IFRAME_TYPE.BEHAVIOR) != null
                && page(details, ConstantsKeys.IFRAME_TYPE.BEHAVIOR).getView() != null);
        details.findViewById(R.id.behaviour_tab).performClick();
        View view = page(details, ConstantsKeys.IFRAME_TYPE.BEHAVIOR).getView();
        WebView web = view.findViewById(R.id.webview);
        waitUntil("the exemplary page", () -> shadowOf(web).getLastLoadedUrl() != null
                && shadowOf(web).getLastLoadedUrl().contains("/sis/pages/301/behaviour-exemplary"));
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("family=arial") && !url.contains("{"));
        // The cookie is set for the page's scheme and host.
        String cookie = CookieManager.getInstance().getCookie(url.substring(0, url.lastIndexOf(':')));
        assertTrue(cookie, cookie.startsWith("SisSession="));
        // The page opens with that cookie only, in the font the address asks for.
        assertEquals(401, get(url, null).getResponseCode());
        HttpURLConnection page = get(url, cookie);
        assertEquals(200, page.getResponseCode());
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("font-family:arial") && html.contains("exemplary behaviour") && html.contains("Nour Hamdan"));

        ((Spinner) view.findViewById(R.id.spinner)).setSelection(1);
        waitUntil("the offensive page", () -> shadowOf(web).getLastLoadedUrl().contains("/sis/pages/301/behaviour-offensive"));

        IFramePreview gradebook = page(details, ConstantsKeys.IFRAME_TYPE.GRADEBOOK);
        WebView gradebookWeb = gradebook.getView().findViewById(R.id.webview);
        waitUntil("the gradebook page", () -> shadowOf(gradebookWeb).getLastLoadedUrl() != null
                && shadowOf(gradebookWeb).getLastLoadedUrl().contains("/sis/pages/301/gradebook"));
        assertEquals(View.GONE, gradebook.getView().findViewById(R.id.spinner).getVisibility());
    }
}

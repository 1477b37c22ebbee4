/*
 * Walks the teacher from sign-in to a course's attendance tab and checks several behaviours
 * against what the server stored. It covers picking a session, giving selected students a status
 * and note, the edit-mode events that selecting raises, a round with no sessions to pick, and the
 * attendance presenter's single-student calls. The class keeps its own server instance, so record
 * can read the attendanceRecords collection and compare what was saved with what the rows show.
 * The helpers find rows by the texts they show, and each one waits for an asynchronous load before
 * tapping, so a late answer cannot undo the test's choice. openStudentAttendance is also used by
 * the SIS test class.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.fragment;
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
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valrorio.winjigoteachermoe.domain.interactors.events.EditModeEvent;
import com.valrorio.winjigoteachermoe.presention.ui.activities.CourseDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SessionsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.StudentContainerActivity;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.AttendanceFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.MembersFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The course's attendance tab (Mathematics 7A, round 301): picking a session, giving the selected
 * students a status and note, and what the server then keeps and shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class AttendanceTest extends AppTest {

    /**
     * Kept so record can read the records this server stored.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Created here rather than inside startServer, so the same instance stays reachable from
        // record.
        server = new StubServer();
        AppTestSupport.startServer(server);
    }

    @Before
    public void signedOut() {
        // Clears the stored member, so every test signs in again through openCoursesTab.
        Member.getInstance().removeUserData();
    }

    /** From sign-in: the courses tab, the course, its attendance tab. */
    static CourseDetailsActivity openAttendanceTab(String course) {
        CourseDetailsActivity details = CoursesTest.openCourse(CoursesTest.openCoursesTab(), course);
        // The pages are made together; the attendance tab is then tapped.
        waitUntil("the attendance page", () -> fragment(details, AttendanceFragment.class) != null
                && fragment(details, AttendanceFragment.class).getView() != null);
        details.findViewById(R.id.attendance_tab).performClick();
        // Shown, the tab loads the round's sessions and selects the latest: a session picked before
        // that answer came would be replaced by it.
        AppTestSupport.settle();
        return details;
    }

    /** The attendance page (other tabs hold lists of the same ids). */
    static View page(CourseDetailsActivity details) {
        return fragment(details, AttendanceFragment.class).getView();
    }


    /** From the members tab: the student's row opens the card, whose attendance line opens the student's screen. */
    static StudentContainerActivity openStudentAttendance(CourseDetailsActivity details, String name) {
        // The card's attendance line is the item tapped, which opens the student's attendance
        // screen.
        return openFromStudentCard(details, name, R.id.textViewAttendance);
    }

    /** Members tab > the student's card > one of its items (attendance, behaviour). */
    static StudentContainerActivity openFromStudentCard(CourseDetailsActivity details, String name, int item) {
        // The members page is created with the other tabs' pages; its tab is tapped only once its
        // view exists.
        waitUntil("the members page", () -> fragment(details, MembersFragment.class) != null
                && fragment(details, MembersFragment.class).getView() != null);
        details.findViewById(R.id.members_tab).performClick();
        RecyclerView list = fragment(details, MembersFragment.class).getView().findViewById(R.id.recyclerViewMembers);
        // Waits for the student's name before searching the rows, since the list fills after the
        // tab is shown.
        waitUntil("the round's students", () -> visibleTexts(list).contains(name));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(name)) list.getChildAt(i).performClick();
        }
        waitUntil("the student card", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // item chooses which line of the card is tapped; the started StudentContainerActivity is
        // returned through follow.
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        return follow(details, StudentContainerActivity.class);
    }

    @Test
    public void theStudentCardShowsTheStudentsAttendancePerSession() {
        CourseDetailsActivity details = CoursesTest.openCourse(CoursesTest.openCoursesTab(), "Mathematics 7A");
        StudentContainerActivity student = openStudentAttendance(details, "Nour Hamdan");
        RecyclerView list = student.findViewById(R.id.recyclerViewAttendance);
        // An adapter can be set before the student's records arrive, so the wait needs at least
        // one item.
        waitUntil("the sessions", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        String texts = visibleTexts(list);
        // Only the session with a record: Whole numbers, late; Place value has none for her.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts, texts.contains("Whole numbers") && texts.contains("Late") && texts.contains("The bus was late"));
        // The student's screen is titled with the student's name.
        assertEquals("Nour Hamdan", student.getSupportActionBar().getTitle());
    }

    /** Picks a session in SessionsActivity, opened from the session name, and hands it back. */
    private static void pickSession(CourseDetailsActivity details, String title) {
        page(details).findViewById(R.id.textViewSessionName).performClick();
        // Tapping the session name starts SessionsActivity, which follow returns.
        SessionsActivity sessions = follow(details, SessionsActivity.class);
        RecyclerView list = sessions.findViewById(R.id.recyclerView);
        waitUntil("the round's sessions", () -> visibleTexts(list).contains(title));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(title)) list.getChildAt(i).performClick();
        }
        sessions.findViewById(R.id.imageViewDone).performClick();
        // Done has finished the activity with its result set.
        assertTrue(sessions.isFinishing());
        Intent request = new Intent(details, SessionsActivity.class).putExtra("ROUND_ID", 301).putExtra("COURSE_ID", 201);
        // The result is not passed back on its own here: receiveResult gives the course screen
        // SessionsActivity's result code and intent for the request made with an intent to that
        // activity.
        shadowOf(details).receiveResult(request, shadowOf(sessions).getResultCode(), shadowOf(sessions).getResultIntent());
    }

    private static View row(CourseDetailsActivity details, String name) {
        // Only rows laid out as children of the RecyclerView are searched; when no row shows the
        // name, the test fails with an AssertionError naming the student.
        RecyclerView list = page(details).findViewById(R.id.recyclerViewMembers);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(name)) return list.getChildAt(i);
        }
        throw new AssertionError("no row for " + name);
    }

    /** The shown texts of a student's row, empty while it is not shown. */
    private static String rowText(CourseDetailsActivity details, String name) {
        RecyclerView list = page(details).findViewById(R.id.recyclerViewMembers);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(name)) return visibleTexts(list.getChildAt(i));
        }
        return "";
    }

    /**
     * Scans the server's stored attendance records for one session and one user; returns null when
     * nothing was saved for that pair. Session ids are compared as strings and user ids as ints,
     * so record("502", 9001) finds the Absent saved in the next test.
     */
    private static JsonObject record(String sessionId, int userId) {
        for (JsonElement e : server.collection("attendanceRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("SessionId").getAsString().equals(sessionId) && r.get("UserId").getAsInt() == userId) return r;
        }
        return null;
    }

    /** Taps a status of the open sheet, writes the note and presses Done. */
    private static void giveStatus(String status, String note) {
        waitUntil("the status sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView statuses = sheet.findViewById(R.id.recyclerViewAttendance);
        // Waits for all four statuses to be bound, the same number the presenter test below
        // receives, before tapping one.
        waitUntil("the statuses", () -> statuses.getChildCount() == 4);
        for (int i = 0; i < statuses.getChildCount(); i++) {
            if (visibleTexts(statuses.getChildAt(i)).contains(status)) statuses.getChildAt(i).performClick();
        }
        ((EditText) sheet.findViewById(R.id.editTextNotes)).setText(note);
        // Done with a chosen status saves that status and note for every selected student.
        sheet.findViewById(R.id.buttonDone).performClick();
    }

    @Test
    public void theSelectedStudentsGetTheStatusAndNoteOfTheLatestSession() {
        // The tab opens on the latest session that took place.
        CourseDetailsActivity details = openAttendanceTab("Mathematics 7A");
        waitUntil("the session's students", () -> visibleTexts(page(details).findViewById(R.id.recyclerViewMembers)).contains("Yousef Rahman"));
        assertTrue(visibleTexts(page(details).findViewById(R.id.textViewSessionName)).contains("Place value"));
        // Before anything is saved, each row shows Not taken.
        assertTrue(visibleTexts(row(details, "Adam Khalil")).contains("Not taken"));

        // Tapping a row selects it; once a row is selected, the submit button shows.
        row(details, "Adam Khalil").performClick();
        row(details, "Yousef Rahman").performClick();
        assertEquals(View.VISIBLE, page(details).findViewById(R.id.buttonSubmit).getVisibility());
        page(details).findViewById(R.id.buttonSubmit).performClick();
        giveStatus("Absent", "Stayed home");

        waitUntil("the saved statuses to show", () -> rowText(details, "Adam Khalil").contains("Absent")
                && rowText(details, "Yousef Rahman").contains("Absent"));
        // Absent is stored as status id 2 for both selected students, together with the note.
        assertEquals("2", record("502", 9001).get("AttendanceStatusId").getAsString());
        assertEquals("Stayed home", record("502", 9003).get("Note").getAsString());
        // Nour was not selected: nothing is saved for her, and she still shows as not taken.
        assertNull(record("502", 9002));
        assertTrue(visibleTexts(row(details, "Nour Hamdan")).contains("Not taken"));
        // Saving clears the selection, so the submit button hides again.
        assertEquals(View.GONE, page(details).findViewById(R.id.buttonSubmit).getVisibility());
    }

    @Test
    public void anEarlierSessionShowsWhatWasSavedAndDoneNeedsAStatus() {
        CourseDetailsActivity details = openAttendanceTab("Mathematics 7A");
        // Whole numbers is session 501, which already has statuses saved.
        pickSession(details, "Whole numbers");
        waitUntil("the session's statuses", () -> rowText(details, "Nour Hamdan").contains("Late"));
        assertTrue(visibleTexts(row(details, "Adam Khalil")).contains("Present"));

        row(details, "Nour Hamdan").performClick();
        page(details).findViewById(R.id.buttonSubmit).performClick();
        waitUntil("the status sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.buttonDone).performClick();
        // Without a status the sheet stays open and nothing changes.
        assertTrue(sheet.isShowing());
        // Status id 3 is the Late saved earlier, left unchanged.
        assertEquals("3", record("501", 9002).get("AttendanceStatusId").getAsString());
    }

    public static class EditModeEvents {
        final List<Boolean> seen = new ArrayList<>();

        @Subscribe
        public void onEvent(EditModeEvent event) {
            seen.add(event.isEditMode);
        }
    }

    @Test
    public void selectingStudentsStartsAndEndsTheEditMode() {
        CourseDetailsActivity details = openAttendanceTab("Mathematics 7A");
        pickSession(details, "Whole numbers");
        waitUntil("the session's students", () -> visibleTexts(page(details).findViewById(R.id.recyclerViewMembers)).contains("Adam Khalil"));
        EditModeEvents events = new EditModeEvents();
        // Registered after the session's students show, so only events from the taps below are
        // recorded.
        EventBus.getDefault().register(events);
        try {
            row(details, "Adam Khalil").performClick();
            row(details, "Adam Khalil").performClick();
            // Selecting the first row starts edit mode and deselecting it again ends it: two
            // events, true then false.
            assertEquals(List.of(true, false), events.seen);
            page(details).findViewById(R.id.checkBoxSelectAll).performClick();
            // Select all starts edit mode again, so the third event is true and the submit button
            // shows.
            assertEquals(Boolean.TRUE, events.seen.get(2));
            assertEquals(View.VISIBLE, page(details).findViewById(R.id.buttonSubmit).getVisibility());
        } finally {
            // Unregistered in finally, so the default bus keeps no reference to this recorder
            // after the test, even when a check fails.
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void aRoundWithoutPastSessionsHasNoneToPick() {
        CourseDetailsActivity details = openAttendanceTab("Robotics Club");
        page(details).findViewById(R.id.textViewSessionName).performClick();
        SessionsActivity sessions = follow(details, SessionsActivity.class);
        waitUntil("the empty list", () -> sessions.findViewById(R.id.containerEmpty).getVisibility() == View.VISIBLE);
        // No past sessions means an empty adapter and the empty view shown.
        assertEquals(0, ((RecyclerView) sessions.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        sessions.findViewById(R.id.imageViewDone).performClick();
        // Done with nothing picked returns RESULT_CANCELED, so the page loads no session's
        // students, and a Mathematics 7A student must not appear.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sessions).getResultCode());
        assertFalse(visibleTexts(page(details).findViewById(R.id.recyclerViewMembers)).contains("Yousef"));
    }
    /** What the presenter hands a screen. */
    static class Recorder implements com.valrorio.winjigoteachermoe.presention.ui.views.AttendanceView {
        List<com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatus> statuses;
        com.valrorio.winjigoteachermoe.domain.models.attendance.Sessions sessions;
        com.valrorio.winjigoteachermoe.domain.models.attendance.StudentsAttendanceListResponse student;
        boolean saved;

        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void unAuthorized() { }
        /**
         * Any error fails the test at once instead of leaving a wait unsatisfied.
         */
        @Override public void showError(String message, View.OnClickListener retry) { throw new AssertionError(message); }
        @Override public void showConnectionError(View.OnClickListener retry) { throw new AssertionError("connection"); }
        @Override public void onRefreshMembers(com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceSessionListResponse r) { }
        @Override public void showAttendanceStatues(List<com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatus> s) { statuses = s; }
        @Override public void showAttendances(com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceSessionListResponse r) { }
        @Override public void showSessions(com.valrorio.winjigoteachermoe.domain.models.attendance.Sessions s) { sessions = s; }
        @Override public void showStudentAttendance(com.valrorio.winjigoteachermoe.domain.models.attendance.StudentsAttendanceListResponse r) { student = r; }
        /**
         * Only flags success; the student's records after the save arrive through
         * showStudentAttendance.
         */
        @Override public void onSaveAttendanceSuccess() { saved = true; }
        @Override public void onSaveAttendanceCounter(List<com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatusesItem> items) { }
    }

    @Test
    public void oneStudentsAttendanceIsReadAndSavedByThePresentersSingleCalls() {
        CourseDetailsActivity details = CoursesTest.openCourse(CoursesTest.openCoursesTab(), "Mathematics 7A");
        Recorder view = new Recorder();
        com.valrorio.winjigoteachermoe.presention.presenter.attendance.AttendancePresenterImpl presenter =
                new com.valrorio.winjigoteachermoe.presention.presenter.attendance.AttendancePresenterImpl(view);
        // One call reports both the statuses and the round's sessions, so the wait needs both
        // fields set.
        presenter.getAttendanceStatusForSingleAttendance(details, 301, 301, 9003);
        waitUntil("the statuses and sessions", () -> view.statuses != null && view.sessions != null);
        assertEquals(4, view.statuses.size());
        assertEquals(2, view.sessions.sessions.size());

        com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceSingleRequest request =
                new com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceSingleRequest();
        request.courseId = 301;
        request.sessionId = "501";
        request.userAttendance = new com.valrorio.winjigoteachermoe.domain.models.attendance.UsersAttendanceItem();
        request.userAttendance.userId = 9003;
        // Status id 4, which the check after the save shows as Excused.
        request.userAttendance.attendanceStatusId = "4";
        request.userAttendance.note = "Dentist";
        presenter.addSingleStudentAttendance(details, request);
        waitUntil("the save", () -> view.saved);
        // The save also sends the student's attendance to the view, with the new record first.
        assertEquals("Excused", view.student.getStudentAttendances().get(0).getAttendanceStatus().getDisplayName());

        // Cleared so the next wait ends only on the answer to getStudentAttendance.
        view.student = null;
        presenter.getStudentAttendance(details, 9003, 301);
        waitUntil("the student's attendance", () -> view.student != null);
        // The read lists two records for the student, and the first one carries the note from the
        // save.
        assertEquals(2, view.student.getStudentAttendances().size());
        assertEquals("Dentist", view.student.getStudentAttendances().get(0).getNote());
    }
}

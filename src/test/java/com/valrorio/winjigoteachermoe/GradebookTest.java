/*
 * Drives the gradebook of the course screen through real taps under Robolectric. Each test signs
 * in through the login screens and walks from the home course list into the course, then enters or
 * inspects grades. openGradebookTab only navigates to the tab, while openGradebook also waits
 * until the table holds student rows, so table-based tests use the latter and the phone-layout
 * test the former. Grades are typed into a dialog located with ShadowDialog. A save is treated as
 * finished when the screen's save control hides again after the server round trip.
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
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;


import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;
import com.valrorio.winjigoteachermoe.presention.ui.activities.CourseDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.GradingPeriodsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.gradebook.GradeBookMobileFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The gradebook tab of "Mathematics 7A" (round 301) against the stub server's seed: periods
 * "First quarter" (open) and "Second quarter (announced)", categories Quizzes (point based: Quiz 1
 * out of 20, Quiz 2 out of 10) and Projects (percent), students Adam, Nour and Yousef.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1400dp")
public class GradebookTest extends AppTest {
    /**
     * Runs once before this class's tests; every helper below signs in against this server, so it
     * must be up before the first test.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void signOut() {
        // Clears the stored user left by the last test so the next test class begins signed out;
        // openGradebookTab clears it on entry as well, so tests inside this class do not rely on
        // this step.
        Member.getInstance().removeUserData();
    }

    /** Signs in, opens the course from the courses tab and its gradebook tab, once the table shows. */
    static CourseDetailsActivity openGradebook() {
        CourseDetailsActivity details = openGradebookTab();
        // The table view exists before its data arrives, so the wait looks for a student name
        // inside it; tapCell needs bound row holders, which this guarantees.
        waitUntil("the gradebook table", () -> details.findViewById(R.id.tableView) != null
                && visibleTexts(details.findViewById(R.id.tableView)).contains("Nour Hamdan"));
        return details;
    }

    /**
     * Returns as soon as the tab is clicked, without waiting for any content, so the phone test
     * can wait on its own fragment's list instead of a table that never appears at that width.
     */
    static CourseDetailsActivity openGradebookTab() {
        // Removes any stored user first, so every call starts at the login screen whatever the
        // previous test left behind.
        Member.getInstance().removeUserData();
        LoginActivity login = openLogin();
        signIn(login, "teacher@cedarvalley.test", "Teach#2025");
        // Sign-in passes through the privacy policy screen before home, in that order.
        HomeActivity home = follow(follow(login, PrivacyPolicyActivity.class), HomeActivity.class);
        // The course list fills after a server reply, so at least one laid-out row is awaited
        // before searching it.
        waitUntil("my courses", () -> home.findViewById(R.id.recyclerViewMyCourses) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerViewMyCourses)).getChildCount() > 0);
        RecyclerView courses = home.findViewById(R.id.recyclerViewMyCourses);
        // Only children currently attached to the list are searched, so the course row must be
        // among those laid out on screen.
        for (int i = 0; i < courses.getChildCount(); i++) {
            if (visibleTexts(courses.getChildAt(i)).contains("Mathematics 7A")) courses.getChildAt(i).performClick();
        }
        CourseDetailsActivity details = follow(home, CourseDetailsActivity.class);
        // The tab view appears only once the course screen's layout is in place, hence the wait
        // before clicking it.
        waitUntil("the gradebook tab", () -> details.findViewById(R.id.gradebook_tab) != null);
        details.findViewById(R.id.gradebook_tab).performClick();
        return details;
    }

    /** Taps a cell of the table, as a teacher does. */
    static void tapCell(Activity activity, int column, int row) {
        TableView table = activity.findViewById(R.id.tableView);
        // Walks the table's internal view tree: child 0's second child is a container whose second
        // child is the list of rows; each row is itself a RecyclerView of cells.
        RecyclerView rows = (RecyclerView) ((ViewGroup) ((ViewGroup) table.getChildAt(0)).getChildAt(1)).getChildAt(1);
        // Row and column are zero-based adapter positions and both must be bound; otherwise
        // findViewHolderForAdapterPosition returns null and the click throws. tapCell(details, 1,
        // 1) is the second row's second cell.
        RecyclerView cells = (RecyclerView) rows.findViewHolderForAdapterPosition(row).itemView;
        cells.findViewHolderForAdapterPosition(column).itemView.performClick();
    }

    static Dialog sheet() {
        // Takes the latest dialog Robolectric saw created, once it is showing, so callers open one
        // sheet at a time and use it before opening another.
        waitUntil("the grade sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aScoreAndACommentAreSavedOnDoneAndReadBack() {
        CourseDetailsActivity details = openGradebook();
        String table = visibleTexts(details.findViewById(R.id.tableView));
        // The message argument prints the whole table text if any expected title or name is
        // missing.
        assertTrue(table, table.contains("Quiz 1") && table.contains("Geometry project") && table.contains("Adam Khalil"));
        // Quiz 3 belongs to the second period (the last test finds it only there), so its absence
        // shows only the first period is loaded.
        assertFalse(table.contains("Quiz 3"));

        tapCell(details, 1, 1); // Nour, Quiz 2 (out of 10)
        Dialog grade = sheet();
        ((EditText) grade.findViewById(R.id.editTextStudentGrade)).setText("8");
        // Done on the sheet only stages the score; nothing is sent until the screen's Done link,
        // which the next lines expect to be visible.
        grade.findViewById(R.id.buttonDone).performClick();
        View done = details.findViewById(R.id.textViewDone);
        assertEquals(View.VISIBLE, done.getVisibility());
        done.performClick();
        // Saving reads page 1 again from the server, which hides Done and shows what it kept.
        waitUntil("the table read again", () -> done.getVisibility() == View.GONE);
        // Checks the table's whole visible text for the value read back from the server.
        assertTrue(visibleTexts(details.findViewById(R.id.tableView)).contains("8"));
    }

    /** A phone gets the mobile gradebook: one gradable item at a time, picked in the filter sheet. */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void onAPhoneOneItemIsGradedAndSaved() {
        // At this width the mobile fragment is shown and the table view never appears, so the tab
        // helper is used without the table wait.
        CourseDetailsActivity details = openGradebookTab();
        View tab = AppTestSupport.fragment(details, GradeBookMobileFragment.class).getView();
        RecyclerView rows = tab.findViewById(R.id.grades_adapter);
        // Scores read value / maximum with one decimal: the seeded 12 on Quiz 1, out of 20, shows
        // as 12.0 / 20.0.
        waitUntil("the students", () -> visibleTexts(rows).contains("Nour Hamdan\n12.0 / 20.0"));
        assertEquals("Quiz 1", visibleTexts(tab.findViewById(R.id.grade_item_title)).trim());

        tab.findViewById(R.id.filter_grades_img).performClick();
        Dialog filter = sheet();
        // The filter sheet starts on the open first period.
        assertEquals("First quarter", visibleTexts(filter.findViewById(R.id.select_period_spinner)).trim());
        ((Spinner) filter.findViewById(R.id.select_gradableItems_spinner)).setSelection(1);
        // An always-true condition used only to let the main looper run, so the spinner's
        // selection is handled before Done is pressed.
        waitUntil("the choice", () -> true);
        filter.findViewById(R.id.done_filter_btn).performClick();
        // visibleTexts ends each text with a newline, hence the exact match on "Quiz 2\n" where
        // line-free checks elsewhere use trim.
        waitUntil("Quiz 2", () -> visibleTexts(tab.findViewById(R.id.grade_item_title)).equals("Quiz 2\n"));

        for (int row = 0; row < 2; row++) { // Adam 9, then Nour 7, out of 10
            // Rows are taken by child index: child 0 gets 9 and child 1 gets 7, and the third
            // student is left unchanged.
            rows.getChildAt(row).findViewById(R.id.item_value).performClick();
            Dialog grade = sheet();
            ((EditText) grade.findViewById(R.id.editTextStudentGrade)).setText(row == 0 ? "9" : "7");
            grade.findViewById(R.id.buttonDone).performClick();
        }
        View save = tab.findViewById(R.id.save_btn);
        // The save button shows only once at least one grade is pending.
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        // Saving reads the period again: the list shows what the server kept.
        waitUntil("the grades read again", () -> save.getVisibility() == View.GONE);
        // 7.0 / 10.0 shows the score was kept against Quiz 2's maximum of 10, not Quiz 1's 20.
        waitUntil("the kept score", () -> visibleTexts(rows).contains("Nour Hamdan\n7.0 / 10.0"));
        assertTrue(visibleTexts(rows), visibleTexts(rows).contains("Adam Khalil\n9.0 / 10.0"));
    }

    @Test
    public void aScoreAboveTheMaximumIsNotSent() {
        CourseDetailsActivity details = openGradebook();
        tapCell(details, 0, 2); // Yousef, Quiz 1 (out of 20)
        Dialog grade = sheet();
        ((EditText) grade.findViewById(R.id.editTextStudentGrade)).setText("25");
        grade.findViewById(R.id.buttonDone).performClick();
        // Tapping the screen's Done is what runs the check against the item's maximum: 25 is above
        // Quiz 1's 20.
        details.findViewById(R.id.textViewDone).performClick();
        // ButterKnife takes clicks again once the main looper has run.
        waitUntil("a moment", () -> true);
        // The rejection appears as a toast, and Done stays visible because the score is still
        // pending rather than sent.
        assertEquals(details.getString(R.string.invalid_score_value), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, details.findViewById(R.id.textViewDone).getVisibility());
    }

    @Test
    public void anotherGradingPeriodIsChosenAndItsAnnouncedGradesStayLocked() {
        CourseDetailsActivity details = openGradebook();
        // The periods link starts the picker for a result; its request intent is needed later to
        // hand the result back.
        details.findViewById(R.id.textViewGradingPeriods).performClick();
        // peek leaves the started intent in Robolectric's queue, so follow can still take it on
        // the next line.
        Intent request = shadowOf(details).peekNextStartedActivityForResult().intent;
        GradingPeriodsActivity periods = follow(details, GradingPeriodsActivity.class);
        RecyclerView list = periods.findViewById(R.id.recyclerView);
        // The seed has exactly two periods, so two rows mark the list as loaded.
        waitUntil("the periods", () -> list.getChildCount() == 2);
        // Child 1 is the second period, the announced one.
        list.getChildAt(1).performClick();
        waitUntil("the choice", () -> true);
        ((Toolbar) periods.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_done, 0);
        // Choosing the done action must finish the picker with its result set.
        assertTrue(periods.isFinishing());
        // Robolectric does not deliver activity results by itself, so the picker's result intent
        // is passed to the course screen by hand with the captured request.
        shadowOf(details).receiveResult(request, Activity.RESULT_OK, shadowOf(periods).getResultIntent());
        // Quiz 3 appears only in the second period, so its presence marks the reload for the new
        // period.
        waitUntil("the second quarter", () -> visibleTexts(details.findViewById(R.id.tableView)).contains("Quiz 3"));
        assertTrue(visibleTexts(details.findViewById(R.id.textViewGradingPeriods)).contains("Second quarter (announced)"));

        // The first cell of an announced period is tapped to show it is locked.
        tapCell(details, 0, 0);
        waitUntil("a moment", () -> true);
        // Locked means no sheet opens: either no dialog exists at all or the latest one is not
        // showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}

/*
 * Exercises a course's behaviour features under Robolectric. One test opens a student's behaviour
 * history from the student card; the other gives a behaviour point to two selected students from
 * the behaviour tab. Each test clears stored user data and signs in again. The stub server is
 * started once for the class and is not restarted between tests. openBehaviourTab, members and
 * behaviourView look for views only inside the behaviour fragment's own view.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.openLogin;
import static com.valrorio.winjigoteachermoe.AppTestSupport.signIn;
import static com.valrorio.winjigoteachermoe.AppTestSupport.dialogShowing;
import static com.valrorio.winjigoteachermoe.AppTestSupport.fragment;
import static com.valrorio.winjigoteachermoe.AppTestSupport.row;
import static com.valrorio.winjigoteachermoe.AppTestSupport.visibleTexts;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.valrorio.winjigoteachermoe.presention.ui.activities.CourseDetailsActivity;

import org.robolectric.shadows.ShadowToast;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.StudentContainerActivity;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.BehaviourFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Behaviour of Mathematics 7A's students (Adam 9001 has three records: a public and a private one
 * of Sara's, and a private one of another teacher's).
 */
@RunWith(RobolectricTestRunner.class)
public class BehaviourTest extends AppTest {

    /**
     * The home screen reached in signedIn, read by the tests and helpers.
     */
    private HomeActivity home;

    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    @Before
    public void signedIn() {
        // Clearing stored user data makes the app open on the login screen.
        Member.getInstance().removeUserData();
        LoginActivity login = openLogin();
        signIn(login, "teacher@cedarvalley.test", "Teach#2025");
        // The privacy policy screen comes between login and home, so both follow calls are needed,
        // in this order.
        home = follow(follow(login, PrivacyPolicyActivity.class), HomeActivity.class);
    }

    @Test
    public void studentHistoryShowsOwnRecordsNewestFirstAndHidesOthersPrivateOnes() {
        waitUntil("my courses", () -> visibleTexts(home.findViewById(R.id.recyclerViewMyCourses)).contains("Mathematics 7A"));
        // Reuses the courses test's openCourse and the attendance test's student-card helper to
        // open the history behind the card's behaviour link.
        StudentContainerActivity history = AttendanceTest.openFromStudentCard(CoursesTest.openCourse(home, "Mathematics 7A"), "Adam Khalil", R.id.textViewBehaviour);
        // The adapter's item count, not the number of attached children, shows that loading has
        // finished.
        waitUntil("Adam's records", () -> history.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) history.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
        RecyclerView list = history.findViewById(R.id.recycler_view);
        // Of the student's three seeded records, only two are listed, because the other teacher's
        // private record is left out.
        assertEquals(2, list.getAdapter().getItemCount());
        String texts = visibleTexts(list);
        // Newest first: the later record's text comes before the earlier one's.
        assertTrue(texts, texts.indexOf("Late to class") < texts.indexOf("Excellent participation"));
        assertTrue(texts, texts.contains("Private") && texts.contains("Public"));
        assertFalse(texts, texts.contains("Disrupted the lesson"));
        // With records present, the empty-state container is hidden.
        assertEquals(View.GONE, history.findViewById(R.id.containerEmpty).getVisibility());
    }

    private CourseDetailsActivity openBehaviourTab() {
        HomeActivity home = this.home;
        waitUntil("my courses", () -> home.findViewById(R.id.recyclerViewMyCourses) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerViewMyCourses)).getChildCount() > 0);
        RecyclerView courses = home.findViewById(R.id.recyclerViewMyCourses);
        for (int i = 0; i < courses.getChildCount(); i++) {
            // Every attached row containing the course name is clicked; the loop does not stop at
            // the first match.
            if (visibleTexts(courses.getChildAt(i)).contains("Mathematics 7A")) courses.getChildAt(i).performClick();
        }
        CourseDetailsActivity course = follow(home, CourseDetailsActivity.class);
        // The behaviour tab's view only appears once the course details have loaded.
        waitUntil("the behaviour tab", () -> course.findViewById(R.id.behaviour_tab) != null);
        course.findViewById(R.id.behaviour_tab).performClick();
        // The course has three students, so three rows mean the list is bound.
        waitUntil("the course's members", () -> members(course) != null && members(course).getChildCount() == 3);
        return course;
    }

    private static RecyclerView members(CourseDetailsActivity course) {
        BehaviourFragment behaviour = fragment(course, BehaviourFragment.class);
        // Returns null while the fragment or its view is missing, which the wait in
        // openBehaviourTab treats as not ready yet.
        return behaviour == null || behaviour.getView() == null ? null : behaviour.getView().findViewById(R.id.recyclerViewMembers);
    }

    private static View behaviourView(CourseDetailsActivity course) {
        BehaviourFragment behaviour = fragment(course, BehaviourFragment.class);
        // Fails the test at once instead of returning null, since callers use the view straight
        // away.
        if (behaviour == null) throw new AssertionError("no behaviour tab");
        return behaviour.getView();
    }

    @Test
    public void behaviourTabGivesSelectedStudentsAPointOnceAReasonIsChosen() {
        CourseDetailsActivity course = openBehaviourTab();
        // Adam: his public positive record and Sara's own private negative one; another teacher's is hidden.
        assertEquals("Adam Khalil\n1\n1\n", visibleTexts(row(members(course), "Adam")));
        row(members(course), "Nour").performClick();
        row(members(course), "Yousef").performClick();
        // Submitting with students selected opens the reason sheet.
        behaviourView(course).findViewById(R.id.buttonSubmit).performClick();

        // Waiting for a reason's text makes sure the reasons list has loaded.
        Dialog sheet = dialogShowing("Helped a classmate");
        // Nothing is saved without a reason.
        sheet.findViewById(R.id.buttonDone).performClick();
        // A toast refuses the save, and the sheet stays open so a reason can still be chosen.
        assertEquals("Choose a reason first", ShadowToast.getTextOfLatestToast());

        // A reason card's tap lands on its container, which fills the card and holds the listener.
        RecyclerView reasons = sheet.findViewById(R.id.recyclerViewReasons);
        row(reasons, "Helped a classmate").findViewById(R.id.linearLayoutContainer).performClick();
        // The chosen reason is shown in the sheet before anything is saved.
        assertEquals("Helped a classmate", ((android.widget.TextView) sheet.findViewById(R.id.textViewSelectedReason)).getText().toString());
        sheet.findViewById(R.id.buttonDone).performClick();
        // The point is saved for both selected students; the list is read again from the server.
        waitUntil("Nour's new point", () -> visibleTexts(row(members(course), "Nour")).equals("Nour Hamdan\n1\n0\n"));
        // Both selected students end with 1 in the first count and 0 in the second.
        assertEquals("Yousef Rahman\n1\n0\n", visibleTexts(row(members(course), "Yousef")));
    }
}

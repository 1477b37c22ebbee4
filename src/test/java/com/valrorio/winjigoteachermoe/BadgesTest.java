/*
 * Drives a course's Awards tab under Robolectric against the stub server. Each test signs in fresh
 * and walks from the courses list into the course and its Awards tab. It then checks the member
 * rows, the badge picker sheet, a student's badge card, or the signed-in teacher's points dialog.
 * openAwards, members and awardsView work together so that every lookup stays inside the awards
 * page. Work only goes on once three member rows are laid out. Awarding changes the server's data,
 * so the server is restarted before each test and every test reads the same seed.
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
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.valrorio.winjigoteachermoe.domain.models.member.Student;
import com.valrorio.winjigoteachermoe.presention.ui.activities.CourseDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.AwardsFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.StudentBadgesBottomDialogFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Badges and points against the stub server's seed: in Mathematics 7A (round 301) Adam holds
 * "Hard worker" twice and "Team player" (14 points), Nour "Good question", Yousef none; Sara has 16
 * points (12 for posts, 4 for awarding).
 */
@RunWith(RobolectricTestRunner.class)
public class BadgesTest extends AppTest {

    /**
     * The home screen reached by signing in, set anew before each test and used by the helpers and
     * the tests.
     */
    private HomeActivity home;

    @BeforeClass
    public static void startServer() throws Exception {
        // One stub server serves every test in the class; it is started once, before any activity
        // opens.
        AppTestSupport.startServer();
    }

    @Before
    public void signedIn() throws Exception {
        // Restarting gives each test the seed counts again; without it, the badge awarded in one
        // test would raise the counts another test expects.
        AppTestSupport.restartServer();
        // Clearing stored user data makes the app start signed out, so openLogin lands on the
        // login screen.
        Member.getInstance().removeUserData();
        LoginActivity login = openLogin();
        signIn(login, "teacher@cedarvalley.test", "Teach#2025");
        // Signing in passes through the privacy policy screen before home, and follow takes the
        // next started activity each time, so these two calls must stay in this order.
        home = follow(follow(login, PrivacyPolicyActivity.class), HomeActivity.class);
    }

    private CourseDetailsActivity openAwards() {
        // The courses list fills asynchronously; clicking before any row is attached would find
        // nothing.
        waitUntil("my courses", () -> home.findViewById(R.id.recyclerViewMyCourses) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerViewMyCourses)).getChildCount() > 0);
        RecyclerView courses = home.findViewById(R.id.recyclerViewMyCourses);
        for (int i = 0; i < courses.getChildCount(); i++) {
            // The loop does not stop at the first match, so every attached row whose text contains
            // the course name is clicked.
            if (visibleTexts(courses.getChildAt(i)).contains("Mathematics 7A")) courses.getChildAt(i).performClick();
        }
        CourseDetailsActivity course = follow(home, CourseDetailsActivity.class);
        waitUntil("the tabs", () -> visibleTexts(course.findViewById(R.id.tabs)).contains("Awards"));
        TabLayout tabs = course.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // A tab's text is a CharSequence, hence contentEquals rather than equals; no break, so
            // every tab with this title is selected.
            if ("Awards".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        // The course has three students; waiting for exactly three rows means the list has been
        // bound before rows are looked up by name.
        waitUntil("the course's members", () -> members(course) != null && members(course).getChildCount() == 3);
        return course;
    }

    private static RecyclerView members(CourseDetailsActivity course) {
        return awardsView(course).findViewById(R.id.recyclerViewMembers);
    }


    @Test
    public void awardingABadgeToTheSelectedStudentsCountsItForEach() {
        CourseDetailsActivity course = openAwards();
        // A row reads name, badge count and points: two "Hard worker" at 5 each plus one "Team
        // player" at 4 give 3 badges and 14 points.
        assertEquals("Adam Khalil\n3\n14\n", visibleTexts(row(members(course), "Adam")));
        View submit = awardsView(course).findViewById(R.id.buttonSubmit);
        // The submit button stays hidden until at least one student is selected.
        assertEquals(View.GONE, submit.getVisibility());

        row(members(course), "Adam").performClick();
        row(members(course), "Nour").performClick();
        assertEquals(View.VISIBLE, submit.getVisibility());
        submit.performClick();

        Dialog sheet = dialogShowing("System badges");
        // No "My badges" category is offered here, so only system badges can be picked.
        assertFalse(visibleTexts(sheet.getWindow().getDecorView()).contains("My badges"));
        row(sheet.findViewById(R.id.recyclerViewCategories), "System badges").performClick();
        waitUntil("the packs", () -> visibleTexts(sheet.findViewById(R.id.recyclerViewSubCategories)).contains("Classroom"));
        row(sheet.findViewById(R.id.recyclerViewSubCategories), "Classroom").performClick();
        waitUntil("the pack's badges", () -> visibleTexts(sheet.findViewById(R.id.recyclerViewCategories)).contains("Team player"));
        String badges = visibleTexts(sheet.findViewById(R.id.recyclerViewCategories));
        // Each badge is listed after its group heading, so the heading's index must be lower than
        // the badge's.
        assertTrue(badges, badges.indexOf("Effort") < badges.indexOf("Hard worker") && badges.indexOf("Teamwork") < badges.indexOf("Team player"));
        row(sheet.findViewById(R.id.recyclerViewCategories), "Team player").performClick();
        sheet.findViewById(R.id.buttonDone).performClick();
        // Picking a badge and pressing Done only asks for confirmation; nothing is saved until
        // Yes.
        dialogShowing("Award the badge \"Team player\" to the selected students?").findViewById(R.id.buttonYes).performClick();

        // Worked numbers: the first student goes from 3 badges and 14 points to 4 and 18, because
        // Team player is worth 4; the second goes from 1 badge to 2 with 6 points.
        waitUntil("the counts read again", () -> visibleTexts(members(course)).contains("Adam Khalil\n4\n18\n"));
        assertEquals("Nour Hamdan\n2\n6\n", visibleTexts(row(members(course), "Nour")));
        // The unselected student is not asserted beyond the first six characters of the row.
        assertEquals("Yousef", visibleTexts(row(members(course), "Yousef")).substring(0, 6));
        // After saving, the selection is cleared and the submit button hides again.
        assertEquals(View.GONE, submit.getVisibility());
    }

    @Test
    public void studentCardShowsTheBadgesHeldWithTheirCountAndTotal() {
        CourseDetailsActivity course = openAwards();
        AwardsFragment awards = fragment(course, AwardsFragment.class);
        Student adam = new Student(9001, "Adam Khalil", null);
        // The card is opened directly through newInstance with the student and round 301, rather
        // than by tapping a row.
        StudentBadgesBottomDialogFragment.newInstance(course, adam, 301).show(awards.getFragmentManager(), "StudentBadgesBottomDialogFragment");
        // Waiting for a badge title makes sure the card's badge list has loaded.
        Dialog card = dialogShowing("Team player");
        String texts = visibleTexts(card.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Adam Khalil\n14\n"));
        // A badge held more than once shows its points and an "x2" count; 5 × 2 + 4 = 14, matching
        // the total shown on the card.
        assertTrue(texts, texts.contains("Hard worker\n5\nx2\n") && texts.contains("Team player\n4\n"));
        // Dismissing first keeps the next dialogShowing from matching this card.
        card.dismiss();

        StudentBadgesBottomDialogFragment.newInstance(course, new Student(9003, "Yousef Saleh", null), 301)
                .show(awards.getFragmentManager(), "StudentBadgesBottomDialogFragment");
        // A student without badges gets the empty-state text and a total of 0.
        Dialog empty = dialogShowing("No badges yet");
        assertTrue(visibleTexts(empty.getWindow().getDecorView()).contains("Yousef Saleh\n0\n"));
    }

    @Test
    public void myPointsShowTheTotalAndEachAwardingAction() {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.tab_more_id);
        waitUntil("the more tab", () -> home.findViewById(R.id.textViewUserName) != null);
        home.findViewById(R.id.imageViewPoints).performClick();
        // The dialog's title carries the total. Each action line below is checked separately, and
        // an action with no points shows a "no points yet" text instead of 0.
        Dialog points = dialogShowing("My points: 16");
        String texts = visibleTexts(points.getWindow().getDecorView());
        assertTrue(texts, texts.contains("You earned 12 points for adding posts"));
        assertTrue(texts, texts.contains("No points yet for adding comments"));
        assertTrue(texts, texts.contains("You earned 4 points for awarding badges"));
    }

    /** The awards tab's page: the members tab before it holds views under the same ids. */
    private static View awardsView(CourseDetailsActivity course) {
        AwardsFragment awards = fragment(course, AwardsFragment.class);
        // While the fragment or its view is not created yet, this falls back to the whole view
        // pager, so callers can keep polling before the tab is ready.
        return awards != null && awards.getView() != null ? awards.getView() : course.findViewById(R.id.viewPager);
    }
}

/*
 * Checks the first-run guides built on MaterialTapTargetPrompt. A prompt is detected as a view of
 * one of that library's nested classes added to the activity's decor view. The skip control is the
 * latest PopupWindow recorded by the application's shadow. Before each test, the stored user and
 * the guide manager's record of screens already guided are both cleared, so every test starts as a
 * first run. "Not shown again" is checked by idling the main looper for three times the manager's
 * delay and finding neither a prompt nor a new popup.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.openLogin;
import static com.valrorio.winjigoteachermoe.AppTestSupport.signIn;
import static com.valrorio.winjigoteachermoe.AppTestSupport.start;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrorio.winjigoteachermoe.presention.ui.activities.CourseDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.BaseMembersFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.BehaviourFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.MembersFragment;
import com.valrorio.winjigoteachermoe.utils.help.GuideUtils;
import com.valrorio.winjigoteachermoe.utils.help.UserGuideManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * The first-run user guides: on the home screen it points at the tabs once the screen has
 * landed, a skip button ends it, and it isn't shown again; a course's members and behaviour tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class UserGuideTest extends AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test in the class, so all tests share the server it starts.
        AppTestSupport.startServer();
    }

    @Before
    public void firstRun() {
        Member.getInstance().removeUserData();
        // Forgets which screens have already shown their guide, so each test sees the guides
        // afresh.
        UserGuideManager.getCurrentManager().clear();
    }

    /** The prompt the guide shows, if any: its view is laid over the screen's decor. */
    private static View prompt(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            // The prompt's view is an instance of a class nested inside MaterialTapTargetPrompt,
            // so its enclosing class is compared. The first such child of the decor is returned,
            // or null if there is none.
            if (decor.getChildAt(i).getClass().getEnclosingClass() == MaterialTapTargetPrompt.class) {
                return decor.getChildAt(i);
            }
        }
        return null;
    }

    private static PopupWindow skipWindow() {
        // The latest popup ever shown, which may be an earlier one that is already dismissed.
        // Callers therefore also check isShowing.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void guideShowsOnTheFirstHomeAndNotAgainOnceSkipped() {
        LoginActivity login = openLogin();
        signIn(login, "teacher@cedarvalley.test", "Teach#2025");
        HomeActivity home = follow(follow(login, PrivacyPolicyActivity.class), HomeActivity.class);

        // The guide counts as shown only when both its prompt and its skip popup are on screen.
        waitUntil("the guide", () -> prompt(home) != null && skipWindow() != null && skipWindow().isShowing());
        Button skip = (Button) skipWindow().getContentView();
        assertEquals(home.getString(R.string.user_guide_skip), skip.getText().toString());
        // The popup is kept so that it can be compared by identity after home is opened again.
        PopupWindow shown = skipWindow();
        skip.performClick();
        waitUntil("the guide to end", () -> prompt(home) == null && !shown.isShowing());

        // Landing on the home screen again: no guide, however long the user stays.
        HomeActivity again = start(HomeActivity.class, new Intent());
        // Idles for three times the guide's delay, well past the point where a guide would have
        // appeared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * UserGuideManager.DELAY_MILLIS));
        assertNull(prompt(again));
        // The same popup object as before shows that no new skip window was opened.
        assertSame(shown, skipWindow());
    }

    /** A course's members and behaviour tabs each guide once, when shown with their list loaded. */
    @Test
    @Config(qualifiers = "w400dp-h1200dp")
    public void membersAndBehaviourTabsGuideOnce() throws Exception {
        // The home screen's own guide, seen already: a late one would end the course's.
        UserGuideManager.getCurrentManager().setScreenAlreadyDisplayed(HomeActivity.class.getSimpleName());
        // Reuses CoursesTest's helpers to reach the course screen through the courses tab.
        CourseDetailsActivity course = CoursesTest.openCourse(CoursesTest.openCoursesTab(), "Mathematics 7A");
        for (Class<? extends BaseMembersFragment> tab : java.util.Arrays.asList(MembersFragment.class, BehaviourFragment.class)) {
            course.findViewById(tab == MembersFragment.class ? R.id.members_tab : R.id.behaviour_tab).performClick();
            waitUntil(tab.getSimpleName() + "'s guide", () -> prompt(course) != null);
            // Ends the guide's sequence the way the skip button would, without going through the
            // popup.
            GuideUtils.getCurrentUtils().finishSequence(course);
            waitUntil("the guide to end", () -> prompt(course) == null);
            // Reloading the tab's list must not bring its guide back, since that guide has already
            // been seen.
            pullToRefresh(AppTestSupport.fragment(course, tab));
            AppTestSupport.settle();
            assertNull(prompt(course));
        }
        // Returning to the members tab after both guides have run must not show a prompt, even
        // after idling three times the delay.
        course.findViewById(R.id.members_tab).performClick();
        AppTestSupport.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * UserGuideManager.DELAY_MILLIS));
        assertNull(prompt(course));
    }

    /**
     * Reads SwipeRefreshLayout's private mListener field by reflection and calls onRefresh,
     * running the fragment's refresh without a swipe gesture. It depends on that field name inside
     * the androidx class and throws NoSuchFieldException if the name is absent.
     */
    private static void pullToRefresh(BaseMembersFragment tab) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(tab.getView().findViewById(R.id.swipeRefreshLayout))).onRefresh();
    }
}

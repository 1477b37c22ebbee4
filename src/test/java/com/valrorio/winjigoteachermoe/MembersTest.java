/*
 * Exercises a course's members tab against the stub server: the switch between list and seating
 * chart, the per-student card and its shortcuts, seat placement, saving and reset, and the random
 * call-out. openMembersTab signs in once per test and reopens the course on each call, then waits
 * until the fragment's seat layout holds all three seats. seatOf and studentOf look seats up by
 * the Student object each seat view carries as a tag. The seat editor test changes server state
 * and restarts the server afterwards. One test calls SeatingChartUtils directly, with no screen.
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
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import com.valrorio.winjigoteachermoe.domain.models.member.Student;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.CallOutActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.CourseDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SeatActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SingleStudentGradeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.StudentContainerActivity;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.MembersFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.StudentAttendanceFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.StudentBadgesBottomDialogFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.StudentBehaviourFragment;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigoteachermoe.presention.ui.custom.swipestack.SwipeStack;
import com.valrorio.winjigoteachermoe.presention.ui.layout.SeatLayout;
import com.valrorio.winjigoteachermoe.utils.PreferencesManager;
import com.valrorio.winjigoteachermoe.utils.SeatingChartUtils;
import com.valrorio.winjigoteachermoe.utils.Utils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A course's members tab (round 301 of Mathematics 7A: Adam, Nour with a saved seat, Yousef), opened
 * from the courses tab: the list or seating chart by the round's preference, the student card,
 * saving and resetting seats, and the call-out.
 */
@RunWith(RobolectricTestRunner.class)
public class MembersTest extends AppTest {

    /**
     * Runs once before this class's tests; the course walk signs in against this server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    /**
     * JUnit 4 makes a new instance for each test method, so this is null at the start of every
     * test: sign-in happens once per test and later calls reuse the same home screen.
     */
    private HomeActivity home;

    /** Signs the teacher in (once a test), taps Mathematics 7A on the courses tab and opens its members tab. */
    private MembersFragment openMembersTab() {
        // Only the first call in a test signs in; later calls reopen the course from the same home
        // screen.
        if (home == null) {
            Member.getInstance().removeUserData();
            LoginActivity login = openLogin();
            signIn(login, "teacher@cedarvalley.test", "Teach#2025");
            home = follow(follow(login, PrivacyPolicyActivity.class), HomeActivity.class);
        }
        // The wait is on the list's text, so a reopening finds the course row again before
        // clicking it.
        waitUntil("my courses", () -> visibleTexts(home.findViewById(R.id.recyclerViewMyCourses)).contains("Mathematics 7A"));
        RecyclerView courses = home.findViewById(R.id.recyclerViewMyCourses);
        for (int i = 0; i < courses.getChildCount(); i++) {
            if (visibleTexts(courses.getChildAt(i)).contains("Mathematics 7A")) courses.getChildAt(i).performClick();
        }
        CourseDetailsActivity course = follow(home, CourseDetailsActivity.class);
        waitUntil("the members tab", () -> course.findViewById(R.id.members_tab) != null);
        course.findViewById(R.id.members_tab).performClick();
        // A one-element array lets the polling lambda keep the fragment it finds.
        MembersFragment[] members = new MembersFragment[1];
        // Polls the course screen's fragments for a MembersFragment with a view and treats it as
        // ready only when its seat layout has three children, matching the seeded roster of three
        // students.
        waitUntil("the round's students", () -> {
            for (Fragment f : course.getSupportFragmentManager().getFragments()) {
                if (f instanceof MembersFragment && f.getView() != null) members[0] = (MembersFragment) f;
            }
            return members[0] != null && seats(members[0]).getChildCount() == 3;
        });
        return members[0];
    }

    private static SeatLayout seats(MembersFragment members) {
        // The seat layout is filled even when the list is the mode on screen, which is why the
        // readiness check can count its children.
        return members.getView().findViewById(R.id.group_view);
    }

    private static View seatOf(MembersFragment members, int userId) {
        SeatLayout seats = seats(members);
        for (int i = 0; i < seats.getChildCount(); i++) {
            // Every seat child must carry a Student under R.id.student, or the cast and field read
            // throw.
            if (((Student) seats.getChildAt(i).getTag(R.id.student)).userId == userId) {
                return seats.getChildAt(i);
            }
        }
        // Throws instead of returning null, so a missing seat fails with the id asked for.
        throw new AssertionError("no seat for " + userId);
    }

    private static Student studentOf(MembersFragment members, int userId) {
        return (Student) seatOf(members, userId).getTag(R.id.student);
    }

    private static int shown(MembersFragment members, int id) {
        // Returns a View visibility constant, compared against VISIBLE or GONE.
        return members.getView().findViewById(id).getVisibility();
    }

    @Test
    public void membersTabShowsTheStudentsAsListOrSeatsAsTheRoundsPreferenceSays() {
        MembersFragment members = openMembersTab();
        RecyclerView list = members.getView().findViewById(R.id.recyclerViewMembers);
        // With no preference stored, the tab opens on the list.
        assertEquals(View.VISIBLE, shown(members, R.id.recyclerViewMembers));
        assertEquals(View.GONE, shown(members, R.id.seatLayoutContainer));
        String names = visibleTexts(list);
        assertTrue(names, names.contains("Adam Khalil") && names.contains("Nour Hamdan") && names.contains("Yousef Rahman"));

        // The grid choice is kept for this round: the course opens on the seats next time.
        members.getView().findViewById(R.id.radioButtonGrid).performClick();
        assertEquals(View.VISIBLE, shown(members, R.id.seatLayoutContainer));
        assertEquals(View.GONE, shown(members, R.id.recyclerViewMembers));
        // Reopening the course reads the kept preference for round 301.
        MembersFragment again = openMembersTab();
        assertEquals(View.VISIBLE, shown(again, R.id.seatLayoutContainer));
        assertEquals(View.GONE, shown(again, R.id.recyclerViewMembers));

        // Another round's choice changes nothing here.
        PreferencesManager.getInstance().put("course_view_mode_seating_key_301", false);
        PreferencesManager.getInstance().put("course_view_mode_seating_key_302", true);
        assertEquals(View.GONE, shown(openMembersTab(), R.id.seatLayoutContainer));
    }

    /** The student card of the list's first student, Adam. */
    private static Dialog openCard(MembersFragment members) {
        // Clicks each row that mentions the student, then takes Robolectric's latest dialog as the
        // card.
        RecyclerView list = members.getView().findViewById(R.id.recyclerViewMembers);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains("Adam Khalil")) list.getChildAt(i).performClick();
        }
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        // The card's whole window text must name the student.
        assertTrue(visibleTexts(card.getWindow().getDecorView()).contains("Adam Khalil"));
        return card;
    }

    @Test
    public void studentCardShortcutsOpenTheStudentsScreens() {
        MembersFragment members = openMembersTab();
        // The course screen is the one that starts each shortcut's activity.
        CourseDetailsActivity course = (CourseDetailsActivity) members.getActivity();
        // The flag on the stored user info is set before the card is built.
        Member.getUserInfo().isCurrentUserOffice365 = true;

        Dialog card = openCard(members);
        card.findViewById(R.id.imageViewMail).performClick();
        Intent mail = shadowOf(course).getNextStartedActivity();
        // The mail shortcut starts an ACTION_SENDTO with a mailto: address for the student.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:adam.khalil@cedarvalley.test", mail.getDataString());
        card.findViewById(R.id.imageViewTeams).performClick();
        // The chat shortcut starts a view of a web link built from the same address.
        assertEquals("https://teams.microsoft.com/l/chat/0/0?users=adam.khalil@cedarvalley.test",
                shadowOf(course).getNextStartedActivity().getDataString());

        card.findViewById(R.id.textViewAttendance).performClick();
        // Attendance opens the shared student container with the attendance fragment in its
        // container.
        StudentContainerActivity attendance = follow(course, StudentContainerActivity.class);
        assertTrue(attendance.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof StudentAttendanceFragment);
        // The container's action bar is titled with the student's name.
        assertEquals("Adam Khalil", attendance.getSupportActionBar().getTitle().toString());

        // Each shortcut is taken from a freshly opened card.
        openCard(members).findViewById(R.id.textViewBehaviour).performClick();
        StudentContainerActivity behaviour = follow(course, StudentContainerActivity.class);
        assertTrue(behaviour.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof StudentBehaviourFragment);

        openCard(members).findViewById(R.id.textViewGrades).performClick();
        SingleStudentGradeActivity grades = follow(course, SingleStudentGradeActivity.class);
        // The grades screen receives the whole Student as the "student" parcelable; 9001 is the
        // first seeded student's id.
        assertEquals(9001, ((Student) grades.getIntent().getParcelableExtra("student")).userId);

        openCard(members).findViewById(R.id.textViewBadges).performClick();
        Fragment[] badges = new Fragment[1];
        // The badges are shown as a bottom dialog fragment, found by its tag in the members
        // fragment's parent manager once the looper has run.
        waitUntil("Adam's badges", () -> (badges[0] = members.getParentFragmentManager().findFragmentByTag("StudentBadgesBottomDialogFragment")) != null);
        assertTrue(badges[0] instanceof StudentBadgesBottomDialogFragment);
        assertTrue(visibleTexts(((StudentBadgesBottomDialogFragment) badges[0]).getDialog().getWindow().getDecorView()).contains("Adam Khalil"));
    }

    @Test
    public void savedSeatStaysAndStudentsWithoutSeatFillTheFirstRow() {
        MembersFragment members = openMembersTab();
        Student nour = studentOf(members, 9002);
        // The second seeded student, 9002, has a saved seat.
        assertTrue(nour.hasPosition);
        // Positions are stored in dp: 250.
        assertEquals(250.0, nour.seatingChartXPosition, 0.001);
        // The seat view's x is the stored 250 dp converted with pxFromDpSeating, within half a
        // pixel.
        assertEquals(Utils.pxFromDpSeating(members.getActivity(), 250f), seatOf(members, 9002).getX(), 0.5);

        // Nour's kept seat takes the first column, so Adam and Yousef get the next two of row one.
        Student adam = studentOf(members, 9001);
        Student yousef = studentOf(members, 9003);
        assertFalse(adam.hasPosition);
        assertFalse(yousef.hasPosition);
        // The two unseated students share one row and differ only in x, in id order.
        assertEquals(adam.seatingChartYPosition, yousef.seatingChartYPosition, 0.001);
        assertTrue(adam.seatingChartXPosition < yousef.seatingChartXPosition);
    }

    @Test
    public void resetLaysEveryoneOutInRowsOfTheColumnCount() {
        // Builds four students, each with a saved seat at y 10 and x 500, 499, 498 and 497, so
        // organize must replace saved positions rather than keep them.
        List<Student> students = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            Student student = new Student(9001 + i, "S" + i, null);
            student.seatingChartXPosition = 500.0 - i;
            student.seatingChartYPosition = 10.0;
            student.hasPosition = true;
            students.add(student);
        }
        // A fixed width keeps the layout the same on any configuration.
        SeatingChartUtils.setScreenWidth(1080);
        // Called with an empty list and three columns before organize.
        SeatingChartUtils.drawDefaultSeating(new ArrayList<>(), 3);
        // With three columns, students 0 to 2 fill row one and student 3 starts row two in the
        // first column.
        SeatingChartUtils.organize(students, 3);
        assertEquals(students.get(0).seatingChartYPosition, students.get(2).seatingChartYPosition, 0.001);
        assertTrue(students.get(3).seatingChartYPosition > students.get(0).seatingChartYPosition);
        assertEquals(students.get(0).seatingChartXPosition, students.get(3).seatingChartXPosition, 0.001);
        // A student given a new position is flagged as changed.
        assertTrue(students.get(3).isSeatChanged);
    }

    /** A drop of the seat at (x, y) of the seating chart, as the drag and drop framework hands it on. */
    private static DragEvent drop(View seat, float x, float y) throws Exception {
        for (Method obtain : DragEvent.class.getDeclaredMethods()) {
            // Only an overload named obtain with at least five parameters is used; the first one
            // found is taken.
            if (!obtain.getName().equals("obtain") || obtain.getParameterCount() < 5) continue;
            Class<?>[] types = obtain.getParameterTypes();
            Object[] args = new Object[types.length];
            int ints = 0;
            int floats = 0;
            for (int i = 0; i < types.length; i++) {
                // The first int is the DROP action and later ints are 0; the first float is x, the
                // second y and any later float 0, since floats counts 1 after x and 2 after y.
                if (types[i] == int.class) args[i] = ints++ == 0 ? DragEvent.ACTION_DROP : 0;
                else if (types[i] == float.class) args[i] = floats++ == 0 ? x : floats == 2 ? y : 0f;
                else if (types[i] == boolean.class) args[i] = false;
                else if (types[i] == Object.class) args[i] = seat;
            }
            obtain.setAccessible(true);
            // Booleans are false, every Object parameter gets the seat view as the drag's state,
            // and other parameter types stay null.
            return (DragEvent) obtain.invoke(null, args);
        }
        throw new AssertionError("no DragEvent.obtain");
    }

    /** The seat editor, opened from the members tab's edit link, once its seats are drawn. */
    private static MembersFragment openSeatEditor(MembersFragment members) {
        // The edit link opens the seat editor, which hosts its own MembersFragment in
        // seat_fragment.
        members.getView().findViewById(R.id.textViewSeatEdit).performClick();
        SeatActivity editor = follow(members.getActivity(), SeatActivity.class);
        MembersFragment seats = (MembersFragment) editor.getSupportFragmentManager().findFragmentById(R.id.seat_fragment);
        // The editor's fragment is used only once its three seats are drawn.
        waitUntil("the seats to edit", () -> seats.getView() != null && seats(seats).getChildCount() == 3);
        return seats;
    }

    private static void confirm(Activity screen) {
        // The Yes button of the latest dialog confirms the save or reset.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes).performClick();
        // The editor finishing marks the server call as done.
        waitUntil("the seats to be saved", screen::isFinishing);
    }

    @Test
    public void seatEditorSavesADraggedSeatAndResetsThem() throws Exception {
        // The server is restarted in finally, so the moved and reset seats do not leak into other
        // tests, even when an assertion fails.
        try {
            MembersFragment members = openMembersTab();
            // The grid mode is chosen before the editor is opened.
            members.getView().findViewById(R.id.radioButtonGrid).performClick();
            MembersFragment editor = openSeatEditor(members);
            View adam = seatOf(editor, 9001);
            // The drop is delivered straight to the layout's drag handling, with the layout as the
            // target view.
            seats(editor).onDrag(seats(editor), drop(adam, 600f, 700f));
            // The done item asks for confirmation; confirm answers it.
            shadowOf(editor.getActivity()).clickMenuItem(R.id.action_done);
            confirm(editor.getActivity());
            assertEquals(editor.getString(R.string.msg_seats_success), ShadowToast.getTextOfLatestToast());

            // Reopening the course reads the seat as the server kept it.
            Student moved = studentOf(openMembersTab(), 9001);
            assertTrue(moved.hasPosition);
            // The kept position is the drop point minus half the seat size, converted to dp: a
            // drop at x 600 on a seat 100 pixels wide keeps 550 px before dpFromPxSeating; the
            // halving is integer division.
            assertEquals(Utils.dpFromPxSeating(adam.getContext(), 600f - adam.getWidth() / 2), moved.seatingChartXPosition, 0.01);
            assertEquals(Utils.dpFromPxSeating(adam.getContext(), 700f - adam.getHeight() / 2), moved.seatingChartYPosition, 0.01);

            // Reset, once confirmed, takes every kept seat away (Nour's seeded one too).
            editor = openSeatEditor(openMembersTab());
            // Reset asks for confirmation like the save does.
            editor.getView().findViewById(R.id.resetSeatChart).performClick();
            confirm(editor.getActivity());
            members = openMembersTab();
            // After the reset neither student has a saved seat, including the one seeded with a
            // position.
            assertFalse(studentOf(members, 9001).hasPosition);
            assertFalse(studentOf(members, 9002).hasPosition);
        } finally {
            AppTestSupport.restartServer();
        }
    }

    @Test
    public void callOutDealsEachStudentOnceThenStartsOver() {
        MembersFragment members = openMembersTab();
        members.getView().findViewById(R.id.imageViewCallout).performClick();
        CallOutActivity callOut = follow(members.getActivity(), CallOutActivity.class);
        SwipeStack stack = callOut.findViewById(R.id.swipeStack);
        // One card sits on the stack before the start.
        waitUntil("the cards", () -> stack.getChildCount() == 1);
        callOut.findViewById(R.id.buttonStart).performClick();
        // Idling the main looper lets the start's posted work run before the first card is read.
        shadowOf(Looper.getMainLooper()).idle();

        Set<String> called = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            // The top card's text is recorded before each Next.
            called.add(((TextView) stack.getChildAt(0).findViewById(R.id.textViewCard)).getText().toString());
            callOut.findViewById(R.id.buttonNext).performClick();
            // ButterKnife takes the next click only once the looper has run.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Three Next taps yield each of the three students exactly once.
        assertEquals(new HashSet<>(Arrays.asList("Adam Khalil", "Nour Hamdan", "Yousef Rahman")), called);
        // After the last student the alert title is shown as a toast.
        assertEquals(callOut.getString(R.string.All_Students_Selected_Alert_Title), ShadowToast.getTextOfLatestToast());
        // The stack is back to a single card, ready to deal again.
        assertEquals(1, stack.getChildCount());
    }
}

package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.openLogin;
import static com.valrorio.winjigoteachermoe.AppTestSupport.signIn;
import static com.valrorio.winjigoteachermoe.AppTestSupport.start;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.valrorio.winjigoteachermoe.domain.models.member.Student;
import com.valrorio.winjigoteachermoe.domain.models.seats.SeatSaveRequest;
import com.valrorio.winjigoteachermoe.domain.models.seats.StudentsPositionsItem;
import com.valrorio.winjigoteachermoe.presention.presenter.seats.SeatPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.activities.CallOutActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.MembersTestActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigoteachermoe.presention.ui.custom.swipestack.SwipeStack;
import com.valrorio.winjigoteachermoe.presention.ui.layout.SeatLayout;
import com.valrorio.winjigoteachermoe.presention.ui.views.SeatView;
import com.valrorio.winjigoteachermoe.utils.PreferencesManager;
import com.valrorio.winjigoteachermoe.utils.SeatingChartUtils;
import com.valrorio.winjigoteachermoe.utils.Utils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A course's members (round 301 of Mathematics 7A: Adam, Nour with a saved seat, Yousef): the list
 * or seating chart by the round's preference, saving and resetting seats, and the call-out.
 */
@RunWith(RobolectricTestRunner.class)
public class MembersTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    @Before
    public void signedIn() {
        Member.getInstance().removeUserData();
        LoginActivity login = openLogin();
        signIn(login, "teacher@cedarvalley.test", "Teach#2025");
        follow(follow(login, PrivacyPolicyActivity.class), HomeActivity.class);
    }

    private static MembersTestActivity openMembers() {
        MembersTestActivity members = start(MembersTestActivity.class, null);
        waitUntil("the round's students", () -> seats(members).getChildCount() == 3);
        return members;
    }

    private static SeatLayout seats(MembersTestActivity members) {
        return members.findViewById(R.id.group_view);
    }

    private static View seatOf(MembersTestActivity members, int userId) {
        SeatLayout seats = seats(members);
        for (int i = 0; i < seats.getChildCount(); i++) {
            if (((Student) seats.getChildAt(i).getTag(R.id.student)).userId == userId) {
                return seats.getChildAt(i);
            }
        }
        throw new AssertionError("no seat for " + userId);
    }

    private static Student studentOf(MembersTestActivity members, int userId) {
        return (Student) seatOf(members, userId).getTag(R.id.student);
    }

    @Test
    public void membersShowAsListOrSeatsAsTheRoundsPreferenceSays() {
        MembersTestActivity members = openMembers();
        assertEquals(View.VISIBLE, members.findViewById(R.id.recyclerViewMembers).getVisibility());
        assertEquals(View.GONE, members.findViewById(R.id.seatLayoutContainer).getVisibility());

        // The choice is kept per round: another round's key changes nothing here.
        PreferencesManager.getInstance().put("course_view_mode_seating_key_302", true);
        members.fragment.changeViewMode();
        assertEquals(View.GONE, members.findViewById(R.id.seatLayoutContainer).getVisibility());

        PreferencesManager.getInstance().put("course_view_mode_seating_key_301", true);
        MembersTestActivity again = openMembers();
        assertEquals(View.VISIBLE, again.findViewById(R.id.seatLayoutContainer).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.recyclerViewMembers).getVisibility());
    }

    @Test
    public void savedSeatStaysAndStudentsWithoutSeatFillTheFirstRow() {
        MembersTestActivity members = openMembers();
        Student nour = studentOf(members, 9002);
        assertTrue(nour.hasPosition);
        assertEquals(250.0, nour.seatingChartXPosition, 0.001);
        assertEquals(Utils.pxFromDpSeating(members, 250f), seatOf(members, 9002).getX(), 0.5);

        // Nour's kept seat takes the first column, so Adam and Yousef get the next two of row one.
        Student adam = studentOf(members, 9001);
        Student yousef = studentOf(members, 9003);
        assertFalse(adam.hasPosition);
        assertFalse(yousef.hasPosition);
        assertEquals(adam.seatingChartYPosition, yousef.seatingChartYPosition, 0.001);
        assertTrue(adam.seatingChartXPosition < yousef.seatingChartXPosition);
    }

    @Test
    public void resetLaysEveryoneOutInRowsOfTheColumnCount() {
        List<Student> students = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            Student student = new Student(9001 + i, "S" + i, null);
            student.seatingChartXPosition = 500.0 - i;
            student.seatingChartYPosition = 10.0;
            student.hasPosition = true;
            students.add(student);
        }
        SeatingChartUtils.setScreenWidth(1080);
        SeatingChartUtils.drawDefaultSeating(new ArrayList<>(), 3);
        SeatingChartUtils.organize(students, 3);
        assertEquals(students.get(0).seatingChartYPosition, students.get(2).seatingChartYPosition, 0.001);
        assertTrue(students.get(3).seatingChartYPosition > students.get(0).seatingChartYPosition);
        assertEquals(students.get(0).seatingChartXPosition, students.get(3).seatingChartXPosition, 0.001);
        assertTrue(students.get(3).isSeatChanged);
    }

    /** Records what the seat presenter reports. */
    private static class SavedSeats implements SeatView {
        boolean saved;
        String error;

        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void unAuthorized() { }
        @Override public void onSaveSuccess() { saved = true; }
        @Override public void onSaveFailed() { }
        @Override public void showError(String message, View.OnClickListener retry) { error = message; }
        @Override public void showConnectionError(View.OnClickListener retry) { error = "connection"; }
    }

    private static SavedSeats save(int studentId, double x, double y, boolean reset) {
        SeatSaveRequest request = new SeatSaveRequest();
        request.setRoundId(301);
        request.setReset(reset);
        StudentsPositionsItem position = new StudentsPositionsItem();
        position.setStudentId(studentId);
        position.setXPosition(x);
        position.setYPosition(y);
        request.setStudentsPositions(reset ? Collections.emptyList() : Arrays.asList(position));
        SavedSeats view = new SavedSeats();
        new SeatPresenterImpl(view).saveSeats(RuntimeEnvironment.getApplication(), request);
        waitUntil("the seats to be sent", () -> view.saved || view.error != null);
        return view;
    }

    @Test
    public void savedSeatsComeBackAndResetClearsThem() {
        assertTrue(save(9001, 40.0, 300.0, false).saved);
        Student adam = studentOf(openMembers(), 9001);
        assertTrue(adam.hasPosition);
        assertEquals(40.0, adam.seatingChartXPosition, 0.001);
        assertEquals(300.0, adam.seatingChartYPosition, 0.001);

        // A student of another class can't be seated here.
        SavedSeats wrong = save(9999, 40.0, 300.0, false);
        assertFalse(wrong.saved);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msg_general_error), wrong.error);

        assertTrue(save(0, 0, 0, true).saved);
        MembersTestActivity members = openMembers();
        assertFalse(studentOf(members, 9001).hasPosition);
        assertFalse(studentOf(members, 9002).hasPosition);
        assertNotEquals(40.0, studentOf(members, 9001).seatingChartXPosition, 0.001);
        // Nour's seed seat back, for the other tests on this server.
        assertTrue(save(9002, 250.0, 200.0, false).saved);
    }

    @Test
    public void callOutDealsEachStudentOnceThenStartsOver() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallOutActivity.class)
                .putExtra("KEY_ROUND_ID", 301).putExtra("KEY_ROUND_NAME", "Term 1");
        CallOutActivity callOut = start(CallOutActivity.class, intent);
        SwipeStack stack = callOut.findViewById(R.id.swipeStack);
        waitUntil("the cards", () -> stack.getChildCount() == 1);
        callOut.findViewById(R.id.buttonStart).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Set<String> called = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            called.add(((TextView) stack.getChildAt(0).findViewById(R.id.textViewCard)).getText().toString());
            callOut.findViewById(R.id.buttonNext).performClick();
            // ButterKnife takes the next click only once the looper has run.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(new HashSet<>(Arrays.asList("Adam Khalil", "Nour Hamdan", "Yousef Rahman")), called);
        assertEquals(callOut.getString(R.string.All_Students_Selected_Alert_Title), ShadowToast.getTextOfLatestToast());
        assertEquals(1, stack.getChildCount());
    }
}

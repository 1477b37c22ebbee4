/*
 * Drives the class-photo attendance flow under Robolectric against a stub server that is started
 * in SIS integration mode. Most tests sign in, pass the privacy and home screens, open the
 * attendance screen from the toolbar menu and wait for two course periods. photographAndUpload
 * fakes the camera app by writing a generated JPEG to the output URI the app asked for, and
 * openValidation waits for the student list. The stub server's monitor is shared state: holding it
 * while the attendance screen starts holds back the SIS answers. The system property is set before
 * the server is built and cleared after the class, and the database singleton is reset before
 * every test.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.openLogin;
import static com.valrorio.winjigoteachermoe.AppTestSupport.signIn;
import static com.valrorio.winjigoteachermoe.AppTestSupport.visibleTexts;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigoteachermoe.revamp.local.AppDatabase;
import com.valrorio.winjigoteachermoe.revamp.model.token.Credentials;
import com.valrorio.winjigoteachermoe.revamp.model.token.CredentialsRequest;
import com.valrorio.winjigoteachermoe.revamp.network.ResponseCodeHandler;
import com.valrorio.winjigoteachermoe.revamp.network.helper.DataState;
import com.valrorio.winjigoteachermoe.revamp.network.usecase.AccessTokenAttendanceUseCase;
import com.valrorio.winjigoteachermoe.revamp.ui.attendace.camera.presentation.CameraActivity;
import com.valrorio.winjigoteachermoe.revamp.ui.attendace.home_attendance.presentation.AttendanceActivity;
import com.valrorio.winjigoteachermoe.revamp.ui.attendace.photo_details.PhotoDetailsAttendanceActivity;
import com.valrorio.winjigoteachermoe.revamp.ui.attendace.validation.presention.ValidationActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import stubserver.StubServer;

import kotlinx.coroutines.flow.FlowKt;

/**
 * Attendance by class photo (the revamp screens), opened from the home screen's menu by the seeded
 * teacher of a school that works through the SIS, on a deployment in SIS integration mode: the SIS
 * sign-in, the day's course periods, the class photo upload, the faces found on it and the
 * validation that saves the attendance.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class SisAttendanceTest extends AppTest {

    /** The faces of the seeded students S-201 (red) and S-202 (blue); S-203 (green) is missing. */
    private static final int RED = 0xE53935;
    /**
     * Both colours are painted into the generated photo by photographAndUpload, and the boxes the
     * app draws around them are checked later by greenNear.
     */
    private static final int BLUE = 0x1E88E5;

    /**
     * One server serves every test in the class; openAttendance also locks on this object to delay
     * the SIS replies until the screen has started.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Set before the stub server is created and started, and cleared in ordinaryDeployment so
        // the mode does not carry over into other test classes.
        System.setProperty("stub.sisIntegrationMode", "true");
        server = new StubServer();
        AppTestSupport.startServer(server);
    }

    @AfterClass
    public static void ordinaryDeployment() {
        System.clearProperty("stub.sisIntegrationMode");
    }

    @Before
    public void freshDatabase() throws Exception {
        // The database is a process-wide singleton; each test's application gets its own.
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        // setAccessible lifts the language access check so the static field can be written; set
        // takes null as its target because the field is static, and null as the new value drops
        // the previous test's database.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Signs in, passes the privacy policy and home screens, and opens attendance from the toolbar
     * menu; it returns only once the list holds two periods. On timeout, the rethrown error
     * carries the item count, the visible texts and the stored SIS token, which shows which step
     * stalled.
     */
    private static AttendanceActivity openAttendance() {
        HomeActivity home = follow(follow(openLoginAndSignIn(), PrivacyPolicyActivity.class), HomeActivity.class);
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        // The photo attendance item becomes visible only after the home screen has loaded; in this
        // mode the timetable item is expected to stay hidden.
        waitUntil("the photo attendance item", () -> menu.findItem(R.id.action_photo_attendance).isVisible());
        assertFalse(menu.findItem(R.id.action_timetable).isVisible());
        // performIdentifierAction fires the item the same way a tap on it would.
        menu.performIdentifierAction(R.id.action_photo_attendance, 0);
        AttendanceActivity attendance;
        // The SIS answers once the screen is up, as it does over a network (the server answers
        // nothing while its lock is held). The screen asks for its token in onCreate and reads the
        // answers from onStart on; an answer that came within its start, on a loaded machine, was
        // replaced by the next state before the screen read it.
        synchronized (server) {
            attendance = follow(home, AttendanceActivity.class);
        }
        try {
            // items returns -1 while the adapter is unset, so this wait covers both a missing
            // adapter and a partly filled list.
            waitUntil("the course periods", () -> items(attendance) == 2);
        } catch (AssertionError e) {
            throw new AssertionError(items(attendance) + " periods; " + visibleTexts(attendance.getWindow().getDecorView())
                    + "; token " + MyApplication.getInstance().getTokenSis(), e);
        }
        return attendance;
    }

    /**
     * Returns the login screen itself so that follow can pick up the activity it starts after
     * sign-in.
     */
    private static Activity openLoginAndSignIn() {
        com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity login = openLogin();
        signIn(login, "sis.teacher@riverside.test", "Teach#2025");
        return login;
    }

    /**
     * Returns -1 when no adapter is attached, which keeps "not loaded yet" apart from an empty
     * list (0).
     */
    private static int items(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Works only for positions that are bound on screen: findViewHolderForAdapterPosition returns
     * null otherwise, and the itemView access then throws.
     */
    private static View row(Activity activity, int id, int position) {
        RecyclerView list = activity.findViewById(id);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Takes a class photo with S-201 and S-202 on it for a period and sends it; back on the list. */
    private static void photographAndUpload(AttendanceActivity attendance, int period) throws Exception {
        // The camera icon inside the period's row is what opens CameraActivity for that period.
        row(attendance, R.id.recycler_view, period).findViewById(R.id.camera_iv).performClick();
        CameraActivity camera = follow(attendance, CameraActivity.class);
        camera.findViewById(R.id.btn_camera).performClick();
        // The camera app: writes the photo where it was asked to, then returns.
        Intent[] started = new Intent[1];
        waitUntil("the camera app", () -> {
            // Each poll takes the next started-for-result intent and drops it, so any intent
            // before the image-capture one is skipped.
            ShadowActivity.IntentForResult next = shadowOf(camera).getNextStartedActivityForResult();
            started[0] = next == null ? null : next.intent;
            return started[0] != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(started[0].getAction());
        });
        Intent capture = started[0];
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 400x300 light grey image with a red block at columns 40..119 and rows 60..159 (80 by
        // 100 pixels) and a blue block at columns 220..299 and rows 80..179, because fill's end
        // bounds are exclusive.
        BufferedImage photo = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        fill(photo, 0, 0, 400, 300, 0xF0F0F0);
        fill(photo, 40, 60, 120, 160, RED);
        fill(photo, 220, 80, 300, 180, BLUE);
        // The JPEG is written into the picked folder of the cache directory, under the output
        // URI's last path segment. JPEG is lossy, so pixel colours only come close to the values
        // painted.
        ImageIO.write(photo, "jpg", new File(new File(camera.getCacheDir(), "picked"), output.getLastPathSegment()));
        // An OK result with no data Intent is what a camera returns after writing to EXTRA_OUTPUT.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        RecyclerView images = camera.findViewById(R.id.recycler_images);
        waitUntil("the photo in the list", () -> images.getAdapter().getItemCount() == 1);
        // The camera opened again and left without a photo keeps the one taken.
        camera.findViewById(R.id.btn_camera).performClick();
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // A cancelled return gives nothing to wait for, so pending work is run out before the
        // count is checked.
        AppTestSupport.settle();
        assertEquals(1, images.getAdapter().getItemCount());

        // The media permission is granted just before submitting, so the upload step finds it in
        // place.
        shadowOf(camera.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        camera.findViewById(R.id.btn_submit_images).performClick();
        // The camera screen finishes once the upload is done; the attendance row is then polled
        // until the server's recognised faces turn its status to "To validate".
        waitUntil("the upload to end", camera::isFinishing);
        waitUntil("the recognised faces", () -> visibleTexts(row(attendance, R.id.recycler_view, period)).contains("To validate"));
    }

    /**
     * Paints the half-open rectangle [x1, x2) by [y1, y2); for example, fill(image, 40, 60, 120,
     * 160, RED) colours columns 40..119 and rows 60..159.
     */
    private static void fill(BufferedImage image, int x1, int y1, int x2, int y2, int rgb) {
        for (int y = y1; y < y2; y++) {
            for (int x = x1; x < x2; x++) {
                image.setRGB(x, y, rgb);
            }
        }
    }

    /**
     * Tapping the period's row opens its validation screen. The wait is for exactly five entries
     * in the members list, the count the tests rely on when they read rows 1 and 4.
     */
    private static ValidationActivity openValidation(AttendanceActivity attendance, int period) {
        row(attendance, R.id.recycler_view, period).performClick();
        ValidationActivity validation = follow(attendance, ValidationActivity.class);
        waitUntil("the students", () -> {
            RecyclerView members = validation.findViewById(R.id.recyclerViewMembers);
            return members.getAdapter() != null && members.getAdapter().getItemCount() == 5;
        });
        return validation;
    }

    @Test
    public void sisSignInStoresTheMobileToken() {
        openAttendance();
        String login = MyApplication.getInstance().getAuthenticationLoginSis();
        String mobile = MyApplication.getInstance().getTokenSis();
        assertTrue(login != null && !login.isEmpty());
        // The mobile token is stored with its "Bearer " prefix already attached, so it can be sent
        // as the Authorization header as it is.
        assertTrue(mobile.startsWith("Bearer "));
        // The second step replaced the login token with the teacher's mobile token.
        assertNotEquals("Bearer " + login, mobile);
    }

    @Test
    public void wrongSisCredentialsAreRefused() throws Exception {
        // Runs the token use case directly, without any screen. AppTestSupport.await drives the
        // suspending FlowKt.toList with the continuation c and returns every state the flow
        // emitted.
        List<?> states = (List<?>) AppTestSupport.await(c -> FlowKt.toList(new AccessTokenAttendanceUseCase().execute(
                new CredentialsRequest(new Credentials("YOUR_USERNAME", "wrong"))), new ArrayList<>(), c));
        // The refusal is expected as the second emitted state, and its exception field carries the
        // UNAUTHORIZED code.
        DataState.Error<?> error = (DataState.Error<?>) states.get(1);
        assertEquals(ResponseCodeHandler.UNAUTHORIZED, error.getException());
    }

    @Test
    public void courseListShowsTheDayAndFollowsTheDateArrows() {
        AttendanceActivity attendance = openAttendance();
        String texts = visibleTexts(attendance.findViewById(R.id.recycler_view));
        assertTrue(texts, texts.contains("Mathematics") && texts.contains("Science") && texts.contains("Not Submitted"));
        // The first tap on the next-day arrow should load a day with one period; a second tap
        // reaches a day with none, where the empty view replaces the list.
        attendance.findViewById(R.id.timetable_next_btn).performClick();
        waitUntil("the next day's periods", () -> items(attendance) == 1);
        attendance.findViewById(R.id.timetable_next_btn).performClick();
        waitUntil("a day without periods", () ->
                attendance.findViewById(R.id.timetable_empty_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void classPhotoIsUploadedAndItsFacesComeBack() throws Exception {
        AttendanceActivity attendance = openAttendance();
        photographAndUpload(attendance, 0);
        // Period 0 is the Mathematics row, so after the upload that row must show both its subject
        // and the new status.
        String texts = visibleTexts(row(attendance, R.id.recycler_view, 0));
        assertTrue(texts, texts.contains("Mathematics") && texts.contains("To validate"));
    }

    @Test
    public void photoDetailsBoxTheRecognisedFaces() throws Exception {
        AttendanceActivity attendance = openAttendance();
        photographAndUpload(attendance, 0);
        ValidationActivity validation = openValidation(attendance, 0);
        RecyclerView images = validation.findViewById(R.id.recycler_images);
        // The validation screen lists the uploaded class photo; tapping it opens the photo with
        // the recognised faces boxed.
        waitUntil("the class photo", () -> images.getAdapter().getItemCount() == 1);
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        PhotoDetailsAttendanceActivity details = follow(validation, PhotoDetailsAttendanceActivity.class);
        ImageView image = details.findViewById(R.id.image_view);
        // The boxed bitmap is produced asynchronously, so the wait lasts until the view holds a
        // BitmapDrawable.
        waitUntil("the boxed photo", () -> image.getDrawable() instanceof BitmapDrawable);
        Bitmap boxed = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // S-201's face is at 40,60 - 119,159 on the photo: its box is drawn in green.
        assertTrue(greenNear(boxed, 40, 100) && greenNear(boxed, 119, 100) && !greenNear(boxed, 80, 100));
        // The marker for an unidentified face is expected to be shown for this photo.
        assertEquals(View.VISIBLE, details.findViewById(R.id.un_identified_image).getVisibility());
    }

    @Test
    public void validationCorrectsAStatusAndSavesTheAttendance() throws Exception {
        AttendanceActivity attendance = openAttendance();
        // Science (S-202, S-203, S-204): the red face on the photo is nobody of this class.
        photographAndUpload(attendance, 1);
        ValidationActivity validation = openValidation(attendance, 1);
        // Unrecognised first: S-203 and S-204 (absent), then the recognised S-202.
        assertTrue(visibleTexts(row(validation, R.id.recyclerViewMembers, 1)).contains("Yusuf Amin"));
        assertTrue(visibleTexts(row(validation, R.id.recyclerViewMembers, 4)).contains("Lina Farah"));
        // Tapping a student row opens a bottom sheet listing the attendance statuses.
        row(validation, R.id.recyclerViewMembers, 1).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView statuses = sheet.findViewById(R.id.recyclerViewAttendance);
        // The sheet's list binds asynchronously, so the wait lasts until position 2 has a view
        // holder; that is the status the saved record later shows as LATE.
        waitUntil("the statuses", () -> statuses.findViewHolderForAdapterPosition(2) != null);
        statuses.findViewHolderForAdapterPosition(2).itemView.performClick();
        sheet.findViewById(R.id.buttonDone).performClick();
        // Submitting closes the validation screen once the save has succeeded.
        validation.findViewById(R.id.buttonSubmit).performClick();
        waitUntil("the attendance to be saved", validation::isFinishing);

        // Reads the saved record back from the SIS with the same token the app used, so it checks
        // what reached the server rather than what the screen shows.
        JsonObject saved = sisGet("api/attendance/students/4513?date=20241029");
        assertTrue(saved.get("isAttendanceTaken").getAsBoolean());
        // Two attendees are expected once the one corrected status has been saved alongside the
        // recognised student.
        assertEquals(2, saved.get("numberOfAttendees").getAsInt());
        String students = saved.getAsJsonArray("sisMobileStudentDTOs").toString();
        assertTrue(students, students.contains("\"studentID\":\"S-203\"") && students.contains("LATE"));
        // The attendance list refreshes by itself and must mark the Science period (row 1) as
        // validated.
        waitUntil("the period marked validated", () ->
                ((TextView) row(attendance, R.id.recycler_view, 1).findViewById(R.id.tv_text)).getText().toString().equals("Validated"));
    }

    /**
     * Scans seven pixels on row y, from x-3 to x+3, for an exact match with opaque green
     * (Color.GREEN). Positions within 3 pixels of the bitmap's edge would make getPixel throw.
     */
    private static boolean greenNear(Bitmap bitmap, int x, int y) {
        for (int dx = -3; dx <= 3; dx++) {
            if (bitmap.getPixel(x + dx, y) == Color.GREEN) {
                return true;
            }
        }
        return false;
    }

    /** Reads from the SIS as the app does, with its mobile token. */
    private static JsonObject sisGet(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("winjigo.api.url")
                + "Integration/" + path).openConnection();
        connection.setRequestProperty("Authorization", MyApplication.getInstance().getTokenSis());
        assertEquals(200, connection.getResponseCode());
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }
}

/*
 * Robolectric tests that drive the app from sign-in to an announcement's attachments, or to a
 * materials folder, and then check what a download leaves on disk and shows in dialogs, toasts and
 * started activities. Every test except the materials one starts from openAnnouncement, which
 * signs in fresh, walks from login through the privacy policy to home, and waits for the
 * attachment list; tap then clicks one row's download area. One StubServer is started for the
 * whole class and shared, and the cancel test locks on it to hold the download open. Storage
 * permission is granted before each test, so only the test that denies it sees the permission
 * request.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.dialogShowing;
import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.openLogin;
import static com.valrorio.winjigoteachermoe.AppTestSupport.row;
import static com.valrorio.winjigoteachermoe.AppTestSupport.signIn;
import static com.valrorio.winjigoteachermoe.AppTestSupport.visibleTexts;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valrorio.winjigoteachermoe.presention.ui.activities.AnnouncementDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.MaterialsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.DownloadProgressDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import stubserver.StubServer;

/**
 * Downloads as the teacher makes them: the attachments of the announcement "Report cards due
 * Friday" from the newsfeed tab (a file, and an external file that has no address while the school
 * information system is off), and a file of session 501's folder that the server lacks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class DownloadsTest extends AppTest {

    /**
     * Name of the attachment on row 0, of the saved copy in the downloads folder, and of the path
     * under files/attachments on the stub server.
     */
    private static final String PDF = "field-trip-permission.pdf";
    /**
     * Static so the class-level setup can create it; the cancel test synchronizes on this same
     * object.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer();
        AppTestSupport.startServer(server);
    }

    @Before
    public void storageAllowed() {
        // Runs before every test; withoutStoragePermissionItAsksForItFirst denies the same
        // permission again for itself after this grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Signs in and opens the announcement from the newsfeed tab's announcements page. */
    private static AnnouncementDetailsActivity openAnnouncement() {
        // Clears the stored user so that openLogin starts from a signed-out state.
        Member.getInstance().removeUserData();
        LoginActivity login = openLogin();
        signIn(login, "teacher@cedarvalley.test", "Teach#2025");
        HomeActivity home = follow(follow(login, PrivacyPolicyActivity.class), HomeActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.tab_newsfeed_id);
        // The pager only exists once the newsfeed tab has been built, so setCurrentItem below must
        // wait for it.
        waitUntil("the newsfeed", () -> home.findViewById(R.id.viewPagerUpdates) != null);
        ((ViewPager) home.findViewById(R.id.viewPagerUpdates)).setCurrentItem(1);
        waitUntil("the announcements", () -> visibleTexts(home.findViewById(R.id.listAnnouncements)).contains("Report cards due Friday"));
        row(home.findViewById(R.id.listAnnouncements), "Report cards due Friday").performClick();
        AnnouncementDetailsActivity details = follow(home, AnnouncementDetailsActivity.class);
        // Waiting for the PDF's name ensures the attachment rows are laid out before tap picks
        // them by index.
        waitUntil("the attachments", () -> visibleTexts(details.findViewById(R.id.recyclerViewAttachments)).contains(PDF));
        return details;
    }

    /** Taps the download of the attachment row, which holds the file's name that the user sees. */
    private static void tap(AnnouncementDetailsActivity screen, int attachment) {
        // attachment is a child index of the attachment list: 0 is the PDF and 1 is the external
        // file in these tests; getChildAt gives null for a row that is not laid out.
        ViewGroup download = ((ViewGroup) screen.findViewById(R.id.recyclerViewAttachments)).getChildAt(attachment)
                .findViewById(R.id.linearLayoutAttachment);
        // A wrong index or an empty download area fails here, before any click.
        assertFalse(visibleTexts(download).isEmpty());
        download.performClick();
    }

    /**
     * The app's external downloads directory, where the saved file and its ".temp" partial are
     * looked for.
     */
    private static File downloaded(String name) {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
    }

    @Test
    public void downloadsTheAttachmentToDiskAndOpensIt() throws Exception {
        AnnouncementDetailsActivity screen = openAnnouncement();
        tap(screen, 0);
        dialogShowing("Download this file?").findViewById(R.id.buttonYes).performClick();
        // A one-element array lets the lambda keep the intent it found, because
        // getNextStartedActivity removes each intent it returns.
        Intent[] opened = new Intent[1];
        waitUntil("the file to be opened", () -> (opened[0] = shadowOf(screen).getNextStartedActivity()) != null);
        // Reads the same file straight from the stub server, whose base URL comes from a system
        // property and is joined directly to the path, so the saved bytes can be compared.
        byte[] served = new URL(System.getProperty("winjigo.api.url") + "files/attachments/" + PDF).openStream().readAllBytes();
        assertArrayEquals(served, Files.readAllBytes(downloaded(PDF).toPath()));
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        assertEquals("application/pdf", opened[0].getType());
        // The progress dialog is closed once the file is opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A second tap opens the saved copy at once, with no question.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(screen, 0);
        // The latest dialog is still the old one, so no confirmation was shown.
        assertEquals(before, ShadowDialog.getLatestDialog());
        // The second open points at the same data as the first.
        assertEquals(opened[0].getData(), shadowOf(screen).getNextStartedActivity().getData());
    }

    @Test
    public void cancelStopsTheDownloadAndKeepsNoFile() {
        AnnouncementDetailsActivity screen = openAnnouncement();
        // The server answers nothing while the test holds it, so the download still runs when the
        // user cancels.
        synchronized (server) {
            tap(screen, 0);
            dialogShowing("Download this file?").findViewById(R.id.buttonYes).performClick();
            waitUntil("the progress dialog", () -> ShadowDialog.getLatestDialog() instanceof DownloadProgressDialog);
            ShadowDialog.getLatestDialog().findViewById(R.id.imageView1).performClick();
        }
        // The lock is released by now; settling lets pending work finish before the checks.
        AppTestSupport.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(downloaded(PDF).exists());
        // Neither the finished name nor the ".temp" partial is left behind.
        assertFalse(downloaded(PDF + ".temp").exists());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** The external file, shown as " - " with the school information system off, has no address. */
    @Test
    public void aDownloadThatCannotStartShowsItsError() {
        AnnouncementDetailsActivity screen = openAnnouncement();
        tap(screen, 1);
        dialogShowing("Download this file?").findViewById(R.id.buttonYes).performClick();
        // Any toast counts; its text is not checked here.
        waitUntil("the error", () -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The error leaves the announcement screen open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aFileTheServerLacksShowsTheDownloadError() {
        MaterialsActivity materials = MaterialsTest.openMaterials("Whole numbers", "Worksheets");
        MaterialsTest.row(materials, R.id.recyclerViewMaterials, "Worksheets").findViewById(R.id.textViewDownload).performClick();
        waitUntil("the folder", () -> MaterialsTest.row(materials, R.id.recyclerViewMaterials, "Practice sheet 2") != null);
        MaterialsTest.row(materials, R.id.recyclerViewMaterials, "Practice sheet 2").findViewById(R.id.textViewDownload).performClick();
        // The materials confirmation names the file size, unlike the announcement's question.
        dialogShowing("This file is 2.50 MB. Download it?").findViewById(R.id.buttonYes).performClick();
        waitUntil("the error", () -> ShadowToast.getTextOfLatestToast() != null);
        // The toast text is also the failure message; it must carry the server's 404 status.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("404"));
        assertFalse(downloaded("practice-sheet-2.pdf").exists());
    }

    @Test
    public void withoutStoragePermissionItAsksForItFirst() {
        // Overrides the grant made in storageAllowed for this test only.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AnnouncementDetailsActivity screen = openAnnouncement();
        Dialog before = ShadowDialog.getLatestDialog();
        tap(screen, 0);
        // No download question appeared; the permission request below took its place.
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
    }
}

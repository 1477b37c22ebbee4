package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.start;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigoteachermoe.domain.models.materials.Material;
import com.valrorio.winjigoteachermoe.presention.ui.activities.AttachmentsTestActivity;
import com.valrorio.winjigoteachermoe.presention.ui.dialog.DownloadProgressDialog;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.AttachmentsTestFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;

import stubserver.StubServer;

/**
 * P1: an attachment row's download button, through BaseDownloadActivity, BaseDownloadPresenterImpl,
 * DownloadInteractorImpl and the PRDownloader stand-in, against the stub server's seeded files.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest extends AppTest {

    private static final String PDF = "files/attachments/field-trip-permission.pdf";
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer();
        AppTestSupport.startServer(server);
    }

    @Before
    public void storageAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    private static AttachmentsTestActivity openAttachment(String path, float bytes) {
        Material material = new Material();
        material.title = "Field trip permission";
        material.downloadUrl = System.getProperty("winjigo.api.url") + path;
        material.fileSize = bytes;
        AttachmentsTestActivity.ATTACHMENTS.clear();
        AttachmentsTestActivity.ATTACHMENTS.add(material);
        return start(AttachmentsTestActivity.class, null);
    }

    /** Taps the row's download button and answers the confirmation; returns its message. */
    private static String download(RecyclerView list) {
        tapDownload(list);
        Dialog confirm = ShadowDialog.getLatestDialog();
        String message = ((TextView) confirm.findViewById(R.id.textViewMessage)).getText().toString();
        confirm.findViewById(R.id.buttonYes).performClick();
        return message;
    }

    private static void tapDownload(RecyclerView list) {
        int size = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 1000, 1000);
        ((ViewGroup) list.getChildAt(0)).getChildAt(1).performClick();
    }

    private static File downloaded(String name) {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
    }

    /** Waits for the download to end with the file opened; checks it holds the server's bytes. */
    private static Intent awaitOpened(AttachmentsTestActivity screen) throws Exception {
        waitUntil("the progress dialog", () -> ShadowDialog.getLatestDialog() instanceof DownloadProgressDialog);
        Intent[] open = new Intent[1];
        waitUntil("the file to be opened", () -> (open[0] = shadowOf(screen).getNextStartedActivity()) != null);
        File file = downloaded("field-trip-permission.pdf");
        byte[] served = new URL(System.getProperty("winjigo.api.url") + PDF).openStream().readAllBytes();
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));
        assertEquals(Intent.ACTION_VIEW, open[0].getAction());
        assertEquals("content", open[0].getData().getScheme());
        assertEquals("application/pdf", open[0].getType());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return open[0];
    }

    @Test
    public void downloadsTheAttachmentAndOpensIt() throws Exception {
        AttachmentsTestActivity screen = openAttachment(PDF, 2.5f * 1024 * 1024);
        assertEquals("This file is 2.50 MB. Download it?", download(screen.list));
        Intent opened = awaitOpened(screen);
        assertEquals(100, AttachmentsTestActivity.ATTACHMENTS.get(0).downloadProgress);

        // A second tap opens the saved copy at once, with no question.
        Dialog before = ShadowDialog.getLatestDialog();
        tapDownload(screen.list);
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals(opened.getData(), shadowOf(screen).getNextStartedActivity().getData());
    }

    @Test
    public void aTabOnTheFragmentBaseDownloadsAndOpensTheFile() throws Exception {
        AttachmentsTestActivity host = openAttachment(PDF, 0);
        AttachmentsTestFragment tab = new AttachmentsTestFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        download(tab.list);
        awaitOpened(host);
    }

    @Test
    public void cancelStopsTheDownloadAndKeepsNoFile() {
        AttachmentsTestActivity screen = openAttachment(PDF, 0);
        // The server answers nothing while the test holds it, so the download is still running
        // when the user cancels.
        synchronized (server) {
            assertEquals("Download this file?", download(screen.list));
            waitUntil("the progress dialog", () -> ShadowDialog.getLatestDialog() instanceof DownloadProgressDialog);
            ShadowDialog.getLatestDialog().findViewById(R.id.imageView1).performClick();
        }
        waitUntil("the download to be cancelled", () -> screen.cancelled);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(downloaded("field-trip-permission.pdf").exists());
        assertFalse(downloaded("field-trip-permission.pdf.temp").exists());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aMissingFileShowsTheDownloadError() {
        AttachmentsTestActivity screen = openAttachment("files/attachments/no-such-file.pdf", 0.5f * 1024 * 1024);
        assertEquals("This file is smaller than 1 MB. Download it?", download(screen.list));
        waitUntil("the error", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("404"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(downloaded("no-such-file.pdf").exists());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withoutStoragePermissionItAsksForItFirst() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AttachmentsTestActivity screen = openAttachment(PDF, 0);
        tapDownload(screen.list);
        assertNull(ShadowDialog.getLatestDialog());
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
    }
}

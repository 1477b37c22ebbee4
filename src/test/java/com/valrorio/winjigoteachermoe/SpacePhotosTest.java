/*
 * Exercises a space's photos tab under Robolectric against the stub server's seeded club, reaching
 * it through SpaceContentTest.openTab. photosTab finds the tab's grid and waits for the albums,
 * and laidOut forces a measure and layout so that grid children exist to tap. downloaded answers
 * the download question and compares the saved file byte for byte with the one the server serves.
 * The tests open an album and a photo and download it, download a photo straight from the grid,
 * and open an empty album.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.visibleTexts;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigoteachermoe.presention.ui.activities.AlbumDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PhotoDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SpaceDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.SpacesPhotosFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

/**
 * A space's photos tab from the spaces tab, against the stub server's Science Club: albums
 * "Lab day" (two photos) and "Science fair" (none), and the photo "Club poster.png".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class SpacePhotosTest extends AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    @Before
    public void storageAllowed() {
        // Media read permission is granted before each test so the download and photo screens do
        // not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** The photos tab's grid of Science Club, once loaded. */
    private static RecyclerView photosTab(SpaceDetailsActivity details) {
        // Takes the view of the last SpacesPhotosFragment among the attached fragments; if there
        // is none, page stays null and the next line throws.
        View page = null;
        for (Fragment fragment : details.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SpacesPhotosFragment) {
                page = fragment.getView();
            }
        }
        RecyclerView grid = page.findViewById(R.id.recycler_view);
        waitUntil("the albums", () -> visibleTexts(laidOut(grid)).contains("Lab day"));
        return grid;
    }

    /**
     * Robolectric does not lay out views by itself here, so the list is measured and laid out at
     * 1000 by 1400 pixels, which gives getChildAt and the visible texts real rows to work with.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1400);
        return list;
    }

    /** Confirms the download question, then checks the saved file against the served one. */
    private static void downloaded(Activity screen, String name, String path) throws Exception {
        waitUntil("the download question", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes).performClick();
        Intent[] open = new Intent[1];
        // The opening intent is caught inside the wait's condition, which keeps the first started
        // activity.
        waitUntil("the photo to be opened", () -> (open[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, open[0].getAction());
        // The file is expected in the app's external Downloads directory, under the given display
        // name.
        File file = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        // The served bytes are fetched straight from the stub server at the same path, so the
        // comparison checks the whole download.
        byte[] served = new URL(System.getProperty("winjigo.api.url") + path).openStream().readAllBytes();
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void albumsAreListedAnAlbumShowsItsPhotosAndAPhotoIsOpenedAndDownloaded() throws Exception {
        SpaceDetailsActivity details = SpaceContentTest.openTab("Science Club", R.string.space_details_photos_tab_title);
        RecyclerView grid = photosTab(details);
        assertTrue(visibleTexts(grid).contains("Science fair"));
        // Three grid items: the two albums in positions 0 and 1, followed by the poster photo in
        // position 2.
        assertEquals(3, grid.getAdapter().getItemCount());

        grid.getChildAt(0).performClick();
        AlbumDetailsActivity album = follow(details, AlbumDetailsActivity.class);
        assertEquals("Lab day", album.getSupportActionBar().getTitle());
        RecyclerView photos = album.findViewById(R.id.recycler_view);
        waitUntil("the album's photos", () -> photos.getAdapter().getItemCount() == 2);
        // An album that has photos hides its empty message.
        assertEquals(View.GONE, album.findViewById(R.id.empty_message).getVisibility());

        laidOut(photos).getChildAt(0).performClick();
        PhotoDetailsActivity photo = follow(album, PhotoDetailsActivity.class);
        assertTrue(photo.getIntent().getStringExtra("KEY_URL").endsWith("/files/space-photos/beakers.png"));

        photo.findViewById(R.id.imageViewMenu).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's content view is either the ListView itself or a container holding it as its
        // first child; item 0 is the download entry.
        ListView items = menu instanceof ListView ? (ListView) menu : (ListView) ((ViewGroup) menu).getChildAt(0);
        items.performItemClick(null, 0, 0);
        downloaded(photo, "Beakers.png", "files/space-photos/beakers.png");
    }

    @Test
    public void aPhotoOnTheGridOpensAndItsButtonDownloadsIt() throws Exception {
        SpaceDetailsActivity details = SpaceContentTest.openTab("Science Club", R.string.space_details_photos_tab_title);
        RecyclerView grid = photosTab(details);
        View poster = grid.getChildAt(2);
        poster.performClick();
        PhotoDetailsActivity photo = follow(details, PhotoDetailsActivity.class);
        assertEquals("Club poster.png", photo.getIntent().getStringExtra("KEY_TITLE"));

        // The grid item's own menu icon starts the download from the space screen, so the opening
        // intent is read from details rather than from the photo screen.
        poster.findViewById(R.id.imageViewMenu).performClick();
        downloaded(details, "Club poster.png", "files/space-photos/club-poster.png");
    }

    @Test
    public void anEmptyAlbumSaysSo() {
        SpaceDetailsActivity details = SpaceContentTest.openTab("Science Club", R.string.space_details_photos_tab_title);
        photosTab(details).getChildAt(1).performClick();
        AlbumDetailsActivity album = follow(details, AlbumDetailsActivity.class);
        waitUntil("the empty message", () -> album.findViewById(R.id.empty_message).getVisibility() == View.VISIBLE);
        // An album with no photos must show the empty message and leave its list with no items.
        assertEquals(0, ((RecyclerView) album.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}

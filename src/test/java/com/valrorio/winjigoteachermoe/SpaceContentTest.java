/*
 * Exercises a space's resources and events tabs under Robolectric against the stub server's seeded
 * club. openTab walks from the spaces tab into the space and switches the pager to the tab with
 * the given title. The package-level helpers are also called from SpacePhotosTest: folders reads
 * the folder list, typeInDialog fills the input dialog, openFolder opens a folder's materials and
 * open taps a material's open button. The tests cover creating a folder, refusing an empty name,
 * opening a link and uploading a file, and the events tab along with the same list on its own
 * screen.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.visibleTexts;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valrorio.winjigoteachermoe.presention.ui.activities.GeneralBrowserActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.GenericActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SpaceDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SpaceMaterialsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/**
 * A space's content tabs as a teacher uses them, from the spaces tab, against the stub server's
 * seeded Science Club: its resource folder "Lab safety" with a link and an Office Mix material.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class SpaceContentTest extends AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    /** Opens the space from the spaces tab and shows the tab with this title. */
    static SpaceDetailsActivity openTab(String space, int title) {
        // SpacesTest supplies both the spaces tab and the row lookup by name, so this depends on
        // how that class finds rows.
        HomeActivity home = SpacesTest.openSpacesTab();
        SpacesTest.row(home, space).performClick();
        SpaceDetailsActivity details = follow(home, SpaceDetailsActivity.class);
        ViewPager pager = details.findViewById(R.id.viewPager);
        // Pages are matched by their localized title. If more than one page matched, the last one
        // would win, and smooth scrolling is off so the switch happens at once.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (details.getString(title).contentEquals(pager.getAdapter().getPageTitle(i))) {
                pager.setCurrentItem(i, false);
            }
        }
        // Runs the queued main-thread work so the selected tab's fragment is attached; its data
        // may still be loading, so callers wait for content.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return details;
    }

    static String folders(Activity activity) {
        return visibleTexts(activity.findViewById(R.id.listSpacesRes));
    }

    /**
     * Waits for the latest dialog to be showing, then replaces the text of its input field; each
     * call targets whichever dialog is the latest.
     */
    static void typeInDialog(String text) {
        waitUntil("the input dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editTextDialog)).setText(text);
    }

    /**
     * Waits until the folder name appears, then taps every attached row whose texts contain it.
     * Only rows currently laid out are searched, since getChildCount counts attached views rather
     * than adapter items.
     */
    static SpaceMaterialsActivity openFolder(SpaceDetailsActivity details, String name) {
        waitUntil("the folder", () -> folders(details).contains(name));
        RecyclerView list = details.findViewById(R.id.listSpacesRes);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(name)) {
                list.getChildAt(i).performClick();
            }
        }
        SpaceMaterialsActivity materials = follow(details, SpaceMaterialsActivity.class);
        // The materials screen counts as open only once its list shows some text, which means the
        // server's reply has arrived.
        waitUntil("the materials", () -> !visibleTexts(materials.findViewById(R.id.recyclerViewMaterials)).isEmpty());
        return materials;
    }

    /** Taps the open button of the material with this title. */
    static void open(SpaceMaterialsActivity materials, String title) {
        RecyclerView list = materials.findViewById(R.id.recyclerViewMaterials);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(title)) {
                list.getChildAt(i).findViewById(R.id.textViewDownload).performClick();
            }
        }
    }

    @Test
    public void resourceFoldersAreListedAndAFolderIsCreated() {
        SpaceDetailsActivity details = openTab("Science Club", R.string.space_details_resources_tab_title);
        waitUntil("the folders", () -> folders(details).contains("Lab safety"));
        // Each folder row shows the "created by" label followed by its creator's name.
        assertTrue(folders(details).contains(details.getString(R.string.label_created_by) + " Omar Nasser"));

        details.findViewById(R.id.btn_addResourceFolder).performClick();
        typeInDialog("Field trip notes");
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes).performClick();
        waitUntil("the new folder", () -> folders(details).contains("Field trip notes"));
        assertTrue(folders(details).contains("Lab safety"));
    }

    @Test
    public void aFolderNeedsAName() {
        SpaceDetailsActivity details = openTab("Science Club", R.string.space_details_resources_tab_title);
        waitUntil("the folders", () -> folders(details).contains("Lab safety"));
        RecyclerView list = details.findViewById(R.id.listSpacesRes);
        int before = list.getAdapter().getItemCount();
        details.findViewById(R.id.btn_addResourceFolder).performClick();
        // Typing a character and then clearing it must leave the save button disabled.
        typeInDialog("x");
        typeInDialog("");
        View save = ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes);
        assertFalse(save.isEnabled());
        // Saved untouched, the empty name reaches the server, which refuses it.
        details.findViewById(R.id.btn_addResourceFolder).performClick();
        // A new dialog is recognized by its save button being a different view from the first
        // dialog's.
        waitUntil("a second dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes) != save);
        // This save is pressed on an untouched, empty field, and the server's refusal must show
        // the general error and add no folder.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes).performClick();
        waitUntil("the error", () -> visibleTexts(details.getWindow().getDecorView()).contains(details.getString(R.string.msg_general_error)));
        assertEquals(before, list.getAdapter().getItemCount());
    }

    @Test
    public void aFolderIsOpenedItsMaterialsOpenAndAFileIsUploaded() {
        SpaceDetailsActivity details = openTab("Science Club", R.string.space_details_resources_tab_title);
        SpaceMaterialsActivity materials = openFolder(details, "Lab safety");
        String shown = visibleTexts(materials.findViewById(R.id.recyclerViewMaterials));
        assertTrue(shown.contains("Safety rules"));
        assertTrue(shown.contains("Office Mix"));

        open(materials, "Safety rules");
        // A link material opens in GeneralBrowserActivity, with the link's address passed as
        // KEY_URL.
        Intent page = shadowOf(materials).getNextStartedActivity();
        assertEquals(GeneralBrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.org/safety", page.getStringExtra("KEY_URL"));

        materials.findViewById(R.id.btn_uploadMaterialFile).performClick();
        // The upload button starts a picker for a result; the picked content URI is given a
        // readable stream before the result is delivered.
        Intent chooser = shadowOf(materials).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://files.test/lab-report.txt");
        shadowOf(materials.getContentResolver()).registerInputStream(picked,
                new ByteArrayInputStream("Our lab report".getBytes(StandardCharsets.UTF_8)));
        shadowOf(materials).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        waitUntil("the uploaded file", () -> visibleTexts(materials.findViewById(R.id.recyclerViewMaterials)).contains("lab-report.txt"));
        // Three items: the two seeded materials plus the uploaded file, with the empty message
        // hidden.
        assertEquals(3, ((RecyclerView) materials.findViewById(R.id.recyclerViewMaterials)).getAdapter().getItemCount());
        assertTrue(((TextView) materials.findViewById(R.id.textViewEmpty)).getVisibility() != View.VISIBLE);
    }

    @Test
    public void aSpacesEventsShowTodayAndWhatComesInTheTabAndInTheirOwnScreen() {
        SpaceDetailsActivity details = openTab("Science Club", R.string.space_details_events_tab_title);
        waitUntil("the events", () -> visibleTexts(details.findViewById(R.id.viewPager)).contains("Volcano experiment"));
        String events = visibleTexts(details.findViewById(R.id.recyclerView));
        // No events fall on today, so the tab shows its empty-today message together with a later
        // event, whose date is printed as day over month.
        assertTrue(events.contains(details.getString(R.string.msg_no_today_events)));
        assertTrue(events.contains("In Lab 2"));
        assertTrue(events.contains("04\nMar"));
        // This event is expected to be left out of the list.
        assertFalse(events.contains("Kick-off meeting"));

        // A notification opens the same list on its own screen.
        Intent intent = new Intent(details, GenericActivity.class)
                .putExtra("SPACE_ID_KEY", "sp-1")
                .putExtra("GENERIC_TITLE", details.getString(R.string.space_details_events_tab_title))
                .putExtra("GENERIC_ACTIVITY", "SPACE_EVENTS_FRAGMENT");
        // The extras choose the space, the title and which fragment GenericActivity hosts, as a
        // notification would.
        GenericActivity generic = AppTestSupport.start(GenericActivity.class, intent);
        waitUntil("the events screen", () -> visibleTexts(generic.findViewById(R.id.root)).contains("Volcano experiment"));
        assertEquals(details.getString(R.string.space_details_events_tab_title), generic.getSupportActionBar().getTitle());
    }
}

/*
 * Drives a session's objectives screen and its discussions through the UI against the stub server,
 * which restarts before each test so every test begins from the seeded session. The helpers move
 * from the materials screen into child screens that are started for a result. They record the
 * request intent so the test can hand the child's result back by hand. The objectives tests upload
 * a file through a faked picker and delete the file. The discussion tests add a discussion, change
 * replies and a reaction, and delete a discussion. Several tests reopen a screen afterwards to
 * read what the server kept.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.start;
import static com.valrorio.winjigoteachermoe.AppTestSupport.visibleTexts;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static com.valrorio.winjigoteachermoe.MaterialsTest.fetch;
import static com.valrorio.winjigoteachermoe.MaterialsTest.list;
import static com.valrorio.winjigoteachermoe.MaterialsTest.openMaterials;
import static com.valrorio.winjigoteachermoe.MaterialsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.valrorio.winjigoteachermoe.presention.ui.activities.DiscussionActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.MaterialsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.ObjectivesActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.ViewDiscussionActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A session's objectives file and its discussions, reached from the session's materials
 * ("Mathematics 7A", Plan, "Whole numbers"): session 501 has an objectives page and the
 * discussion "Numbers around us" with a student's reply and one of the teacher's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class SessionObjectivesDiscussionsTest extends AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    @Before
    public void seededState() throws Exception {
        // A restart before each test undoes the uploads, replies and deletions of earlier tests.
        AppTestSupport.restartServer();
    }

    /** Waits for the screen to start one of this type for a result (earlier ones are passed over), and starts it. */
    static <T extends Activity> T followForResult(Activity from, Class<T> type, Intent[] request) {
        // A one-element array lets the lambda pass the match out, because variables a lambda
        // captures must be effectively final.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        waitUntil(type.getSimpleName(), () -> {
            // Each poll drains the for-result queue, and launches of other types are thrown away.
            // waitUntil repeats the poll until a launch of the wanted class turns up.
            for (ShadowActivity.IntentForResult r; (r = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
                if (type.getName().equals(r.intent.getComponent().getClassName())) {
                    next[0] = r;
                    return true;
                }
            }
            return false;
        });
        // The plain started-activity record of the next launch must name the same class, and
        // reading it takes it off that queue.
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        // The caller keeps this intent so it can later deliver the child's result to the same
        // request through receiveResult.
        request[0] = next[0].intent;
        // The captured intent is passed as is, so the child receives every extra the parent put in
        // it.
        return start(type, next[0].intent);
    }

    /**
     * Opens the materials screen through openMaterials with these two labels, taps the objectives
     * card and returns the objectives screen it starts.
     */
    private static ObjectivesActivity openObjectives() {
        MaterialsActivity materials = openMaterials("Whole numbers", "Counting in thousands");
        materials.findViewById(R.id.cardViewObjectives).performClick();
        return AppTestSupport.follow(materials, ObjectivesActivity.class);
    }

    /** Picks a file with this name and text in the upload's file picker. */
    private static void pick(ObjectivesActivity objectives, String name, String text) throws Exception {
        // The file is written to the app's own files directory, so the Uri handed back below
        // points at real content the app can read.
        File file = new File(objectives.getFilesDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        objectives.findViewById(R.id.btn_upload).performClick();
        ShadowActivity.IntentForResult picker;
        // Earlier for-result launches are skipped until the GET_CONTENT picker request is reached.
        do {
            picker = shadowOf(objectives).getNextStartedActivityForResult();
        } while (!Intent.ACTION_GET_CONTENT.equals(picker.intent.getAction()));
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(objectives).getNextStartedActivity().getAction());
        // The file Uri is delivered as RESULT_OK data to the picker request, the way a real picker
        // would return its choice.
        shadowOf(objectives).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void teacherReplacesThenDeletesTheObjectivesFile() throws Exception {
        ObjectivesActivity objectives = openObjectives();
        TextView name = objectives.findViewById(R.id.textViewFileName);
        WebView page = objectives.findViewById(R.id.htmlWebView);
        // The name of the seeded file must appear before the page's content is checked.
        waitUntil("the objectives file", () -> "whole-numbers-objectives.html".contentEquals(name.getText()));
        assertTrue(fetch(shadowOf(page).getLastLoadedUrl()).contains("Read and write whole numbers"));

        pick(objectives, "place-value-goals.txt", "Goals: place value up to 10 000.");
        waitUntil("the uploaded file", () -> "place-value-goals.txt".contentEquals(name.getText()));
        // After the upload, the page serves exactly the uploaded text, not just the new file name.
        assertEquals("Goals: place value up to 10 000.", fetch(shadowOf(page).getLastLoadedUrl()));

        objectives.findViewById(R.id.btn_delete).performClick();
        // The delete only happens after the Yes button of the confirmation dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes).performClick();
        // The information message is shown when the session has no file, and the delete button is
        // then hidden.
        waitUntil("no file", () -> objectives.findViewById(R.id.textViewInformMsg).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, objectives.findViewById(R.id.btn_delete).getVisibility());
        // the session has no file now
        ObjectivesActivity again = openObjectives();
        waitUntil("no file", () -> again.findViewById(R.id.textViewInformMsg).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anUploadTheServerRefusesShowsTheUploadError() throws Exception {
        ObjectivesActivity objectives = openObjectives();
        TextView name = objectives.findViewById(R.id.textViewFileName);
        // Waiting for any file name keeps the upload from racing the first load of the screen.
        waitUntil("the objectives file", () -> name.getText().length() > 0);
        // larger than the 4 KB the school allows
        pick(objectives, "big-plan.txt", "x".repeat(5000));
        String error = objectives.getString(R.string.error_msg_file_upload);
        waitUntil("the upload error", () -> visibleTexts(objectives.findViewById(R.id.containerView)).contains(error));
        // The refused upload leaves the seeded file in place.
        assertEquals("whole-numbers-objectives.html", name.getText().toString());
    }

    @Test
    public void teacherStartsADiscussionAndItIsListed() {
        MaterialsActivity materials = openMaterials("Whole numbers", "Counting in thousands");
        Menu menu = ((Toolbar) materials.findViewById(R.id.toolbarMaterials)).getMenu();
        // The add item must be visible on the toolbar for a teacher before it is used.
        assertTrue(menu.findItem(R.id.action_add_discussion).isVisible());
        menu.performIdentifierAction(R.id.action_add_discussion, 0);
        Intent[] request = new Intent[1];
        DiscussionActivity form = followForResult(materials, DiscussionActivity.class, request);
        Menu done = ((Toolbar) form.findViewById(R.id.toolbar1)).getMenu();

        // a title is required
        done.performIdentifierAction(R.id.action_done, 0);
        EditText title = form.findViewById(R.id.editTextTitle);
        // getError returns a CharSequence, so String.valueOf makes it comparable to the resource
        // string.
        assertEquals(form.getString(R.string.msg_empty_field), String.valueOf(title.getError()));
        // The form stays open while the title is empty.
        assertFalse(form.isFinishing());

        title.setText("Estimating big numbers");
        ((EditText) form.findViewById(R.id.editTextDescription)).setText("How many grains of rice in a bag?");
        done.performIdentifierAction(R.id.action_done, 0);
        // Finishing with RESULT_OK is the signal that the server accepted the discussion.
        waitUntil("the discussion to be added", form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Robolectric does not route a finished child's result back to its parent, so the test
        // delivers it to the recorded request by hand.
        shadowOf(materials).receiveResult(request[0], Activity.RESULT_OK, null);
        waitUntil("the new discussion", () -> visibleTexts(list(materials)).contains("Estimating big numbers"));
    }

    /**
     * Taps the textViewDownload view on the "Numbers around us" row and follows the discussion
     * screen started for a result. It returns once a seeded student reply is listed, which shows
     * the replies have loaded.
     */
    private static ViewDiscussionActivity openDiscussion(MaterialsActivity materials, Intent[] request) {
        row(materials, R.id.recyclerViewMaterials, "Numbers around us").findViewById(R.id.textViewDownload).performClick();
        ViewDiscussionActivity discussion = followForResult(materials, ViewDiscussionActivity.class, request);
        waitUntil("the replies", () -> visibleTexts(discussion.findViewById(R.id.listComments)).contains("The price of a car: 12 500."));
        return discussion;
    }

    /** Picks an item of the popup menu that the reply's menu button opens. */
    private static void replyAction(ViewDiscussionActivity discussion, String reply, int itemId) {
        // The reply's row is found by its text, and its menu button opens the popup read below.
        row(discussion, R.id.listComments, reply).findViewById(R.id.imageViewMenu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The item must be visible, so a hidden option fails the test instead of being invoked
        // anyway.
        assertTrue(popup.getMenu().findItem(itemId).isVisible());
        // The popup's click listener is called with the item, just as a tap on that item would
        // call it.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    @Test
    public void teacherRepliesEditsAndDeletesAReplyAndReacts() {
        MaterialsActivity materials = openMaterials("Whole numbers", "Numbers around us");
        ViewDiscussionActivity discussion = openDiscussion(materials, new Intent[1]);
        View replies = discussion.findViewById(R.id.listComments);
        String shown = visibleTexts(replies);
        // The seeded discussion starts with 2 replies and reaction counts of 0 Useful and 1
        // Extremely useful.
        assertTrue(shown, shown.contains("Numbers around us") && shown.contains("2 replies")
                && shown.contains("0 Useful") && shown.contains("1 Extremely useful"));

        ((EditText) discussion.findViewById(R.id.comment_edittext)).setText("A stadium holds 60 000 people.");
        discussion.findViewById(R.id.comment_button).performClick();
        waitUntil("the new reply", () -> visibleTexts(replies).contains("A stadium holds 60 000 people."));
        // Posting one reply raises the count from 2 to 3.
        assertTrue(visibleTexts(replies).contains("3 replies"));

        replyAction(discussion, "Good one! Who has another?", R.id.action_edit);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.editTextDialog)).setText("Good one! Any more?");
        edit.findViewById(R.id.buttonYes).performClick();
        waitUntil("the edited reply", () -> visibleTexts(replies).contains("Good one! Any more?"));
        // The edited reply's own row shows the Edited marker.
        assertTrue(visibleTexts(row(discussion, R.id.listComments, "Good one! Any more?")).contains("Edited"));

        replyAction(discussion, "A stadium holds 60 000 people.", R.id.action_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes).performClick();
        // The Yes button of the confirmation dialog deletes the new reply, and the test then waits
        // until it leaves the list.
        waitUntil("the reply to go", () -> !visibleTexts(replies).contains("A stadium holds 60 000 people."));

        discussion.findViewById(R.id.useful_text).performClick();
        // One tap on Useful raises its count from 0 to 1.
        waitUntil("the reaction", () -> visibleTexts(replies).contains("1 Useful"));

        // what the server kept
        ViewDiscussionActivity again = openDiscussion(materials, new Intent[1]);
        String kept = visibleTexts(again.findViewById(R.id.listComments));
        assertTrue(kept, kept.contains("Good one! Any more?") && kept.contains("2 replies") && kept.contains("1 Useful")
                && !kept.contains("A stadium"));
    }

    @Test
    public void teacherDeletesTheDiscussion() {
        MaterialsActivity materials = openMaterials("Whole numbers", "Numbers around us");
        Intent[] request = new Intent[1];
        ViewDiscussionActivity discussion = openDiscussion(materials, request);
        Menu menu = ((Toolbar) discussion.findViewById(R.id.toolbar)).getMenu();
        // The delete item must be visible on the discussion toolbar.
        assertTrue(menu.findItem(R.id.action_delete).isVisible());
        menu.performIdentifierAction(R.id.action_delete, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes).performClick();
        waitUntil("the discussion to close", discussion::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(discussion).getResultCode());
        // The discussion's result is forwarded to the materials screen by hand, in the same way
        // the form's result is forwarded above.
        shadowOf(materials).receiveResult(request[0], Activity.RESULT_OK, null);
        // Requiring the other item to be listed ensures the list has reloaded; absence alone would
        // also pass while the list is still empty.
        waitUntil("the list without it", () -> visibleTexts(list(materials)).contains("Counting in thousands")
                && !visibleTexts(list(materials)).contains("Numbers around us"));
    }
}

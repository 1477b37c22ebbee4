/*
 * Runs the Mathematics 7A course wall as its teacher uses it. Each test signs in anew through
 * openWall, opens the course from home's course list, waits for the seeded welcome post, and then
 * acts on rows found by their visible text. Results are checked both on screen and on the stub
 * server through WallData, which looks up posts, comments and files by their text. Screens that
 * report back with a result are given it by hand, through onActivityResult or receiveResult, with
 * the editor's recorded result intent.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.openLogin;
import static com.valrorio.winjigoteachermoe.AppTestSupport.signIn;
import static com.valrorio.winjigoteachermoe.AppTestSupport.visibleTexts;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valrorio.winjigoteachermoe.presention.ui.activities.CourseDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.ImagePreview;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.ViewPostActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.WallPostEditingActivity;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.WallFragment;

import jp.wasabeef.richeditor.RichEditor;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;

import android.graphics.Bitmap;

import stubserver.StubServer;
import stubserver.WallData;

/**
 * The course wall of Mathematics 7A (round 301) as its teacher uses it, against the stub server's
 * seeded posts. Each test works on its own posts, since the server's state lasts for the class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class WallTest extends AppTest {

    /**
     * Kept so that tests can read and change the server's stored data through WallData.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Built here rather than left to AppTestSupport, so the instance is available to the
        // tests.
        server = new StubServer();
        AppTestSupport.startServer(server);
    }

    /** Signs the teacher in and opens Mathematics 7A from the courses tab; the wall tab shows first. */
    private static CourseDetailsActivity openWall() {
        // Cleared at the start of openWall, so every test that opens the wall signs in from the
        // login screen.
        Member.getInstance().removeUserData();
        LoginActivity login = openLogin();
        signIn(login, "teacher@cedarvalley.test", "Teach#2025");
        HomeActivity home = follow(follow(login, PrivacyPolicyActivity.class), HomeActivity.class);
        // The list is checked for null first, because it may not be in home's layout yet when the
        // wait begins.
        waitUntil("my courses", () -> home.findViewById(R.id.recyclerViewMyCourses) != null
                && row(home.findViewById(R.id.recyclerViewMyCourses), "Mathematics 7A") != null);
        row(home.findViewById(R.id.recyclerViewMyCourses), "Mathematics 7A").performClick();
        CourseDetailsActivity course = follow(home, CourseDetailsActivity.class);
        waitUntil("the wall's posts", () -> course.findViewById(R.id.recycler_view) != null
                && row(course.findViewById(R.id.recycler_view), "Welcome to Mathematics 7A") != null);
        // A wall whose posts all show asks for the next page at once, and that answer replaces
        // the list: a reaction counted before it would be drawn over.
        AppTestSupport.settle();
        return course;
    }

    /** The shown row of a list holding this text. */
    private static View row(RecyclerView list, String text) {
        // Only laid-out children are searched. The class's tall screen qualifier leaves room for
        // more rows to be laid out at once. The first row containing the text is returned, or null
        // if no shown row holds it.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static WallFragment wallFragment(CourseDetailsActivity course) {
        return AppTestSupport.fragment(course, WallFragment.class);
    }

    private static RecyclerView wall(Activity course) {
        return course.findViewById(R.id.recycler_view);
    }

    /**
     * The item's listener is called directly through the popup's shadow rather than by tapping a
     * menu view. This relies on the button's click opening a popup, because the latest popup is
     * the one used.
     */
    private static void chooseFromMenu(View menuButton, int itemId) {
        menuButton.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    /** Opens a post of the wall by its comment action. */
    private static ViewPostActivity openPost(CourseDetailsActivity course, String text) {
        // The comment action on a post's row opens that post's screen.
        row(wall(course), text).findViewById(R.id.textViewComment).performClick();
        return follow(course, ViewPostActivity.class);
    }

    @Test
    public void wallShowsPinnedPostFirstAndReactsPinsAndDeletes() {
        CourseDetailsActivity course = openWall();
        RecyclerView wall = wall(course);
        // The first row is the pinned welcome post, carrying its seeded reaction summary.
        assertTrue(visibleTexts(wall.getChildAt(0)).contains("Welcome to Mathematics 7A"));
        assertTrue(visibleTexts(wall.getChildAt(0)).contains("1 Useful  1 Extremely useful"));

        row(wall, "Can we get extra practice").findViewById(R.id.textViewLike).performClick();
        // The count is read from the row looked up again, because the wall may rebind its rows
        // after the reaction.
        waitUntil("the reaction counted", () -> visibleTexts(row(wall, "Can we get extra practice")).contains("1 Useful"));

        chooseFromMenu(row(wall, "Homework for week 2").findViewById(R.id.btnMenu), R.id.action_pin);
        // Also requires more than one laid-out row, so a list that is partway through reloading is
        // not taken as the result.
        waitUntil("the pinned post among the first", () -> wall.getChildCount() > 1
                && visibleTexts(wall.getChildAt(0)).contains("Homework for week 2"));

        chooseFromMenu(row(wall, "Homework for week 2").findViewById(R.id.btnMenu), R.id.action_delete);
        // Delete asks for confirmation first, and the latest dialog's yes button confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes).performClick();
        waitUntil("the deleted post gone", () -> row(wall, "Homework for week 2") == null);
        // The server no longer finds the post by its body text.
        assertNull(WallData.post(server, "Homework for week 2 is attached."));
    }

    @Test
    public void postShowsCommentsAndTakesAndDeletesAComment() {
        CourseDetailsActivity course = openWall();
        ViewPostActivity post = openPost(course, "Can we get extra practice");
        RecyclerView comments = post.findViewById(R.id.listComments);
        waitUntil("the comments", () -> row(comments, "Thank you!") != null);

        ((EditText) post.findViewById(R.id.comment_edittext)).setText("Sheets are on the shelf.");
        post.findViewById(R.id.btn_comment).performClick();
        waitUntil("the new comment", () -> row(comments, "Sheets are on the shelf.") != null);
        // The comment must also be stored on the server, not only shown in the list.
        JsonObject stored = WallData.comment(server, "Sheets are on the shelf.");
        assertNotNull(stored);

        chooseFromMenu(row(comments, "Sheets are on the shelf.").findViewById(R.id.btnMenu), R.id.action_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes).performClick();
        waitUntil("the comment gone", () -> row(comments, "Sheets are on the shelf.") == null);
        // Deleting the comment removes it from the server as well as from the list.
        assertNull(WallData.comment(server, "Sheets are on the shelf."));
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        ViewPostActivity post = openPost(openWall(), "Can we get extra practice");
        RecyclerView comments = post.findViewById(R.id.listComments);
        waitUntil("the comments", () -> row(comments, "Thank you!") != null);
        // The item count is taken before sending, so it shows whether a row was added.
        int before = comments.getAdapter().getItemCount();
        ((EditText) post.findViewById(R.id.comment_edittext)).setText("   ");
        post.findViewById(R.id.btn_comment).performClick();
        // The empty-comment message is looked for anywhere in the window, since it may be shown
        // outside the list.
        waitUntil("the message", () -> visibleTexts(post.getWindow().getDecorView())
                .contains(post.getString(R.string.msg_empty_comment)));
        // The list keeps its count, so nothing was added for the blank text.
        assertEquals(before, comments.getAdapter().getItemCount());
        assertNull(WallData.comment(server, ""));
    }

    @Test
    public void teacherWritesAPostAndEditsIt() {
        CourseDetailsActivity course = openWall();
        course.findViewById(R.id.linAddNewPost).performClick();
        WallPostEditingActivity editor = follow(course, WallPostEditingActivity.class);
        ((RichEditor) editor.findViewById(R.id.editor)).setHtml("Quiz on Friday.");
        // The activity's text handler is called with the same text, so its handling of typed text,
        // such as enabling btn_post, runs.
        editor.onTextChange("Quiz on Friday.");
        editor.findViewById(R.id.btn_post).performClick();
        // The editor finishes once the server has accepted the post.
        waitUntil("the post added", editor::isFinishing);
        assertNotNull(WallData.post(server, "Quiz on Friday."));
        // The editor's result is passed to the wall fragment with request code 101, as if it had
        // come back to the fragment on its own.
        wallFragment(course).onActivityResult(101, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        waitUntil("the new post on the wall", () -> row(wall(course), "Quiz on Friday.") != null);

        chooseFromMenu(row(wall(course), "Quiz on Friday.").findViewById(R.id.btnMenu), R.id.action_edit);
        WallPostEditingActivity edit = follow(course, WallPostEditingActivity.class);
        // The editor opens already holding the post's current text.
        assertEquals("Quiz on Friday.", ((RichEditor) edit.findViewById(R.id.editor)).getHtml());
        ((RichEditor) edit.findViewById(R.id.editor)).setHtml("Quiz moved to Monday.");
        edit.findViewById(R.id.btn_post).performClick();
        waitUntil("the post updated", edit::isFinishing);
        JsonObject stored = WallData.post(server, "Quiz moved to Monday.");
        // The server marks the updated post as edited and no longer finds it by its old text.
        assertTrue(stored.get("IsEdited").getAsBoolean());
        assertNull(WallData.post(server, "Quiz on Friday."));
    }

    @Test
    public void aPostWithNoTextAndNoAttachmentCannotBeSent() {
        CourseDetailsActivity course = openWall();
        course.findViewById(R.id.linAddNewPost).performClick();
        WallPostEditingActivity editor = follow(course, WallPostEditingActivity.class);
        ((RichEditor) editor.findViewById(R.id.editor)).setHtml("  ");
        editor.onTextChange("  ");
        // Text of only spaces, with no attachment, leaves the post button disabled.
        assertFalse(editor.findViewById(R.id.btn_post).isEnabled());
    }

    @Test
    public void teacherEditsHerComment() {
        ViewPostActivity post = openPost(openWall(), "Can we get extra practice");
        RecyclerView comments = post.findViewById(R.id.listComments);
        waitUntil("the comments", () -> row(comments, "Yes, I will share them on Thursday.") != null);
        chooseFromMenu(row(comments, "Yes, I will share them on Thursday.").findViewById(R.id.btnMenu), R.id.action_edit);
        WallPostEditingActivity editor = follow(post, WallPostEditingActivity.class);
        // The editor opens already holding the comment's current text.
        assertEquals("Yes, I will share them on Thursday.", ((RichEditor) editor.findViewById(R.id.editor)).getHtml());
        ((RichEditor) editor.findViewById(R.id.editor)).setHtml("Yes, on Wednesday.");
        editor.findViewById(R.id.btn_post).performClick();
        waitUntil("the comment edited", editor::isFinishing);
        // The edited comment is stored with its edited flag set.
        assertTrue(WallData.comment(server, "Yes, on Wednesday.").get("IsEdited").getAsBoolean());
        // The editor's result goes back to the post screen with request code 102, as if it had
        // arrived on its own.
        post.onActivityResult(102, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        waitUntil("the edited comment shown", () -> row(comments, "Yes, on Wednesday.") != null);
    }

    /** Chooses a picture for the post through the editor's image button and the gallery it opens. */
    private static void pickPicture(WallPostEditingActivity editor) throws Exception {
        // Writes a real 64×64 PNG to the cache directory, so the upload has bytes to send.
        File picture = new File(editor.getCacheDir(), "board.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Granted beforehand, so the image button goes straight to the gallery without asking for
        // permission.
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        editor.findViewById(R.id.action_image).performClick();
        // The gallery start is taken from the shadow's queue and answered with the file's Uri, as
        // a picker would answer.
        Intent gallery = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void teacherPostsAPictureFromTheGallery() throws Exception {
        CourseDetailsActivity course = openWall();
        course.findViewById(R.id.linAddNewPost).performClick();
        WallPostEditingActivity editor = follow(course, WallPostEditingActivity.class);
        pickPicture(editor);
        // The attachment card shows once the picked picture is attached.
        waitUntil("the picture attached", () -> editor.findViewById(R.id.attachmentCard).getVisibility() == View.VISIBLE);
        ((RichEditor) editor.findViewById(R.id.editor)).setHtml("Our new board.");
        editor.onTextChange("Our new board.");
        editor.findViewById(R.id.btn_post).performClick();
        waitUntil("the post added", editor::isFinishing);
        // Finds the file record attached to the newly stored post.
        JsonObject file = WallData.file(server, WallData.post(server, "Our new board."));
        // The picked picture's bytes, not an empty file from a second storage check.
        assertTrue(file.get("Size").getAsLong() > 0);
    }

    @Test
    public void aFullStorageStopsTheUploadWithTheQuotaMessage() throws Exception {
        CourseDetailsActivity course = openWall();
        course.findViewById(R.id.linAddNewPost).performClick();
        WallPostEditingActivity editor = follow(course, WallPostEditingActivity.class);
        // Sets the storage used for 101 so the upload hits the quota, and returns the earlier
        // value. The finally block puts that value back, because the server's state lasts for the
        // class and later tests upload pictures.
        long used = WallData.useStorage(server, 101, null);
        try {
            pickPicture(editor);
            waitUntil("the quota message", () -> visibleTexts(editor.getWindow().getDecorView())
                    .contains(editor.getString(R.string.quota_error)));
            // After the quota message, no attachment is shown.
            assertEquals(View.GONE, editor.findViewById(R.id.attachmentCard).getVisibility());
        } finally {
            WallData.useStorage(server, 101, used);
        }
    }

    @Test
    public void tappingAPictureOpensItFullScreen() {
        CourseDetailsActivity course = openWall();
        // Tapping a seeded post's attachment card opens the picture full screen.
        row(wall(course), "Our fractions board").findViewById(R.id.attachmentCard).performClick();
        ImagePreview preview = follow(course, ImagePreview.class);
        assertEquals(View.VISIBLE, preview.findViewById(R.id.image_preview).getVisibility());
    }
}

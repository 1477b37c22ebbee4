/*
 * Drives a space's wall screens under Robolectric against one server that AppTestSupport starts
 * for the whole class, covering posts, reactions, pinning, writing, comment paging and an
 * attachment download. Static helpers open the wall, find a post row by its author text, scroll a
 * RecyclerView to an adapter position, pick a popup-menu item by title, and answer the latest
 * dialog; each test chains them in the order a user taps. Server data changes persist between
 * tests, so several tests reopen the wall and compare adapter counts to show a change was stored,
 * not only drawn.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.visibleTexts;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigoteachermoe.presention.ui.activities.NewPostActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PostCommentsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SpaceDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SpacesSearchActivity;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.PopupItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Science Club's wall as its member Sara uses it: Omar's pinned welcome post, a student's question
 * with twelve comments, and Sara's own post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class SpaceWallTest extends AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test, so every test in the class talks to the same server and sees
        // the changes earlier tests made.
        AppTestSupport.startServer();
    }

    static SpaceDetailsActivity openWall() {
        // Waiting for both the list view and the welcome post's author text means callers get a
        // list that has already loaded from the server, not an empty one still fetching.
        SpaceDetailsActivity details = SpaceContentTest.openTab("Science Club", R.string.space_details_wall_tab_title);
        waitUntil("the posts", () -> details.findViewById(R.id.listPosts) != null
                && visibleTexts(details.findViewById(R.id.listPosts)).contains("Omar Nasser"));
        return details;
    }

    /** The row of the post by this author. */
    static View post(SpaceDetailsActivity details, String author) {
        RecyclerView list = details.findViewById(R.id.listPosts);
        // Only rows currently attached to the RecyclerView are searched, so a post scrolled out of
        // view is reported as missing; the tall screen set in @Config lets more rows be attached
        // at once.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.postName);
            // Rows without a postName view are skipped rather than dereferenced.
            if (name != null && name.getText().toString().equals(author)) {
                return list.getChildAt(i);
            }
        }
        // Throwing turns a missing post into a test failure with the author's name instead of a
        // null result the caller would trip over later.
        throw new AssertionError("no post by " + author);
    }

    /** The list's row at this position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // scrollToPosition only requests a layout, so the holder may not exist yet; the wait polls
        // until the adapter position is bound, and the next line reads that bound holder's
        // itemView.
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row's menu, then the popup's item of this title. */
    static void menu(View row, String title) {
        row.findViewById(R.id.imageViewMenu).performClick();
        // Robolectric's application shadow records the most recently shown PopupWindow; its
        // content view is cast to ListView and its adapter items to PopupItem, so the row's menu
        // must be built that way.
        ListView items = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Titles are compared exactly against resource strings, so callers pass the localized
            // title, not an id.
            if (((PopupItem) items.getAdapter().getItem(i)).getTitle().equals(title)) {
                // The view argument is null and the position doubles as the id, which is enough to
                // fire the list's item-click listener.
                items.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** Writes the text in the open edit dialog and saves it. */
    static void edit(String text) {
        // Takes whichever dialog was shown last, so this must run right after the menu action that
        // opens the edit dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        dialog.findViewById(R.id.update).performClick();
    }

    /** Answers the open confirmation with yes. */
    static void confirm() {
        // Like edit, this answers the most recently shown dialog, so it must follow the action
        // that raised the confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes).performClick();
    }

    @Test
    public void theWallShowsPostsWithAMenuOnlyOnOwnOnesAndAReactionCounts() {
        SpaceDetailsActivity details = openWall();
        // The menu icon shows on the signed-in member's own post and is gone on another member's
        // post.
        assertEquals(View.VISIBLE, post(details, "Sara Haddad").findViewById(R.id.imageViewMenu).getVisibility());
        assertEquals(View.GONE, post(details, "Omar Nasser").findViewById(R.id.imageViewMenu).getVisibility());

        View welcome = post(details, "Omar Nasser");
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.ivPin).getVisibility());
        // Tapping the useful text sends the reaction; the wait re-finds the row on each poll
        // because the adapter may rebind the post into a different view.
        welcome.findViewById(R.id.useful_text).performClick();
        waitUntil("the reaction", () -> ((TextView) post(details, "Omar Nasser").findViewById(R.id.useful_count_text))
                .getText().toString().equals(details.getString(R.string.count_useful, 3)));
        // Read again from the server, the reaction stays.
        SpaceDetailsActivity again = openWall();
        // The reopened wall reads its posts again, so matching count_useful formatted with 3 shows
        // the server stored the reaction.
        assertEquals(again.getString(R.string.count_useful, 3),
                ((TextView) post(again, "Omar Nasser").findViewById(R.id.useful_count_text)).getText().toString());
    }

    @Test
    public void ownPostIsEditedThenDeleted() {
        SpaceDetailsActivity details = openWall();
        // The edited mark starts hidden and only turns visible once the saved edit comes back,
        // which the wait below checks.
        assertEquals(View.GONE, post(details, "Sara Haddad").findViewById(R.id.editable_label).getVisibility());
        menu(post(details, "Sara Haddad"), details.getString(R.string.action_class_edit));
        edit("Bring your lab coats and goggles on Monday.");
        waitUntil("the edited mark", () -> post(details, "Sara Haddad").findViewById(R.id.editable_label).getVisibility() == View.VISIBLE);

        RecyclerView list = details.findViewById(R.id.listPosts);
        // Counting before the delete gives the baseline; a count of one less, both in the open
        // list and in a freshly reopened wall, shows the deletion reached the server.
        int before = list.getAdapter().getItemCount();
        menu(post(details, "Sara Haddad"), details.getString(R.string.action_class_delete));
        confirm();
        waitUntil("the post to go", () -> list.getAdapter().getItemCount() == before - 1);
        SpaceDetailsActivity reopened = openWall();
        assertEquals(before - 1, ((RecyclerView) reopened.findViewById(R.id.listPosts)).getAdapter().getItemCount());
    }

    @Test
    public void theOwnerPinsAMembersPost() {
        SpaceDetailsActivity details = SpaceContentTest.openTab("Math Olympiad", R.string.space_details_wall_tab_title);
        waitUntil("the posts", () -> details.findViewById(R.id.listPosts) != null
                && visibleTexts(details.findViewById(R.id.listPosts)).contains("Yousef Rahman"));
        // The member's post starts unpinned on this space's wall.
        assertEquals(View.GONE, post(details, "Yousef Rahman").findViewById(R.id.ivPin).getVisibility());
        menu(post(details, "Yousef Rahman"), details.getString(R.string.action_pin));
        // post() throws when no attached row matches, so the author's text is checked first in the
        // same condition while the list rebinds after pinning.
        waitUntil("the pin", () -> visibleTexts(details.findViewById(R.id.listPosts)).contains("Yousef Rahman")
                && post(details, "Yousef Rahman").findViewById(R.id.ivPin).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPostIsWrittenFromTheWall() {
        SpaceDetailsActivity details = openWall();
        RecyclerView list = details.findViewById(R.id.listPosts);
        int before = list.getAdapter().getItemCount();
        // Child 0 is the row holding cardViewPost; tapping it opens NewPostActivity, which follow
        // returns once started.
        list.getChildAt(0).findViewById(R.id.cardViewPost).performClick();
        NewPostActivity newPost = follow(details, NewPostActivity.class);
        // A text typed and wiped out leaves nothing to post.
        ((EditText) newPost.findViewById(R.id.editTextPost)).setText("Science");
        ((EditText) newPost.findViewById(R.id.editTextPost)).setText("");
        // The button is disabled after the text is cleared, so its state follows later text
        // changes, not just the starting empty field.
        assertFalse(newPost.findViewById(R.id.post_button).isEnabled());
        ((EditText) newPost.findViewById(R.id.editTextPost)).setText("Science fair stands are assigned.");
        newPost.findViewById(R.id.post_button).performClick();
        // The new-post screen finishes once it has sent the post, so finishing marks the send as
        // done.
        waitUntil("the post to be sent", newPost::isFinishing);

        SpaceDetailsActivity reopened = openWall();
        // A freshly loaded wall with exactly one more row confirms the server kept the new post.
        assertEquals(before + 1, ((RecyclerView) reopened.findViewById(R.id.listPosts)).getAdapter().getItemCount());
    }

    @Test
    public void aPostsCommentsComeAPageAtATimeAndAreAddedEditedAndDeleted() {
        SpaceDetailsActivity details = openWall();
        // Tapping the post's comment text opens its comments screen.
        post(details, "Adam Khalil").findViewById(R.id.comment_text).performClick();
        PostCommentsActivity comments = follow(details, PostCommentsActivity.class);
        RecyclerView list = comments.findViewById(R.id.listComments);
        // The trailing newline makes the match stop after the digit, so a longer text that starts
        // the same way, such as one with a two-digit number, does not match.
        waitUntil("the comments", () -> visibleTexts(list).contains("Volcano idea 1\n"));
        assertFalse(visibleTexts(list).contains(comments.getString(R.string.label_edited)));
        // The post, then its twelve comments: the first page of ten, and the second page of two
        // that the list asks for once it has shown the first (a repeated page would give more).
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 13);

        ((EditText) comments.findViewById(R.id.comment_edittext)).setText("Great idea");
        comments.findViewById(R.id.comment_button).performClick();
        // The added comment brings the count to 14.
        waitUntil("the new comment", () -> list.getAdapter().getItemCount() == 14);

        // Sara edits her first comment (the list then shows the first page again, and scrolled
        // asks for the next), and deletes her third.
        menu(row(list, 1), comments.getString(R.string.action_class_edit));
        // Position 0 is the post, so row 1 holds the first comment.
        edit("Volcano idea 1, with baking soda");
        waitUntil("the edited comment", () -> visibleTexts(list).contains("Volcano idea 1, with baking soda"));
        AppTestSupport.settle();
        // Scrolling by the list's own height moves down one screen, and waiting for 14 rows (post,
        // twelve seeded comments, one added) shows the second page was fetched again after the
        // edit.
        list.scrollBy(0, list.getHeight());
        waitUntil("the second page again", () -> list.getAdapter().getItemCount() == 14);
        list.scrollToPosition(0);
        // The count is taken after scrolling back, so the deletion is measured against what the
        // list holds at that moment.
        int shown = list.getAdapter().getItemCount();
        // Row 3 is the third comment, since row 0 is the post.
        menu(row(list, 3), comments.getString(R.string.action_class_delete));
        confirm();
        waitUntil("the comment to go", () -> list.getAdapter().getItemCount() == shown - 1);
        // The newline again keeps a longer text with the same start from satisfying the check.
        assertTrue(!visibleTexts(list).contains("Volcano idea 3\n"));
    }

    @Test
    public void aNonMemberDownloadsTheFirstPostsAttachment() {
        // The permission is granted on the application shadow before any screen opens.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Reaching the space through the spaces search shows it to a user who is not a member.
        SpacesSearchActivity search = SpacesTest.search(SpacesTest.openSpacesTab(), "reading");
        waitUntil("the results", () -> SpacesTest.listed(search).contains("Reading Circle"));
        SpacesTest.row(search, "Reading Circle").performClick();
        SpaceDetailsActivity details = follow(search, SpaceDetailsActivity.class);
        // Without the right to post, the wall has no row to write one: the post is the first row.
        waitUntil("the post", () -> details.findViewById(R.id.listPosts) != null
                && visibleTexts(details.findViewById(R.id.listPosts)).contains("unit-3-reading-list.txt"));
        post(details, "Omar Nasser").findViewById(R.id.textViewAttachment).performClick();
        // dialogShowing finds the dialog carrying the small-download confirmation message;
        // answering yes starts the download.
        AppTestSupport.dialogShowing(details.getString(R.string.dialog_msg_download_confirm_small)).findViewById(R.id.buttonYes).performClick();
        // Its progress goes to the post's row on the way.
        File saved = new File(details.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "unit-3-reading-list.txt");
        waitUntil("the file on disk", saved::exists);
        // The attachment view is still shown on the post after the download completes.
        assertEquals(View.VISIBLE, post(details, "Omar Nasser").findViewById(R.id.textViewAttachment).getVisibility());
    }
}

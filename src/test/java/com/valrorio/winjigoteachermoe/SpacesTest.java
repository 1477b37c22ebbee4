/*
 * Exercises the spaces tab and its search, details, members and group-assessment screens under
 * Robolectric, all against one server whose data persists for the class. openSpacesTab signs in
 * from scratch and lands on the loaded spaces tab; row, listed and confirm read and answer the
 * grid and its dialogs; openSpace opens a row's details on its info tab; search goes through the
 * add-space item to the search screen and submits a keyword. Tests reopen the tab with a new
 * sign-in to show a join or leave reached the server.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.follow;
import static com.valrorio.winjigoteachermoe.AppTestSupport.openLogin;
import static com.valrorio.winjigoteachermoe.AppTestSupport.signIn;
import static com.valrorio.winjigoteachermoe.AppTestSupport.start;
import static com.valrorio.winjigoteachermoe.AppTestSupport.visibleTexts;
import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valrorio.winjigoteachermoe.domain.models.spaces.Space;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SpaceDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SpaceMembersActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SpacesSearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The spaces tab as a teacher uses it, against the stub server's seeded spaces: the teacher is a
 * member of Science Club, Art Corner and Staff Room (which can't be left) and owns Math Olympiad.
 * Each test works on its own spaces, since the server's state lasts for the class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class SpacesTest extends AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    /** Signs the teacher in and opens the spaces tab, once the list is loaded. */
    static HomeActivity openSpacesTab() {
        // Clearing stored user data first means each call signs in again, so a second call in the
        // same test reloads the spaces from the server.
        Member.getInstance().removeUserData();
        LoginActivity login = openLogin();
        signIn(login, "teacher@cedarvalley.test", "Teach#2025");
        // Sign-in leads to the privacy screen, which in turn starts home; follow returns each
        // started activity.
        HomeActivity home = follow(follow(login, PrivacyPolicyActivity.class), HomeActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.tab_spaces_id);
        // A space known to be in the list serves as the sign that the spaces have loaded.
        waitUntil("my spaces", () -> home.findViewById(R.id.listSpaces) != null
                && visibleTexts(home.findViewById(R.id.listSpaces)).contains("Staff Room"));
        return home;
    }

    /** The row of the space with this name in a spaces grid. */
    static View row(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.listSpaces);
        // Only attached rows are searched, and a miss returns null, so a caller chaining a click
        // fails with a NullPointerException rather than an assertion message.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.textViewTitle)).getText().toString().equals(name)) {
                return row;
            }
        }
        return null;
    }

    static String listed(Activity activity) {
        return visibleTexts(activity.findViewById(R.id.listSpaces));
    }

    static void confirm() {
        // The confirmation may appear only after other work, so the wait checks that the latest
        // dialog exists and is showing before tapping yes.
        waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes).performClick();
    }

    static SpaceDetailsActivity openSpace(Activity from, String name) {
        row(from, name).performClick();
        SpaceDetailsActivity details = follow(from, SpaceDetailsActivity.class);
        // The info tab comes last, after the content tabs.
        androidx.viewpager.widget.ViewPager pager = details.findViewById(R.id.viewPager);
        // The last page index is count minus one; passing false switches without a smooth-scroll
        // animation.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        waitUntil("the space's info", () -> visibleTexts(details.findViewById(R.id.viewPager)).contains(name));
        return details;
    }

    static SpacesSearchActivity search(HomeActivity home, String keyword) {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The add-space item is waited on until visible, and performIdentifierAction then triggers
        // it as a menu tap would.
        waitUntil("the add-space item", () -> toolbar.getMenu().findItem(R.id.action_add_space).isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.action_add_space, 0);
        SpacesSearchActivity search = follow(home, SpacesSearchActivity.class);
        Toolbar searchBar = search.findViewById(R.id.toolbar);
        waitUntil("the search item", () -> searchBar.getMenu().findItem(R.id.action_search) != null);
        ((SearchView) searchBar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(keyword, true);
        return search;
    }

    @Test
    public void mySpacesAreFilteredByNameAndOneIsLeft() {
        HomeActivity home = openSpacesTab();
        assertTrue(listed(home).contains("Art Corner"));
        assertTrue(listed(home).contains("Math Olympiad"));
        assertFalse(listed(home).contains("Robotics Lab"));

        waitUntil("the filter item", () -> ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).isVisible());
        SearchView filter = (SearchView) ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        // Submit is false, so the filter reacts to text changes; the upper-case query still
        // matching shows the filter ignores case.
        filter.setQuery("OLYMP", false);
        waitUntil("the filter", () -> !listed(home).contains("Staff Room"));
        assertTrue(listed(home).contains("Math Olympiad"));

        // Art Corner, first of the filtered list but not of my spaces, is left while filtered.
        filter.setQuery("CORNER", false);
        waitUntil("the filter", () -> listed(home).contains("Art Corner") && !listed(home).contains("Math Olympiad"));
        // In my spaces the join/leave text is the leave action, which asks for a confirmation
        // before acting.
        row(home, "Art Corner").findViewById(R.id.textViewSpaceJoin).performClick();
        confirm();
        waitUntil("the space to go", () -> !listed(home).contains("Art Corner"));
        // An empty query restores the whole list, in which the left space must stay absent.
        filter.setQuery("", false);
        waitUntil("the whole list", () -> listed(home).contains("Staff Room"));
        assertFalse(listed(home).contains("Art Corner"));
        assertTrue(listed(home).contains("Math Olympiad"));

        // Signed in again, the server no longer lists it.
        assertFalse(listed(openSpacesTab()).contains("Art Corner"));
    }

    @Test
    public void addSpaceSearchesSpacesToJoinAndAJoinedOneShowsInMySpaces() {
        HomeActivity home = openSpacesTab();
        SpacesSearchActivity search = search(home, "robot");
        waitUntil("the results", () -> listed(search).contains("Robotics Lab"));
        assertFalse(listed(search).contains("Staff Room"));

        row(search, "Robotics Lab").findViewById(R.id.textViewSpaceJoin).performClick();
        waitUntil("the joined space to leave the results", () -> !listed(search).contains("Robotics Lab"));
        // The search screen marks its result as OK once a space is joined.
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());

        // Back on the spaces tab, the result reloads my spaces.
        shadowOf(home).receiveResult(new Intent(home, SpacesSearchActivity.class), Activity.RESULT_OK, null);
        waitUntil("the joined space in my spaces", () -> listed(home).contains("Robotics Lab"));
    }

    @Test
    public void aSpaceFoundIsJoinedFromItsDetailsAndJoiningItAgainFails() {
        SpacesSearchActivity search = search(openSpacesTab(), "garden");
        waitUntil("the results", () -> listed(search).contains("School Garden"));

        SpaceDetailsActivity details = openSpace(search, "School Garden");
        // For a non-member this view offers joining, as the text check shows.
        TextView join = details.findViewById(R.id.leaveTextView);
        assertEquals(details.getString(R.string.join), join.getText().toString());
        join.performClick();
        // Joining from details closes the screen with an OK result.
        waitUntil("the details to close", details::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());

        // The results, not yet reloaded, still offer it: the server refuses a second join.
        row(search, "School Garden").findViewById(R.id.textViewSpaceJoin).performClick();
        // The error is searched in the whole window's text, wherever the screen shows it.
        waitUntil("the error", () -> visibleTexts(search.getWindow().getDecorView()).contains(search.getString(R.string.msg_general_error)));
        assertTrue(listed(search).contains("School Garden"));
    }

    @Test
    public void spaceInfoShowsTheSpaceAndLeavesIt() {
        HomeActivity home = openSpacesTab();
        SpaceDetailsActivity details = openSpace(home, "Science Club");
        String info = visibleTexts(details.findViewById(R.id.viewPager));
        assertTrue(info.contains("Club"));
        assertTrue(info.contains("Experiments and science fair projects."));
        // The member count is checked through the same format string the screen uses, with 4.
        assertTrue(info.contains(details.getString(R.string.space_details_info_members_count, 4)));
        // For a member, the info tab's join/leave view reads leave.
        assertEquals(details.getString(R.string.leave), ((TextView) details.findViewById(R.id.textViewSpaceJoin)).getText().toString());

        details.findViewById(R.id.textViewSpaceJoin).performClick();
        confirm();
        waitUntil("the details to close", details::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        assertFalse(listed(openSpacesTab()).contains("Science Club"));
    }

    @Test
    public void aSpaceThatCantBeLeftOrIsOwnedOffersNoLeave() {
        HomeActivity home = openSpacesTab();
        SpaceDetailsActivity staffRoom = openSpace(home, "Staff Room");
        // Neither the unleavable space nor the owned one shows the leave view.
        assertEquals(View.GONE, staffRoom.findViewById(R.id.leaveTextView).getVisibility());
        SpaceDetailsActivity owned = openSpace(home, "Math Olympiad");
        assertEquals(View.GONE, owned.findViewById(R.id.leaveTextView).getVisibility());
        // Submitting is offered only for a group assessment.
        assertFalse(((Toolbar) owned.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_submit).isVisible());
    }

    @Test
    public void membersOfASpaceAreListedFromItsInfo() {
        HomeActivity home = openSpacesTab();
        SpaceDetailsActivity details = openSpace(home, "Staff Room");
        // Tapping the member count opens the members list for this space.
        details.findViewById(R.id.space_members_count).performClick();
        SpaceMembersActivity members = follow(details, SpaceMembersActivity.class);
        waitUntil("the members", () -> visibleTexts(members.findViewById(R.id.recyclerViewMembers)).contains("Sara Haddad"));
        String shown = visibleTexts(members.findViewById(R.id.recyclerViewMembers));
        assertEquals(3, ((RecyclerView) members.findViewById(R.id.recyclerViewMembers)).getAdapter().getItemCount());
        assertTrue(shown.contains("teacher@cedarvalley.test"));
        // The title starts with the member count followed by a tab character.
        assertTrue(members.getSupportActionBar().getTitle().toString().startsWith("3\t"));
    }

    @Test
    public void usersWhoFoundAPostUsefulAreListed() {
        openSpacesTab();
        // The extras point the members screen at one post's useful reactions, and start opens it
        // directly without navigating there.
        Intent intent = new Intent().putExtra("POST_ID_KEY", "post-1").putExtra("TYPE_KEY", 1).putExtra("REF_TYPE_ID_KEY", 1);
        SpaceMembersActivity members = start(SpaceMembersActivity.class, intent);
        waitUntil("the users", () -> ((RecyclerView) members.findViewById(R.id.recyclerViewMembers)).getAdapter().getItemCount() == 2);
        // The title is the count, a tab character and the users-found-useful text.
        assertEquals("2\t" + members.getString(R.string.users_see_this_post_useful), members.getSupportActionBar().getTitle().toString());
        assertTrue(visibleTexts(members.findViewById(R.id.recyclerViewMembers)).contains("Adam Khalil"));
    }

    @Test
    public void aGroupAssessmentSpaceIsSubmittedOnce() {
        HomeActivity home = openSpacesTab();
        // A Space built by hand with only its id and name is enough for the details screen to load
        // it when marked as a group assessment.
        Space space = new Space();
        space.setSpaceId("sp-2");
        space.setName("Math Olympiad");
        Intent intent = new Intent(home, SpaceDetailsActivity.class).putExtra("SPACE_KEY", space).putExtra("KEY_IS_GROUP_ASM", true);
        SpaceDetailsActivity details = start(SpaceDetailsActivity.class, intent);
        Toolbar toolbar = details.findViewById(R.id.toolbar);
        waitUntil("the submit item", () -> toolbar.getMenu().findItem(R.id.action_submit) != null);
        assertTrue(toolbar.getMenu().findItem(R.id.action_submit).isVisible());
        // A group assessment's info (the last tab) offers no join or leave.
        androidx.viewpager.widget.ViewPager pager = details.findViewById(R.id.viewPager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        waitUntil("the info tab", () -> details.findViewById(R.id.textViewSpaceJoin) != null);
        // The view is INVISIBLE, not GONE, so it still keeps its place in the layout.
        assertEquals(View.INVISIBLE, details.findViewById(R.id.textViewSpaceJoin).getVisibility());

        toolbar.getMenu().performIdentifierAction(R.id.action_submit, 0);
        confirm();
        // After the confirmed submit the item hides and the screen's result is OK.
        waitUntil("the submit item to go", () -> !toolbar.getMenu().findItem(R.id.action_submit).isVisible());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    }
}

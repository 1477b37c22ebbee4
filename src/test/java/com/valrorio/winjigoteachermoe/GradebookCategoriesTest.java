/*
 * Robolectric tests of round 301's gradebook screens: one student's grade page, adding, editing
 * and deleting a category's gradable items, and adding, unassigning and assigning categories on
 * the course's categories tab. Each test drives the screens through their views and menus, then
 * reads the result back by calling the REST API directly with the signed-in member's
 * authorization, role id and school id. The static helpers are package-visible so other tests can
 * reuse them, and the course screens come from GradebookTest. All tests share one stub server's
 * data: aCategoryIsTakenOffTheCourse puts Projects (gc-2) back on the round at its end, and
 * theChosenSchoolCategoriesAreAssignedToTheRound takes it off first, so counts and weights seen by
 * later tests depend on the seed together with these steps.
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
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.CategoryCourseRequest;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItem;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;
import com.valrorio.winjigoteachermoe.domain.models.member.Student;
import com.valrorio.winjigoteachermoe.presention.ui.activities.AssignCategoriesActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.CourseDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.GradableItemActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.GradableItemsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.GradeCategoriesActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.GradeCategoryActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SingleStudentGradeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;

/**
 * Round 301's grade categories and gradable items, and one student's grades, against the stub
 * server's seed (see GradebookTest): Adam has 16 of 20 in Quiz 1 (Quizzes, point based, weight 40)
 * and 45 of 50 in the Geometry project (Projects, percent, weight 60).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1400dp")
public class GradebookCategoriesTest extends AppTest {
    /**
     * Starts the default stub server once, before any test of the class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void signOut() {
        // Clears the stored user after the class so the next test class starts signed out.
        Member.getInstance().removeUserData();
    }

    /**
     * Clears any stored user, signs in as the teacher and follows the privacy policy to the home
     * screen, which is returned.
     */
    static HomeActivity signedIn() {
        Member.getInstance().removeUserData();
        LoginActivity login = openLogin();
        signIn(login, "teacher@cedarvalley.test", "Teach#2025");
        return follow(follow(login, PrivacyPolicyActivity.class), HomeActivity.class);
    }

    /** The student card of the members tab opens the grades this way (MembersFragment). */
    static SingleStudentGradeActivity openStudentGrades(Activity from, int studentId, String name) {
        // Builds the intent directly instead of going through the members tab; the extras carry
        // the student and round 301.
        Intent intent = new Intent(from, SingleStudentGradeActivity.class);
        intent.putExtra("student", new Student(studentId, name, ""));
        intent.putExtra("ROUND_ID", 301);
        return start(SingleStudentGradeActivity.class, intent);
    }

    /**
     * Blocking call for a category's gradable items ("gc-1" holds the quizzes, "gc-2" the projects
     * in these tests); the body may be null if the response fails.
     */
    static ArrayList<GradableItem> itemsOnServer(String categoryId) throws Exception {
        return RestClient.getInstance().getApis().getGradableItems("WinjigoTeacher", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, categoryId).execute().body();
    }

    /**
     * Waits until the latest dialog is showing, so a dialog that was dismissed earlier is not
     * returned.
     */
    static Dialog dialog() {
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The gradebook tab's categories link, then the overflow of the category's row. */
    static GradableItemsActivity openItems(CourseDetailsActivity details, String category) {
        // Opens the categories screen from the gradebook tab.
        details.findViewById(R.id.imageViewCategories).performClick();
        GradeCategoriesActivity categories = follow(details, GradeCategoriesActivity.class);
        ViewGroup list = categories.findViewById(R.id.expandableListView);
        // At least the two seeded categories must be listed before the rows are searched.
        waitUntil("the categories", () -> list.getChildCount() >= 2);
        // Clicks the overflow of every row whose text starts with the given name; the overflow
        // starts the items screen picked up below.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).startsWith(category)) {
                list.getChildAt(i).findViewById(R.id.row_frame_layout_img_overflow).performClick();
            }
        }
        return follow(categories, GradableItemsActivity.class);
    }

    @Test
    public void oneStudentsGradesShowEachItemAndTheWeightedTotal() {
        SingleStudentGradeActivity grades = openStudentGrades(signedIn(), 9001, "Adam Khalil");
        RecyclerView list = grades.findViewById(R.id.recyclerViewSingleGradebook);
        // Rows are added once the grades arrive from the server.
        waitUntil("the grades", () -> list.getChildCount() > 0);
        String header = visibleTexts(grades.findViewById(R.id.containerView));
        // (40 x 16/20 + 60 x 45/50) / 100 = 86%, band B of the scale.
        assertTrue(header, header.contains("Adam Khalil\n86.0% B"));
        String rows = visibleTexts(list);
        // Quiz 2 has no score for Adam, so its row shows only " / 10.0" after its title.
        assertTrue(rows, rows.contains("Quizzes\nQuiz 1\n16.0\n / 20.0\nQuiz 2\n / 10.0"));
        assertTrue(rows, rows.contains("Projects\nGeometry project\n45.0\n / 50.0"));
    }

    @Test
    public void aStudentOutsideTheCourseShowsAnError() {
        SingleStudentGradeActivity grades = openStudentGrades(signedIn(), 9100, "Someone Else");
        // Student 9100 is not in the course, so the general error appears in the header area.
        waitUntil("the error", () -> visibleTexts(grades.findViewById(R.id.containerView)).contains(grades.getString(R.string.msg_general_error)));
        // The name field is left empty when the grades fail to load.
        assertEquals("", ((android.widget.TextView) grades.findViewById(R.id.textViewName)).getText().toString());
    }

    @Test
    public void aCategorysItemIsAddedThenDeleted() throws Exception {
        CourseDetailsActivity details = GradebookTest.openGradebook();
        GradableItemsActivity items = openItems(details, "Quizzes");
        RecyclerView list = items.findViewById(R.id.configration_gradebook_recyclerView_gradableitems);
        // The seed gives Quizzes exactly two items before one is added.
        waitUntil("the items", () -> list.getChildCount() == 2);
        assertTrue(visibleTexts(list).contains("Quiz 1") && visibleTexts(list).contains("Quiz 2"));

        items.findViewById(R.id.fab_add_gradableitem).performClick();
        GradableItemActivity item = follow(items, GradableItemActivity.class);
        ((EditText) item.findViewById(R.id.newitem_edittext_title)).setText("Quiz 4");
        ((EditText) item.findViewById(R.id.newitem_edittext_max_grade)).setText("15");
        // Saving asks for confirmation; the yes button below sends the item and the screen
        // finishes when the server accepts it.
        shadowOf(item).clickMenuItem(R.id.action_save);
        dialog().findViewById(R.id.buttonYes).performClick();
        waitUntil("the item saved", item::isFinishing);
        assertEquals("The gradable item was added.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        GradableItem added = null;
        // Keeps the last stored item titled "Quiz 4"; added stays null if there is none.
        for (GradableItem stored : itemsOnServer("gc-1")) if ("Quiz 4".equals(stored.getTitle())) added = stored;
        // The entered maximum of 15 is stored as the item's mark.
        assertEquals(15f, added.getMark(), 0);

        // The overflow of Quiz 2's row: delete, confirmed.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains("Quiz 2")) list.getChildAt(i).findViewById(R.id.row_frame_layout_img_overflow).performClick();
        }
        // The overflow click shows a popup menu, read here as the latest one.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(R.id.action_delete, 0);
        dialog().findViewById(R.id.buttonYes).performClick();
        // After a confirmed delete the items screen itself finishes.
        waitUntil("the item deleted", items::isFinishing);
        String left = "";
        // Titles are joined with ";" so that "Quiz 1;" matches the title Quiz 1 only, and not,
        // say, "Quiz 10;".
        for (GradableItem stored : itemsOnServer("gc-1")) left += stored.getTitle() + ";";
        assertFalse(left, left.contains("Quiz 2"));
        assertTrue(left, left.contains("Quiz 1;"));
    }

    @Test
    public void anItemIsEditedFromItsRowsMenu() throws Exception {
        GradableItemsActivity items = openItems(GradebookTest.openGradebook(), "Quizzes");
        RecyclerView list = items.findViewById(R.id.configration_gradebook_recyclerView_gradableitems);
        waitUntil("the items", () -> visibleTexts(list).contains("Quiz 1"));
        // row finds the list row showing "Quiz 1"; its overflow menu offers edit.
        AppTestSupport.row(list, "Quiz 1").findViewById(R.id.row_frame_layout_img_overflow).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.action_edit, 0);
        GradableItemActivity item = follow(items, GradableItemActivity.class);
        ((EditText) item.findViewById(R.id.newitem_edittext_decription)).setText("Fractions and decimals");
        shadowOf(item).clickMenuItem(R.id.action_save);
        dialog().findViewById(R.id.buttonYes).performClick();
        waitUntil("the item saved", item::isFinishing);
        assertEquals("The gradable item was updated.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        String kept = "";
        // Each item is written as "title: description;" so the check below ties the new
        // description to Quiz 1.
        for (GradableItem stored : itemsOnServer("gc-1")) kept += stored.getTitle() + ": " + stored.getDescription() + ";";
        assertTrue(kept, kept.contains("Quiz 1: Fractions and decimals;"));
    }

    @Test
    public void aCategoryIsTakenOffTheCourse() throws Exception {
        RecyclerView list = openCategoriesTab().findViewById(R.id.grade_categories_recyclerview_categories);
        AppTestSupport.row(list, "Projects").findViewById(R.id.row_frame_layout_img_overflow).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.action_unassign, 0);
        dialog().findViewById(R.id.buttonYes).performClick();
        // The tab reloads its list after the unassign, and Projects drops out of it.
        waitUntil("the list read again", () -> !visibleTexts(list).contains("Projects"));
        assertFalse(roundCategories().contains("Projects"));
        // Back on the course for the other tests.
        RestClient.getInstance().getApis().assignCategory("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, new CategoryCourseRequest("gc-2", "301")).execute();
    }

    @Test
    public void anItemWithoutAMaximumScoreIsNotSent() throws Exception {
        CourseDetailsActivity details = GradebookTest.openGradebook();
        GradableItemsActivity items = openItems(details, "Projects");
        items.findViewById(R.id.fab_add_gradableitem).performClick();
        GradableItemActivity item = follow(items, GradableItemActivity.class);
        ((EditText) item.findViewById(R.id.newitem_edittext_title)).setText("Poster");
        // No maximum score: the save is refused with a toast.
        shadowOf(item).clickMenuItem(R.id.action_save);
        assertEquals(item.getString(R.string.str_must_enter_all_required_fields_first), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // "." is no number either: the same toast again, and the form stays open.
        ((EditText) item.findViewById(R.id.newitem_edittext_max_grade)).setText(".");
        shadowOf(item).clickMenuItem(R.id.action_save);
        // Two toasts in all, so the second save was refused too.
        assertEquals(2, org.robolectric.shadows.ShadowToast.shownToastCount());
        assertEquals(item.getString(R.string.str_must_enter_all_required_fields_first), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(item.isFinishing());
        // Projects still holds only its seeded item, so neither attempt reached the server.
        assertEquals(1, itemsOnServer("gc-2").size());
    }

    /** Signs in, opens the course from the courses tab and its categories tab. */
    static CourseDetailsActivity openCategoriesTab() {
        // Selects the tab whose text is "Categories"; contentEquals compares it against the tab's
        // CharSequence.
        CourseDetailsActivity details = GradebookTest.openGradebookTab();
        TabLayout tabs = details.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Categories".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        RecyclerView list = details.findViewById(R.id.grade_categories_recyclerview_categories);
        // At least the two seeded categories must be listed before the tab is used.
        waitUntil("the round's categories", () -> list.getChildCount() >= 2);
        return details;
    }

    /** The categories tab's add menu, opened. */
    static CourseDetailsActivity openCategoriesMenu() {
        CourseDetailsActivity details = openCategoriesTab();
        ((FloatingActionMenu) details.findViewById(R.id.fab_menu_category)).open(false);
        return details;
    }

    /** Quizzes (40) and Projects (60) already weigh 100: the tab hands the new category screen their sum. */
    @Test
    public void aNewCategoryOverTheWeightsIsAddedOnceConfirmed() throws Exception {
        // Quizzes and Projects must both be on the round here for the sum to reach 100.
        CourseDetailsActivity details = openCategoriesMenu();
        details.findViewById(R.id.fab_add_category).performClick();
        GradeCategoryActivity screen = follow(details, GradeCategoryActivity.class);
        ((EditText) screen.findViewById(R.id.newcategory_edittext_title)).setText("Homework");
        shadowOf(screen).clickMenuItem(R.id.action_save);
        // Title only: the save is refused for lack of a weight.
        assertEquals(screen.getString(R.string.str_please_enter_weight), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // "." is no weight: the same toast again.
        ((EditText) screen.findViewById(R.id.newcategory_edittext_weight)).setText(".");
        shadowOf(screen).clickMenuItem(R.id.action_save);
        // Two toasts in all, so "." was refused like the empty weight.
        assertEquals(2, org.robolectric.shadows.ShadowToast.shownToastCount());
        assertEquals(screen.getString(R.string.str_please_enter_weight), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.newcategory_edittext_weight)).setText("20");
        // Weight 20 on top of the existing 100 gives 120, which brings up the warning below
        // instead of sending.
        shadowOf(screen).clickMenuItem(R.id.action_save);
        // 100 + 20 is over 100: a warning to confirm before the category is sent.
        Dialog warning = dialog();
        assertTrue(visibleTexts(warning.getWindow().getDecorView()).contains(screen.getString(R.string.str_Total_weights_greater_than_100_msg)));
        warning.findViewById(R.id.buttonYes).performClick();
        waitUntil("the category saved", screen::isFinishing);
        String titles = roundCategories();
        // The weight comes back as a number and prints as "20.0", so the typed "20" is expected as
        // "Homework 20.0;".
        assertTrue(titles, titles.contains("Homework 20.0;"));
    }

    /**
     * Lists round 301's categories from the API as "title weight;" for each, for example "Quizzes
     * 40.0;".
     */
    static String roundCategories() throws Exception {
        String titles = "";
        for (GradeCategory category : RestClient.getInstance().getApis()
                .getGradeCategories("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId, 301).execute().body().getGradeCategories()) {
            titles += category.getTitle() + " " + category.getWeight() + ";";
        }
        return titles;
    }

    @Test
    public void theChosenSchoolCategoriesAreAssignedToTheRound() throws Exception {
        CourseDetailsActivity details = openCategoriesMenu();
        // Projects off the round first, so that two categories are picked that it lacks.
        RestClient.getInstance().getApis().unAssignCategory("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, new CategoryCourseRequest("gc-2", "301")).execute();
        // The generic add button opens the school's category list for assigning to the round.
        details.findViewById(R.id.fab_add_generic).performClick();
        AssignCategoriesActivity screen = follow(details, AssignCategoriesActivity.class);
        ListView list = screen.findViewById(R.id.assign_students_recycler_view);
        // The rows are laid out once the school's categories have loaded.
        waitUntil("the school's categories", () -> visibleTexts(list).contains("Reading levels"));
        // Checks the boxes of the rows showing Reading levels or Projects; only rows that are laid
        // out are visited.
        for (int i = 0; i < list.getChildCount(); i++) {
            String row = visibleTexts(list.getChildAt(i));
            if (row.contains("Reading levels") || row.contains("Projects")) {
                ((CheckBox) list.getChildAt(i).findViewById(R.id.checkbox_cell_assignstudent)).setChecked(true);
            }
        }
        shadowOf(screen).clickMenuItem(R.id.action_save);
        dialog().findViewById(R.id.buttonYes).performClick();
        // Polls the API until both names are on the round; roundCategories declares Exception, so
        // the lambda rethrows any failure as an AssertionError.
        waitUntil("both categories assigned", () -> {
            try {
                String titles = roundCategories();
                return titles.contains("Reading levels") && titles.contains("Projects");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}

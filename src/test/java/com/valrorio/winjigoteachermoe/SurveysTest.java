/*
 * Drives the survey screens under Robolectric against the stub server. Each test signs in from
 * scratch and walks through login, the privacy policy and home into the survey list. Tabs, rows
 * and questions are then found by the text they show rather than by their position. The list's
 * tabs are told apart by the index stored in each fragment's arguments. Rows are found by scanning
 * the RecyclerView's laid-out children. The question on screen is read from whichever question
 * fragment is resumed. The tests open different surveys, so a submit or a draft made in one test
 * does not change what another test opens.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigoteachermoe.presention.ui.BaseNavigationManager;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.PrivacyPolicyActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SurveyDetailsActivity;
import com.valrorio.winjigoteachermoe.presention.ui.activities.SurveysListActivity;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.SurveysListFragment;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.surveys.BaseSurveyQuestionFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Surveys as the courses menu opens them: the pending and submitted tabs, answering a survey page
 * by page and submitting it, and the required-answer and draft rules.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveysTest extends AppTest {

    /**
     * Runs once before any test in the class, so every test talks to the server it starts.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    /**
     * Clears the member's stored data before each test, so each one goes through sign-in from the
     * login screen.
     */
    @Before
    public void signedOut() {
        Member.getInstance().removeUserData();
    }

    /** Runs what the last click left queued (ButterKnife re-enables clicks from the looper). */
    /** Signs in, reaches home, and opens the surveys the way the courses menu's action does. */
    static SurveysListActivity openSurveys() {
        // The order follows the screens the app shows after sign-in. follow takes the activity
        // that each of these screens starts.
        LoginActivity login = openLogin();
        signIn(login, "teacher@cedarvalley.test", "Teach#2025");
        PrivacyPolicyActivity privacy = follow(login, PrivacyPolicyActivity.class);
        HomeActivity home = follow(privacy, HomeActivity.class);
        // Called with no activity argument. follow(home, …) then expects the list activity to have
        // been started from home.
        BaseNavigationManager.navigateToSurveyListing();
        return follow(home, SurveysListActivity.class);
    }

    /**
     * Matches a SurveysListFragment by its EXTRA_SURVEYS_FRAGMENT_TYPE argument. In these tests, 0
     * is the pending tab and 1 the submitted one. It throws instead of returning null, so a
     * missing tab fails with its index in the message.
     */
    private static View tab(SurveysListActivity list, int position) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof SurveysListFragment && f.getArguments().getInt("EXTRA_SURVEYS_FRAGMENT_TYPE") == position) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + position);
    }

    /**
     * Waits until a row with the text is laid out, then looks it up again before clicking, because
     * the row found inside the wait is not kept.
     */
    private static void clickRow(View parent, int listId, String text) {
        RecyclerView list = parent.findViewById(listId);
        waitUntil("a row with " + text, () -> rowWith(list, text) != null);
        rowWith(list, text).performClick();
    }

    /**
     * Only attached children, that is rows laid out on screen, are searched, not every adapter
     * item. The match is a substring one: "Good" would also pick a row reading "Goodbye". The
     * first match in child order wins, and null means no shown row holds the text.
     */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Returns only once the question text is inside the view pager, so callers can read or answer
     * the first page straight away.
     */
    private static SurveyDetailsActivity openSurvey(SurveysListActivity list, int tab, String title, String question) {
        clickRow(tab(list, tab), R.id.surveysListRV, title);
        SurveyDetailsActivity details = follow(list, SurveyDetailsActivity.class);
        waitUntil("the questions", () -> visibleTexts(details.findViewById(R.id.viewpager)).contains(question));
        return details;
    }

    /** The question page on screen. */
    private static View page(SurveyDetailsActivity details) {
        // Other question fragments may exist beside the shown one, so only a resumed fragment is
        // kept. get() throws if none is resumed.
        return details.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BaseSurveyQuestionFragment && f.isResumed()).findFirst().get().getView();
    }

    @Test
    public void surveysMenuShowsPendingAndSubmittedTabs() {
        SurveysListActivity list = openSurveys();
        waitUntil("the pending surveys", () -> visibleTexts(tab(list, 0)).contains("Last term feedback"));
        String pending = visibleTexts(tab(list, 0));
        // At least one pending survey carries the deactivated label.
        assertTrue(pending.contains(list.getString(R.string.deactivated)));
        assertFalse(pending.contains("Library hours"));
        // The submitted tab is waited for on its own, since its list may arrive after the pending
        // one.
        waitUntil("the submitted surveys", () -> visibleTexts(tab(list, 1)).contains("Library hours"));
        assertFalse(visibleTexts(tab(list, 1)).contains("Last term feedback"));
    }

    @Test
    public void answeringEveryQuestionAndSubmittingMovesTheSurveyToSubmitted() {
        SurveysListActivity list = openSurveys();
        SurveyDetailsActivity details = openSurvey(list, 0, "Staff wellbeing check", "How was your week?");

        // Each page is answered before btnNext is pressed. The third page takes free text instead
        // of an option row.
        clickRow(page(details), R.id.questionSurveyOptionsRV, "Good");
        details.findViewById(R.id.btnNext).performClick();
        waitUntil("the second question", () -> visibleTexts(page(details)).contains("Which support would help?"));
        clickRow(page(details), R.id.questionSurveyOptionsRV, "Training");
        details.findViewById(R.id.btnNext).performClick();
        waitUntil("the short answer", () -> visibleTexts(page(details)).contains("What should the school change?"));
        ((EditText) page(details).findViewById(R.id.surveyQuestionAnswerET)).setText("Longer breaks");
        // Submit is pressed from the last page, with every question answered.
        details.findViewById(R.id.submitAnswersBtn).performClick();

        // Each part is checked for null, because the latest dialog may be absent, an earlier one,
        // or not yet showing its message view.
        waitUntil("the success dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.textViewMessage) != null
                && details.getString(R.string.survey_submit_success).equals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textViewMessage)).getText().toString()));
        // Confirming the success dialog finishes the details screen with RESULT_OK.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes).performClick();
        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());

        // Under Robolectric the finished activity's result does not reach the list by itself.
        // receiveResult therefore hands RESULT_OK to the list as if SurveyDetailsActivity had
        // returned it, and the list then shows the survey under the submitted tab.
        shadowOf(list).receiveResult(new Intent(list, SurveyDetailsActivity.class), Activity.RESULT_OK, null);
        waitUntil("the survey among the submitted", () -> visibleTexts(tab(list, 1)).contains("Staff wellbeing check"));
        assertFalse(visibleTexts(tab(list, 0)).contains("Staff wellbeing check"));

        // Opened again from the submitted tab, it shows the answers, read-only.
        SurveyDetailsActivity again = openSurvey(list, 1, "Staff wellbeing check", "How was your week?");
        // The hidden submit button is what makes the reopened survey read-only.
        assertEquals(View.GONE, again.findViewById(R.id.submitAnswersBtn).getVisibility());
    }

    @Test
    public void aRequiredAnswerLeftEmptyStopsTheSubmitAndTheDraftIsKept() {
        SurveysListActivity list = openSurveys();
        SurveyDetailsActivity details = openSurvey(list, 0, "Parents evening", "Which evening suits you?");
        // Submit is pressed on the first page while a required answer is still empty.
        details.findViewById(R.id.submitAnswersBtn).performClick();

        // The dialog is read without waiting, so the required-answer alert must already be showing
        // when the click returns.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(details.getString(R.string.fill_all_required),
                ((TextView) alert.findViewById(R.id.textViewMessage)).getText().toString());
        alert.findViewById(R.id.buttonYes).performClick();
        // Dismissing the alert keeps the survey open instead of leaving it.
        assertFalse(details.isFinishing());
        // The condition holds at once. The call is there for the main-looper work waitUntil runs,
        // so that whatever the alert's click queued finishes before btnPrev is clicked.
        waitUntil("the next click", () -> true);

        // Typed, left and opened again: the survey is still pending and the answer is kept.
        ((EditText) page(details).findViewById(R.id.surveyQuestionAnswerET)).setText("Thursday");
        // Going back from the first page leaves the survey and finishes the activity.
        details.findViewById(R.id.btnPrev).performClick();
        assertTrue(details.isFinishing());
        // Opened again from the pending tab, the page still holds the typed text. This shows the
        // answer was kept as a draft when the user left, without a submit.
        SurveyDetailsActivity again = openSurvey(list, 0, "Parents evening", "Which evening suits you?");
        assertEquals("Thursday", ((EditText) page(again).findViewById(R.id.surveyQuestionAnswerET)).getText().toString());
    }
}

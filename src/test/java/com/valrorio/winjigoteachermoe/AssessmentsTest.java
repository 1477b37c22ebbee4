/*
 * Drives the assessment and question presenters directly and collects what they report in a Screen
 * that implements both view interfaces. The single test reads an assessment, submits a handout
 * answer kept in Realm, is refused on a second submission, and gets an error when the assessment
 * is read under a course that does not hold it. Each presenter call answers asynchronously, so
 * every step waits with waitUntil on a Screen field before checking it. The steps depend on their
 * order: the submission needs the response from the first read, and the refusal relies on the
 * first submission having been counted.
 */
package com.valrorio.winjigoteachermoe;

import static com.valrorio.winjigoteachermoe.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valrorio.winjigoteachermoe.domain.models.assessments.AnswersRealm;
import com.valrorio.winjigoteachermoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigoteachermoe.domain.models.assessments.answers_response.AssessmentAnswerResponse;
import com.valrorio.winjigoteachermoe.domain.models.assessments.handout_answer.HandoutAnswer;
import com.valrorio.winjigoteachermoe.domain.models.assessments.handout_answer.UserToBeUploadedFile;
import com.valrorio.winjigoteachermoe.presention.presenter.assessments.AssessmentsPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.presenter.questions.QuestionsPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigoteachermoe.presention.ui.views.AssessmentView;
import com.valrorio.winjigoteachermoe.presention.ui.views.QuestionsView;
import com.valrorio.winjigoteachermoe.utils.RealmUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.realm.Realm;

/**
 * No screen of the app opens an assessment: the presenters are driven as a screen would join
 * them, signed in as the teacher. "Whole numbers check" (601, material m-6, course 201) is a
 * handout taken once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class AssessmentsTest extends AppTest {

    /**
     * Runs once for the class, so the server is up before any presenter request is made.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    /** What the presenters told the screen. */
    static class Screen implements AssessmentView, QuestionsView {
        /**
         * Set by onRefreshAssessmentDetails; together with error it ends the wait in read, so a
         * failed read returns null instead of waiting on.
         */
        AssessmentResponse details;
        AssessmentAnswerResponse submitted;
        String error;
        /**
         * A count rather than a flag, so the test can wait for exactly one refusal.
         */
        int failures;

        public void showError(String message, View.OnClickListener onClickListener) { error = message; }
        /**
         * Connection, progress and authorization callbacks are ignored; a connection error would
         * leave every field unset and the wait unsatisfied.
         */
        public void showConnectionError(View.OnClickListener onClickListener) { }
        public void showProgress() { }
        public void hideProgress() { }
        public void unAuthorized() { }
        public void onRefreshAssessmentDetails(AssessmentResponse assessmentResponse) { details = assessmentResponse; }
        public void onSubmitSuccess(AssessmentAnswerResponse body) { submitted = body; }
        public void onSubmitFailure() { failures++; }
        public void onAnswersCached() { }
    }

    /**
     * Uses a fresh Screen on each call, so a result from an earlier read cannot end this wait.
     * Returns null when the presenter reported an error instead of details.
     */
    private static AssessmentResponse read(HomeActivity home, int id, String courseId) {
        Screen screen = new Screen();
        new AssessmentsPresenterImpl(screen, null).getAssessment(home, id, courseId);
        waitUntil("the assessment", () -> screen.details != null || screen.error != null);
        return screen.details;
    }

    @Test
    public void detailsReadHandoutSubmittedOnceAndUnknownAssessmentShowsError() {
        HomeActivity home = CoursesTest.openCoursesTab();
        // Empties the saved answers first, so Realm holds only the answer this test saves below.
        RealmUtils.deleteAllAnswers();
        AssessmentResponse details = read(home, 601, "201");
        assertEquals("m-6", details.materialId);
        assertEquals("File", details.assessment.submissionType);
        assertEquals(2, details.assessment.questions.size());

        // the screen keeps the handout answer in Realm; submitting sends it and clears it
        AnswersRealm saved = new AnswersRealm();
        // The materialId ties the saved answer to this assessment; the checks below look the
        // answer up by that field.
        saved.setMaterialId(details.materialId);
        HandoutAnswer handout = new HandoutAnswer();
        handout.comment = "My sheet";
        handout.userToBeUploadedFile = new UserToBeUploadedFile();
        handout.userToBeUploadedFile.fileName = "sheet.txt";
        handout.userToBeUploadedFile.base64Content = "dHdlbHZlIHRob3VzYW5k";
        saved.setHandoutAnswer(handout);
        // copyToRealmOrUpdate stores a managed copy and leaves saved unmanaged, so the same object
        // can be written again before the second attempt.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealmOrUpdate(saved));

        Screen screen = new Screen();
        QuestionsPresenterImpl questions = new QuestionsPresenterImpl(screen);
        // Only the assessment response and an id are passed; the handout answer is taken from what
        // was saved in Realm.
        questions.submitQuestions(home, details, "501");
        waitUntil("the submission", () -> screen.submitted != null);
        assertEquals("Submitted", screen.submitted.submissionStatus);
        // A successful submission removes the saved answer.
        assertNull(Realm.getDefaultInstance().where(AnswersRealm.class).equalTo("materialId", "m-6").findFirst());
        // A fresh read shows what the server recorded: the submission count and the comment and
        // file name that were sent.
        AssessmentResponse after = read(home, 601, "201");
        assertEquals(1, after.numberofSubmission);
        assertEquals("My sheet", after.assessment.studentComment);
        assertEquals("sheet.txt", after.assessment.studentFileName);

        // taken once: a second handout is refused and stays saved
        Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealmOrUpdate(saved));
        // The same presenter and Screen are reused: submitted still holds the first success, so
        // the wait is on failures, which counts from zero.
        questions.submitQuestions(home, details, "501");
        waitUntil("the refusal", () -> screen.failures == 1);
        // A refused submission leaves the answer saved, so it can still be sent.
        assertTrue(Realm.getDefaultInstance().where(AnswersRealm.class).equalTo("materialId", "m-6").findFirst() != null);

        Screen wrong = new Screen();
        // Course 202 does not hold assessment 601, so the read ends in showError with the app's
        // general error text and no details.
        new AssessmentsPresenterImpl(wrong, null).getAssessment(home, 601, "202");
        waitUntil("the error", () -> wrong.error != null);
        assertEquals(home.getString(R.string.msg_general_error), wrong.error);
    }
}

/*
 * Contract for answering one survey: load it, record short answers and option selections, and
 * track which mandatory questions are still unanswered so submitting can be allowed or refused. It
 * also exposes the question map and the unanswered set, so a caller can read them or put them
 * back.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.surveys;

import com.valrorio.winjigoteachermoe.domain.models.surverys.answering.SurveyQuestion;
import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public interface SurveyDetailsPresenter extends MainPresenter{
    void getSurveyDetails(long surveyId);
    void submitAnswers();
    void updateNonAnsweredMandatorySet(long questionId,boolean isEditDisabled, boolean isMandatory, boolean isAnswered);
    boolean canSubmit();
    /**
     * currentPos is a zero-based position among the questions.
     */
    boolean isEndOfQuestions(int currentPos);
    boolean isEditDisabled();
    void setIsEditDisabled(boolean isEditDisabled);
    void onShortAnswerQuestionAnswered(long questionId, String shortAnswer);
    void onMCQQuestionAnswered(long questionId, Set<Long> alternatives);
    /**
     * Keyed by question id.
     */
    Map<Long,SurveyQuestion> getSurveyQuestionsMap();
    HashSet<Long> getNonAnsweredMandatoryQuestionIds();
    void setNonAnsweredMandatoryQuestionIds(HashSet<Long> nonAnsweredMandatoryQuestionIds);
}

/*
 * Holds one survey question for a question screen and tells whether it allows several choices.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.surveys;

import com.valrorio.winjigoteachermoe.domain.models.surverys.answering.SurveyQuestion;

public interface SurveyQuestionPresenter {
    void setQuestion(SurveyQuestion question);
    SurveyQuestion getSurveyQuestion();
    boolean isMultiSelectionQuestion();
}

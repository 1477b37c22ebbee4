/*
 * Keeps the single question passed to setQuestion and answers from it. isMultiSelectionQuestion is
 * false until a question is set, and true only when that question's type is 2.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.surveys;

import com.valrorio.winjigoteachermoe.domain.models.surverys.answering.SurveyQuestion;

public class SurveyQuestionPresenterImpl implements SurveyQuestionPresenter {

    private SurveyQuestion question;

    @Override
    public void setQuestion(SurveyQuestion question) {
        this.question = question;
    }

    @Override
    public SurveyQuestion getSurveyQuestion() {
        return question;
    }

    @Override
    public boolean isMultiSelectionQuestion() {
        return question != null && question.getQuestionType() == 2; // 2 is the multi selection question type
    }

}

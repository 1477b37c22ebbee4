/*
 * Drives answering one survey instance. getSurveyDetails asks the interactor for the survey.
 * onSurveyInfoRetrieved keeps the response, numbers each question within its section, and merges
 * in answers saved for that instance before handing the response to the view. The answer callbacks
 * write into the question objects of the held response, put them into questionsMap, and save the
 * whole map through the interactor after every change. The view updates nonAnsweredMandatorySet,
 * and canSubmit checks it before submitAnswers sends the held response, so submitting must follow
 * a retrieved survey.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.surveys;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.surveys.SurveyDetailsInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.surveys.SurveyDetailsInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.surverys.answering.QuestionType;
import com.valrorio.winjigoteachermoe.domain.models.surverys.answering.Section;
import com.valrorio.winjigoteachermoe.domain.models.surverys.answering.SurveyInfoResponse;
import com.valrorio.winjigoteachermoe.domain.models.surverys.answering.SurveyQuestion;
import com.valrorio.winjigoteachermoe.domain.models.surverys.answering.SurveyQuestionOption;
import com.valrorio.winjigoteachermoe.presention.ui.views.SurveyDetailsView;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SurveyDetailsPresenterImpl implements SurveyDetailsPresenter, SurveyDetailsInteractor.SurveyDetailsCallbackStates {

    private Context context;
    private SurveyDetailsView surveyDetailsView;
    private SurveyDetailsInteractor interactor;
    /**
     * Set by onSurveyInfoRetrieved and replaced with an empty response after a successful submit.
     * Its question objects are the ones that answers are written to and that are sent on submit.
     */
    private SurveyInfoResponse surveyInfoResponse;
    /**
     * Starts as a LinkedHashMap so ids keep insertion order. It is swapped for the interactor's
     * saved map when one exists.
     */
    private Map<Long, SurveyQuestion> questionsMap;
    /**
     * Ids of mandatory questions not yet answered; canSubmit is true only when this is empty.
     */
    private HashSet<Long> nonAnsweredMandatorySet;

    /**
     * While true, updateNonAnsweredMandatorySet leaves the set unchanged.
     */
    private boolean isEditDisabled;

    public SurveyDetailsPresenterImpl(Context context, SurveyDetailsView surveyDetailsView) {
        this.context = context;
        this.surveyDetailsView = surveyDetailsView;
        interactor = new SurveyDetailsInteractorImpl();
        this.questionsMap = new LinkedHashMap<>();
        this.nonAnsweredMandatorySet = new HashSet<>();
    }

    @Override
    public void getSurveyDetails(long surveyInstanceId) {
        interactor.getSurveyInfo(context, surveyInstanceId, this);
    }

    @Override
    public void submitAnswers() {
        interactor.addSurveyResponse(context, surveyInfoResponse, this);
    }

    @Override
    public void updateNonAnsweredMandatorySet(long questionId, boolean isEditDisabled, boolean isMandatory, boolean isAnswered) {

        // The field set through setIsEditDisabled is checked here; the isEditDisabled parameter is
        // not read.
        if(this.isEditDisabled)
            return;

        // Non-mandatory questions never enter the set. Example: unanswered mandatory question 7 is
        // added, and once it is answered it is removed. Repeating a call with the same state
        // leaves the set unchanged.
        if(isMandatory) {
            if(isAnswered && nonAnsweredMandatorySet.contains(questionId)) //Mandatory and Answered ==> remove from set
                nonAnsweredMandatorySet.remove(questionId);
            else if(!isAnswered && !nonAnsweredMandatorySet.contains(questionId)){ //Mandatory and NOT answered ==> put in set
                nonAnsweredMandatorySet.add(questionId);
            }
        }
    }

    @Override
    public boolean canSubmit() {
        return nonAnsweredMandatorySet.size() == 0;
    }

    @Override
    public void onSurveyInfoRetrieved(SurveyInfoResponse surveyInfoResponse) {
        if(surveyDetailsView != null && surveyInfoResponse != null) {
            this.surveyInfoResponse = surveyInfoResponse;

            // Saved answers for this instance, if any, take the place of the server's answers for
            // matching question ids.
            Map<Long, SurveyQuestion> cachedQuestionsMap = interactor.getSavedQuestions(context, surveyInfoResponse.getInstanceId());

            // When a saved map exists, it becomes questionsMap as it is, and server questions not
            // in it are not added.
            if(cachedQuestionsMap != null)
                questionsMap = cachedQuestionsMap;

            for (Section section : surveyInfoResponse.getSectionList()) {
                if (section.getQuestionList() != null) {

                    // Numbering restarts at 1 in each section; the total comes from
                    // getQuestionsCount rather than from counting the list.
                    int sectionQuestionsCount = section.getQuestionsCount();
                    int questionNo = 1;

                    for (SurveyQuestion question : section.getQuestionList()) {
                        question.setSectionName(section.getTitle());
                        // The question type is filled from getType here;
                        // SurveyQuestionPresenterImpl.isMultiSelectionQuestion reads it back
                        // through getQuestionType.
                        question.setQuestionType(question.getType());
                        question.setQuestionNo(questionNo);
                        // questionNo is incremented after formatting. Example: the third question
                        // of a five-question section gets 3 and "3;5".
                        question.setQuestionNoFromTotal(getQuestionNoFormat(questionNo++, sectionQuestionsCount));

                        if(cachedQuestionsMap != null) {
                            if(cachedQuestionsMap.containsKey(question.getId())) {
                                // Options and short answer are taken from the saved question, so
                                // its selected flags take the place of the server's.
                                question.setOptions(questionsMap.get(question.getId()).getOptions());
                                question.setShortAnswer(questionsMap.get(question.getId()).getShortAnswer());
                            }

                        } else{
                            // Without saved answers, the map holds the same objects as the
                            // response, so an edit made through either one is seen by both.
                            questionsMap.put(question.getId(), question);
                        }
                    }
                }
            }
            // The view is told only after every section has been numbered and merged.
            surveyDetailsView.onSurveyDetailsRetrieved(surveyInfoResponse);
        }
    }

    /**
     * After a successful submit, clears the saved answers for this instance. Then the held response
     * is replaced with an empty one.
     */
    @Override
    public void onAddSurveyResponseRetrieved(boolean response) {
        if(surveyDetailsView != null) {
            // The view hears the outcome before anything is cleared. When the result is false, the
            // saved answers are kept.
            surveyDetailsView.onAnswersSubmitted(response);
            if(response) {
                interactor.clearSavedQuestions(context,surveyInfoResponse.getInstanceId());
                this.surveyInfoResponse = new SurveyInfoResponse();
            }
        }
    }

    /**
     * Linear search of the type list by id; returns null when no entry matches.
     */
    private String getQuestionType(int type, List<QuestionType> typeList){
        for (QuestionType questionType:typeList) {
            if(type == questionType.getId()){
                return questionType.getName();
            }
        }
        return null;
    }

    private String getQuestionNoFormat(int questionNo,int questionCount){
        // Joins number and total with a semicolon. Example: 2 and 4 give "2;4".
        return questionNo+";"+questionCount;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void failure(String cause, View.OnClickListener listener) {
        if(surveyDetailsView != null)
            surveyDetailsView.showError(cause, listener);
    }

    @Override
    public void showProgress() {
        if(surveyDetailsView != null)
            surveyDetailsView.showProgress();
    }

    @Override
    public void hideProgress() {
        if(surveyDetailsView != null)
            surveyDetailsView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if(surveyDetailsView != null)
            surveyDetailsView.unAuthorized();
    }

    @Override
    public boolean isEndOfQuestions(int currentPos) {
        // A null map counts as the end. Otherwise positions are zero-based, so with 4 questions
        // position 3 is the last; an empty map gives -1, which no valid position matches.
        return questionsMap == null? true:currentPos == questionsMap.size()-1;
    }

    @Override
    public boolean isEditDisabled() {
        return isEditDisabled;
    }

    @Override
    public void setIsEditDisabled(boolean isEditDisabled) {
        this.isEditDisabled = isEditDisabled;
    }

    @Override
    public void onShortAnswerQuestionAnswered(long questionId, String shortAnswer) {
        // The lookup is in the held response, not in questionsMap, so the edited object is the one
        // that submitAnswers sends.
        SurveyQuestion question = getQuestionWithQuestionId(questionId);
        // Unknown ids, and calls made before the survey arrives, are ignored.
        if(question != null) {
            question.setShortAnswer(shortAnswer);
            // Replaces any saved copy under this id, so the map and the response refer to the same
            // object.
            updateQuestionInQuestionsMap(question);
            cacheQuestions();
        }
    }

    @Override
    public void onMCQQuestionAnswered(long questionId, Set<Long> alternatives) {
        SurveyQuestion question = getQuestionWithQuestionId(questionId);
        if(question != null) {
            for (SurveyQuestionOption option:question.getOptions()) {
                // Every option is set, selected or not, so the id set is the complete new
                // selection; an empty set clears them all.
                option.setSelected(alternatives.contains(option.getId()));
            }
            updateQuestionInQuestionsMap(question);
            cacheQuestions();
        }
    }

    private void updateQuestionInQuestionsMap(SurveyQuestion question) {
        questionsMap.put(question.getId(), question);
    }

    private void cacheQuestions(){
        // The whole map is saved after each answer, not just the question that changed.
        interactor.saveQuestions(context, questionsMap, surveyInfoResponse.getInstanceId());
    }

    private SurveyQuestion getQuestionWithQuestionId(long questionId) {
        if(surveyInfoResponse != null) {
            // Sections without a question list are skipped, and the first question with a matching
            // id is returned.
            for (Section section : surveyInfoResponse.getSectionList()) {
                if (section.getQuestionList() == null)
                    continue;
                for (SurveyQuestion question : section.getQuestionList()) {
                    if (question.getId() == questionId) {
                        return question;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public Map<Long, SurveyQuestion> getSurveyQuestionsMap() {
        // Returns the live map, so changes made by the caller show up here too.
        return this.questionsMap;
    }

    @Override
    public HashSet<Long> getNonAnsweredMandatoryQuestionIds() {
        return nonAnsweredMandatorySet;
    }

    @Override
    public void setNonAnsweredMandatoryQuestionIds(HashSet<Long> nonAnsweredMandatoryQuestionIds) {
        // Takes on the caller's set itself, so later updates and canSubmit work on that object.
        this.nonAnsweredMandatorySet = nonAnsweredMandatoryQuestionIds;
    }
}

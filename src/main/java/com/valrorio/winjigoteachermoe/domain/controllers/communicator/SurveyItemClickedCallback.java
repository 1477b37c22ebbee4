/*
 * Reports a tapped survey with its name, id and whether it is active.
 */
package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

public interface SurveyItemClickedCallback {
    void onSurveyItemClicked(String name, Long surveyId, boolean isActiveSurvey);
}

/*
 * Callbacks that deliver open and closed surveys as two separate lists, plus progress and
 * authorization events.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.surverys.Survey;

import java.util.List;

public interface SurveysListView extends BaseView{
    void showProgress();

    void hideProgress();

    void onSurveysReturned(List<Survey> open_surveys, List<Survey> closed_surveys);

    void unAuthorized();
}

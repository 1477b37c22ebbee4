/*
 * Presenter contract for a paged survey list: fetch the next page, or start again from the first.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.surveys;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

public interface GettingSurveysPresenter extends MainPresenter {
    void getMoreSurveys();
    void reset();
}

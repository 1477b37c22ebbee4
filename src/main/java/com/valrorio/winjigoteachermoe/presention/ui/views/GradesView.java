package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.grade.Grade;
import java.util.ArrayList;

/** A screen that shows the school's grade levels. */
public interface GradesView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void refreshGrades(ArrayList<Grade> grades);
}

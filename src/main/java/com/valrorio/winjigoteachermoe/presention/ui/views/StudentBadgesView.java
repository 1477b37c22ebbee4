package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.badges.StudentBadgesResponse;

/** A student's badges and points in a course. */
public interface StudentBadgesView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void refreshStudentBadges(StudentBadgesResponse studentBadges);
}

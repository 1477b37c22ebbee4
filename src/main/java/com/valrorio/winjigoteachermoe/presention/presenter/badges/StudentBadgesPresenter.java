package com.valrorio.winjigoteachermoe.presention.presenter.badges;

import android.content.Context;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** Loads a student's badges in a course. */
public interface StudentBadgesPresenter extends MainPresenter {
    void getStudentBadges(Context context, int studentId, int courseId);
}

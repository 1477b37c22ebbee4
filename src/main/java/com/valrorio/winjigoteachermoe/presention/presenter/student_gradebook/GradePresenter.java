package com.valrorio.winjigoteachermoe.presention.presenter.student_gradebook;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** One student's grades in a round. */
public interface GradePresenter extends MainPresenter {
    void getGrades(int courseId, int userId);
}

package com.valrorio.winjigoteachermoe.presention.presenter.gradebook;

import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBookSaveRequest;
import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** The gradebook screens' presenter: periods, paged grades and saving. */
public interface GradeBookPresenter extends MainPresenter {
    void getGradeBook(long roundId, String gradingPeriodId, int pageNumber);

    void getGradeBookMore(long roundId, String gradingPeriodId, int pageNumber);

    void saveGradeBook(GradeBookSaveRequest gradeBookSaveRequest);

    void getGradingPeriods(long roundId);
}

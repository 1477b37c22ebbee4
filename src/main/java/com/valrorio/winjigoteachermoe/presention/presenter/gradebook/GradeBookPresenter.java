package com.valrorio.winjigoteachermoe.presention.presenter.gradebook;

import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBookSaveRequest;
import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** The gradebook screens' presenter: periods, paged grades and saving. */
public interface GradeBookPresenter extends MainPresenter {
    void getGradeBook(long roundId, String gradingPeriodId, int pageNumber);

    void getGradeBookMore(long roundId, String gradingPeriodId, int pageNumber);

    void saveGradeBook(GradeBookSaveRequest gradeBookSaveRequest);

    void getGradingPeriods(long roundId);

    // The mobile gradebook (Kotlin, which doesn't widen) passes the round id as an Int.
    default void getGradeBook(int roundId, String gradingPeriodId, int pageNumber) {
        getGradeBook((long) roundId, gradingPeriodId, pageNumber);
    }

    default void getGradeBookMore(int roundId, String gradingPeriodId, int pageNumber) {
        getGradeBookMore((long) roundId, gradingPeriodId, pageNumber);
    }

    default void getGradingPeriods(int roundId) {
        getGradingPeriods((long) roundId);
    }
}

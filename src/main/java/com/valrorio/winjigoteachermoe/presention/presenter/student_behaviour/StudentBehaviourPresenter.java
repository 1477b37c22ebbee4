/*
 * Records are fetched with skip and take, so each call gets a window of the list.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.student_behaviour;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** Loads a student's behaviour records. */
public interface StudentBehaviourPresenter extends MainPresenter {
    void getBehaviors(long studentId, int skip, int take);
}

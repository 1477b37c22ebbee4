/*
 * A single call with no arguments, beside the inherited lifecycle hooks.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.grade;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** The school's grade levels. */
public interface GradePresenter extends MainPresenter {
    void getGrades();
}

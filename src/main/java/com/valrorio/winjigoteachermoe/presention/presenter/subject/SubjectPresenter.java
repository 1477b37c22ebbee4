/*
 * One call with no arguments, beside the inherited lifecycle hooks.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.subject;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** The school's subjects. */
public interface SubjectPresenter extends MainPresenter {
    void getSubjects();
}

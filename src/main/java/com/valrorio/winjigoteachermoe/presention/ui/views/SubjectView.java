/*
 * Loading subjects yields an ArrayList of Subject, progress toggles, unAuthorized, and BaseView's
 * error callbacks with retry listeners.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.subject.Subject;
import java.util.ArrayList;

/** A screen that shows the school's subjects. */
public interface SubjectView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void refreshSubjects(ArrayList<Subject> subjects);
}

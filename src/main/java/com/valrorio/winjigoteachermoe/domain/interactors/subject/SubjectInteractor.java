/*
 * Declares one fetch of the subject list that needs nothing beyond a Context; the list comes back
 * through refreshSubjects as an ArrayList of Subject.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.subject;

import android.content.Context;
import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.subject.Subject;
import java.util.ArrayList;

/** The school's subjects. */
public interface SubjectInteractor extends MainInteractor {
    void getSubjects(Context context, CallbackStatesSubject callbackStates);

    interface CallbackStatesSubject extends MainInteractor.CallbackStates {
        void refreshSubjects(ArrayList<Subject> subjects);
    }
}

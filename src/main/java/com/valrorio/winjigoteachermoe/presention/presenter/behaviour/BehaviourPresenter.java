/*
 * A student is looked up by a code string and reasons by an int type. A save goes out as one
 * request body for a list of students.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.behaviour;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.models.behaviour.BehaviourRequest;
import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** Loads behaviour reasons and saves a behaviour for students. */
public interface BehaviourPresenter extends MainPresenter {
    void getBehaviour(Context context, String studentCode);

    void getBehaviourReasons(Context context, int type);

    void addStudentListBehaviour(Context context, BehaviourRequest behaviourRequest);
}

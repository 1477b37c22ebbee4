/*
 * Loads the timetable from a single request body that carries its parameters, with no Context
 * passed.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.timetable;

import com.valrorio.winjigoteachermoe.domain.models.timetable.TimeTableRequestBody;
import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

public interface TimetablePresenter extends MainPresenter {
    void getTimetable(TimeTableRequestBody timeTableRequestBody);
}

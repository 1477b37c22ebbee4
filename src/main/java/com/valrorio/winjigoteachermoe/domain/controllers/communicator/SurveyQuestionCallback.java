/*
 * Parcelable listener told when a survey answer's state changes.
 */
package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

import android.os.Parcelable;

public interface SurveyQuestionCallback extends Parcelable {
    void onAnswerStateChanged();
}

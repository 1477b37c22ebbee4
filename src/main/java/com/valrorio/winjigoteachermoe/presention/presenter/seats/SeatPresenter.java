/*
 * Only one call: the seat arrangement goes in a single save request, with the caller's Context.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.seats;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.models.seats.SeatSaveRequest;
import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** Saves or resets a round's seating chart. */
public interface SeatPresenter extends MainPresenter {
    void saveSeats(Context context, SeatSaveRequest seatSaveRequest);
}

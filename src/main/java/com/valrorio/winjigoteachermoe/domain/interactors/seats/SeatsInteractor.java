package com.valrorio.winjigoteachermoe.domain.interactors.seats;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.seats.SeatSaveRequest;

/** Sends a round's seat positions, or its reset, to the server. */
public interface SeatsInteractor extends MainInteractor {
    interface SeatsCallbackStates extends CallbackStates {
        void onSaveSeatsSuccess();
    }

    void saveSeats(Context context, SeatSaveRequest seatSaveRequest, SeatsCallbackStates callbackStates);
}

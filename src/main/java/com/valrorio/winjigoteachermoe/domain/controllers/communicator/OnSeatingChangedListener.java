package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

import com.valrorio.winjigoteachermoe.presention.ui.layout.BaseViewGroup;

/** Told when a seat is dragged, and when a seat moved (and whether the chart must grow). */
public interface OnSeatingChangedListener {
    void onSeatingChangeStarted(boolean isSeatingChangeStarted);

    void onSeatingChanged(BaseViewGroup.SeatViewHolder seatViewHolder, boolean shouldRefresh);
}

package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

/** Told when the seating chart of a round is to be reset. */
public interface OnResetSeatingChartClick {
    void onResetClick(int roundId);
}

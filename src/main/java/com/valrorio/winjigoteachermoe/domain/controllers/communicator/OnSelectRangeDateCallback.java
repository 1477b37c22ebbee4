package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

import java.util.Date;

/**
 * Gets the dates picked in a date range dialog; a single day comes as start and end alike.
 */
public interface OnSelectRangeDateCallback {
    void onSelectRangeDate(Date startDate, Date endDate);
}

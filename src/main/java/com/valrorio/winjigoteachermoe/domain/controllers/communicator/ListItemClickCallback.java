package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

/** A list row was tapped; the row's item is passed. */
public interface ListItemClickCallback {
    void onListItemClickListener(Object item);
}

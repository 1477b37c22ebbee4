package com.valrorio.winjigoteachermoe.domain.controllers.communicator.gradebook;


/** A tap on a list row, with its item and position. */
public interface OnItemAdapterClicked<T> {
    void onItemAdapterClicked(T item, int position);
}

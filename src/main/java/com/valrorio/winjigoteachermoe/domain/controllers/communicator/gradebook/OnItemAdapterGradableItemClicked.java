package com.valrorio.winjigoteachermoe.domain.controllers.communicator.gradebook;


/** A tap on a gradable item's row, with its category and position. */
public interface OnItemAdapterGradableItemClicked<T> {
    void onItemAdapterClicked(T item, Object gradeCategory, int position);
}

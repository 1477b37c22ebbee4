package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

/** A list item, or its menu, was tapped. */
public interface ListItemMenuCallback<T> {
    void onItemClicked(T item);
}

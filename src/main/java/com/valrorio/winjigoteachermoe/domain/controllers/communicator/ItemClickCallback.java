package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

/** An item was picked. */
public interface ItemClickCallback<T> {
    void onItemClicked(T item);

    /** An item was picked by its position. */
    interface ItemClickByPositionCallback {
        void onItemClicked(int position);
    }
}

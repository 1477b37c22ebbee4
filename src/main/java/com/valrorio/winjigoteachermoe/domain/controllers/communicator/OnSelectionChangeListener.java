package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

/** The number of selected rows changed. */
public interface OnSelectionChangeListener {
    void onSelectionChange(int selectedCount);
}

package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

/** The number of selected rows changed. */
public interface OnSelectionChangeListener extends ListItemClickCallback {
    void onSelectionChange(int selectedCount);

    /** A row's item was tapped; the attendance validation screen overrides it. */
    default void onListItemClickListener(Object item) {
    }
}

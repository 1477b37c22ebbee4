package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

/** An action of a popup menu was picked. */
public interface PopupMenuCallback {
    void onItemMenuClicked(int action);
}

package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

/**
 * The answer to a dialog that asks for a text: the entered text, or that it was cancelled.
 */
public interface DialogInputListener {
    void onPositiveClick(String input);

    void onNegativeClick();
}

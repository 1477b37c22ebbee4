package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

/** The buttons of an input dialog: the positive one hands on the entered text. */
public interface DialogInputListener {
    void onPositiveClick(String input);

    void onNegativeClick();
}

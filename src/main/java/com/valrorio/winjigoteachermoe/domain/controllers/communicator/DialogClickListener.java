/*
 * Reports whether a two-button dialog was answered positively or negatively.
 */
package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

public interface DialogClickListener {

    void onPositiveClick();

    void onNegativeClick();
}

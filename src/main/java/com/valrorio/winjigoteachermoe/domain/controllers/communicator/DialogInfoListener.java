/*
 * Reports that a dialog's OK button was pressed, its only possible answer.
 */
package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

public interface DialogInfoListener {

    void onOKClick();
}

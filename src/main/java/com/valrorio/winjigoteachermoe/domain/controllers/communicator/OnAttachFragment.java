package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

/** A host told by its fragment, once attached, so it can keep a reference to it. */
public interface OnAttachFragment<T> {
    void onAttachFragment(T fragment);
}

package com.valrorio.winjigoteachermoe.domain.interactors.tasks;

/**
 * The result of a background task: its text on success, or that it failed.
 */
public interface TaskCallback {
    void onTaskSuccess(String object);

    void onTaskFailed();
}

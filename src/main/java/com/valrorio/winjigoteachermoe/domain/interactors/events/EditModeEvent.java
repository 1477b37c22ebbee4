package com.valrorio.winjigoteachermoe.domain.interactors.events;

/** Posted when a course tab's selection of students starts (true) or ends (false). */
public class EditModeEvent {
    public final boolean isEditMode;

    public EditModeEvent(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }
}

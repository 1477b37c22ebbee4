package com.valrorio.winjigoteachermoe.domain.interactors.events;

/**
 * Posted by GuideUtils when a user-guide sequence starts (show) or ends (hide), so a screen can
 * show or hide its skip button.
 */
public class HelpScreensSkipButtonEvent {
    private final boolean show;

    public HelpScreensSkipButtonEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}

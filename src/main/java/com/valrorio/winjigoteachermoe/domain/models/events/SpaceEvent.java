package com.valrorio.winjigoteachermoe.domain.models.events;

import com.valrorio.winjigoteachermoe.domain.models.spaces.Space;

/** Posted on the EventBus when a space's details were fetched again. */
public class SpaceEvent {
    private final Space space;

    public SpaceEvent(Space space) {
        this.space = space;
    }

    public Space getSpace() {
        return space;
    }
}

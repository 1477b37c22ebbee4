package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

import com.valrorio.winjigoteachermoe.domain.models.spaces.Space;

/** A space row was tapped, or its join/leave toggle (isJoin: the user is not yet a member). */
public interface SpaceClickCallback {
    void onItemClicked(Space item);

    void onJoinClicked(Space item, boolean isJoin, int pos);
}

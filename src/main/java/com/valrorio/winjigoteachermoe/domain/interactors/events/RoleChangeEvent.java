package com.valrorio.winjigoteachermoe.domain.interactors.events;

/**
 * Posted when the user switches to another role or school, so that screens reload for it.
 */
public class RoleChangeEvent {
}

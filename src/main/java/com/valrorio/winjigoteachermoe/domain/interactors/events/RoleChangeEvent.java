package com.valrorio.winjigoteachermoe.domain.interactors.events;

/** Posted when the user switches role or school: screens that show the role's data reload. */
public class RoleChangeEvent {
}

package com.valrorio.winjigoteachermoe.domain.interactors.events;

/**
 * Posted when the user has read an announcement, so the unread counters can be asked for again.
 */
public class AnnouncementSeenEvent {
}

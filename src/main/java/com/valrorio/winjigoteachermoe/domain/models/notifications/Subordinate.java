package com.valrorio.winjigoteachermoe.domain.models.notifications;

/**
 * A member a notification also concerns (kept as the server sends it; nothing reads it yet).
 */
public class Subordinate {
    private String Id;
    private String Name;
}

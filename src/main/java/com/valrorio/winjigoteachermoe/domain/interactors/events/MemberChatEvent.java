package com.valrorio.winjigoteachermoe.domain.interactors.events;

/** Asks to open a chat with a member. */
public class MemberChatEvent {
    public final String to;
    public final String email;
    public final String profilePictureUrl;

    public MemberChatEvent(String to, String email, String profilePictureUrl) {
        this.to = to;
        this.email = email;
        this.profilePictureUrl = profilePictureUrl;
    }
}

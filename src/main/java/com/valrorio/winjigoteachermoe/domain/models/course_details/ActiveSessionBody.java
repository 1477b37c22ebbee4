package com.valrorio.winjigoteachermoe.domain.models.course_details;

/** Activates a session: its date (UTC text), duration in minutes and id. */
public class ActiveSessionBody {
    private final String Date;
    private final String Duration;
    private final String SessionId;

    public ActiveSessionBody(String date, String duration, String sessionId) {
        this.Date = date;
        this.Duration = duration;
        this.SessionId = sessionId;
    }
}

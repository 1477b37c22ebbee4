package com.valrorio.winjigoteachermoe.domain.models.course_details;

import com.valrorio.winjigoteachermoe.utils.DateUtil;

import java.util.Date;

/** Edits a session's title, date (sent as UTC text, null for none) and duration. */
public class EditSessionBody {
    private final String Title;
    private final String Date;
    private final String Duration;
    private final String SessionId;

    public EditSessionBody(String title, Date date, String duration, String sessionId) {
        this.Title = title;
        this.Date = DateUtil.parseUTCDate(date);
        this.Duration = duration;
        this.SessionId = sessionId;
    }
}

package com.valrorio.winjigoteachermoe.domain.models.attendance;

/** One student's attendance in a round's sessions: the same shape as a session's list. */
public class StudentsAttendanceListResponse extends AttendanceSessionListResponse {
}

/*
 * Carries the class students, options and counts like AttendanceResponse, but with an
 * isAttendanceTaken flag instead of an id.
 */
package com.valrorio.winjigoteachermoe.revamp.model.attendancestudents_response

import com.valrorio.winjigoteachermoe.revamp.model.SisMobileStudentDTO

data class AttendancestudentsResponse(
    val attendanceOptions: List<Any>,
    val isAttendanceTaken: Boolean,
    val numberOfAllSudentInClass: Int,
    val numberOfAttendees: Int,
    val sisMobileStudentDTOs: List<SisMobileStudentDTO>
)

/*
 * Bundles an attendance id and options with class and attendee counts and the list of students.
 */
package com.valrorio.winjigoteachermoe.revamp.model.attendance_response

import com.valrorio.winjigoteachermoe.revamp.model.SisMobileStudentDTO

data class AttendanceResponse(
    val attendanceId: Int,
    val attendanceOptions: List<Any>,
    val numberOfAllSudentInClass: Int,
    val numberOfAttendees: Int,
    val sisMobileStudentDTOs: List<SisMobileStudentDTO>
)

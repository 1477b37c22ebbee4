/*
 * Holds one course's student list with attendance totals, a flag for whether attendance was taken,
 * and untyped attendance options.
 */
package com.valrorio.winjigoteachermoe.revamp.model.students_courseId

import com.valrorio.winjigoteachermoe.revamp.model.SisMobileStudentDTO

data class StudentsCourseIdResponse(
    val attendanceOptions: List<Any>,
    val isAttendanceTaken: Boolean,
    val numberOfAllSudentInClass: Int,
    val numberOfAttendees: Int,
    val sisMobileStudentDTOs: List<SisMobileStudentDTO>
)

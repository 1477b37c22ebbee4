/*
 * One course period's name, room and start time; attendanceType and numberOfStudents default to 0,
 * and numberOfAttendedStudents to null, when omitted.
 */
package com.valrorio.winjigoteachermoe.revamp.model.course_response

data class CoursePeriod(
    val courseName: String,
    val coursePeriodId: Int,
    val homeRoomName: String,
    val isAttendanceTaken: Boolean,
    val roomNo: String,
    val startTime: String,
    val attendanceType: Int=0,
    val numberOfStudents: Int=0,
    val numberOfAttendedStudents: Int? = null
)

/*
 * Holds one attendance row: time, class, room and attendance text, plus an integer status.
 */
package com.valrorio.winjigoteachermoe.revamp.model

data class AttendanceItemModel(
    val id: Int,
    val time: String,
    val className: String,
    val roomInfo: String,
    val attendance: String,
    val attendanceAttendanceStatus: Int
)

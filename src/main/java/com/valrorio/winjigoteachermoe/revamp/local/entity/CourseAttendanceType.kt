/*
 * Room row keyed by course period id, storing its attendance type and an optional request id.
 */
package com.valrorio.winjigoteachermoe.revamp.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "course_attendance_types")
data class CourseAttendanceType(
    @PrimaryKey val coursePeriodId: Int,
    val attendanceType: Int,
    val requestId: String? = null
)

/*
 * Passes each read and write of the per-period attendance rows straight to the DAO and adds no
 * logic of its own; insert and update are suspend calls, so they must run from a coroutine.
 */
package com.valrorio.winjigoteachermoe.revamp.local.repo

import com.valrorio.winjigoteachermoe.revamp.local.dao.CourseAttendanceTypeDao
import com.valrorio.winjigoteachermoe.revamp.local.entity.CourseAttendanceType

/**
 * The attendance state kept per course period (see AttendanceType).
 */
class CourseAttendanceTypeRepository(private val dao: CourseAttendanceTypeDao) {

    fun getAllCourseAttendanceTypes() = dao.getAllCourseAttendanceTypes()

    suspend fun insert(courseAttendanceType: CourseAttendanceType) = dao.insert(courseAttendanceType)

    suspend fun update(courseAttendanceType: CourseAttendanceType) = dao.update(courseAttendanceType)
}

/*
 * Room DAO storing one attendance type per course period. Inserts use IGNORE, so inserting a
 * period that already has a row silently keeps the old row, and changes must go through update.
 */
package com.valrorio.winjigoteachermoe.revamp.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.valrorio.winjigoteachermoe.revamp.local.entity.CourseAttendanceType

import kotlinx.coroutines.flow.Flow

@Dao
interface CourseAttendanceTypeDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(courseAttendanceType: CourseAttendanceType)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(courseAttendanceTypes: List<CourseAttendanceType>)

    @Update
    suspend fun update(courseAttendanceType: CourseAttendanceType)

    /**
     * Returns null when the period has no stored row. The primary key allows at most one match.
     */
    @Query("SELECT * FROM course_attendance_types WHERE coursePeriodId = :coursePeriodId LIMIT 1")
    suspend fun getCourseAttendanceType(coursePeriodId: Int): CourseAttendanceType?

    @Query("DELETE FROM course_attendance_types WHERE coursePeriodId = :coursePeriodId")
    suspend fun deleteByCoursePeriodId(coursePeriodId: Int)

    /**
     * Emits the whole table again whenever it changes.
     */
    @Query("SELECT * FROM course_attendance_types")
    fun getAllCourseAttendanceTypes(): Flow<List<CourseAttendanceType>>
}

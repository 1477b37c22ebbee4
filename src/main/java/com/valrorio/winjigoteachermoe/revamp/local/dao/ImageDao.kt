/*
 * Room DAO for stored images grouped by course period. Reads come as a Flow that emits again when
 * the table changes. Inserts use REPLACE, so an entity whose id already exists replaces that row,
 * while id 0 lets Room generate a new key.
 */
package com.valrorio.winjigoteachermoe.revamp.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.valrorio.winjigoteachermoe.revamp.local.entity.ImageEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface ImageDao {
    @Query("SELECT * FROM images_table WHERE course_period_id = :coursePeriodId")
    fun getImagesByCoursePeriodId(coursePeriodId: Int): Flow<List<ImageEntity>>

    @Query("DELETE FROM images_table WHERE id = :imageId")
    suspend fun deleteImageById(imageId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertImages(images: List<ImageEntity>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertImage(image: ImageEntity)

    @Query("DELETE FROM images_table WHERE course_period_id = :coursePeriodId")
    suspend fun clearByCoursePeriodId(coursePeriodId: Int)
}

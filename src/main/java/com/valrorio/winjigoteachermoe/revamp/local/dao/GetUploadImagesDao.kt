/*
 * Room DAO caching one JSON string per course period. Insert uses REPLACE, so saving for an
 * existing period overwrites its previous row. The lookup returns null when nothing is cached.
 */
package com.valrorio.winjigoteachermoe.revamp.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.valrorio.winjigoteachermoe.revamp.local.entity.GetUploadImages

@Dao
interface GetUploadImagesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataUploadImages(entity: GetUploadImages)

    /**
     * Matches by coursePeriodId and changes nothing if no row exists.
     */
    @Update
    suspend fun updateDataUploadImages(entity: GetUploadImages)

    @Query("SELECT * FROM get_upload_images WHERE coursePeriodId = :coursePeriodId LIMIT 1")
    suspend fun getDataByCoursePeriodId(coursePeriodId: Int): GetUploadImages?

    @Query("DELETE FROM get_upload_images WHERE coursePeriodId = :coursePeriodId")
    suspend fun deleteByCoursePeriodId(coursePeriodId: Int)
}

package com.valrorio.winjigoteachermoe.revamp.local.repo

import com.valrorio.winjigoteachermoe.revamp.local.dao.GetUploadImagesDao
import com.valrorio.winjigoteachermoe.revamp.local.entity.GetUploadImages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The recognition result stored for each course period, as the server's JSON.
 */
class GetUploadImagesRepository(private val dao: GetUploadImagesDao) {

    suspend fun insertDataUploadImages(entity: GetUploadImages) = dao.insertDataUploadImages(entity)

    suspend fun updateDataUploadImages(entity: GetUploadImages) = dao.updateDataUploadImages(entity)

    suspend fun deleteByCoursePeriodId(coursePeriodId: Int) = dao.deleteByCoursePeriodId(coursePeriodId)

    /** Emits the stored row of the period, null when there is none. */
    fun getImageByCoursePeriodId(coursePeriodId: Int): Flow<GetUploadImages?> =
        flow { emit(dao.getDataByCoursePeriodId(coursePeriodId)) }
}

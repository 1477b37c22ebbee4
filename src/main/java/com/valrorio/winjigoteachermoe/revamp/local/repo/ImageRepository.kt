/*
 * Forwards every call to ImageDao unchanged. Photos are added one at a time or as a list, removed
 * by their id, or all dropped for a course period at once. The writes suspend, so they run in a
 * coroutine.
 */
package com.valrorio.winjigoteachermoe.revamp.local.repo

import com.valrorio.winjigoteachermoe.revamp.local.dao.ImageDao
import com.valrorio.winjigoteachermoe.revamp.local.entity.ImageEntity

/**
 * The class photos taken for each course period, kept until the attendance is saved.
 */
class ImageRepository(private val dao: ImageDao) {

    fun getImagesByCoursePeriodId(coursePeriodId: Int) = dao.getImagesByCoursePeriodId(coursePeriodId)

    suspend fun insertImage(image: ImageEntity) = dao.insertImage(image)

    suspend fun insertImages(images: List<ImageEntity>) = dao.insertImages(images)

    suspend fun deleteImageById(imageId: Int) = dao.deleteImageById(imageId)

    suspend fun clearByCoursePeriodId(coursePeriodId: Int) = dao.clearByCoursePeriodId(coursePeriodId)
}

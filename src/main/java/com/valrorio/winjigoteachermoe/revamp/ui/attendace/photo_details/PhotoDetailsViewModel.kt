/*
 * Exposes the images stored for one course period as a StateFlow that starts as an empty list.
 * loadImagesByCoursePeriodId launches a coroutine in viewModelScope that collects the repository
 * flow and writes each emitted list into _images, which images publishes read-only.
 */
package com.valrorio.winjigoteachermoe.revamp.ui.attendace.photo_details

import androidx.lifecycle.viewModelScope
import com.valrorio.winjigoteachermoe.revamp.base.BaseViewModel
import com.valrorio.winjigoteachermoe.revamp.local.AppDatabase
import com.valrorio.winjigoteachermoe.revamp.local.entity.ImageEntity
import com.valrorio.winjigoteachermoe.revamp.local.repo.ImageRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PhotoDetailsViewModel(
    private val imageRepository: ImageRepository = ImageRepository(AppDatabase.getInstance().imageDao())
) : BaseViewModel() {

    private val _images = MutableStateFlow<List<ImageEntity>>(emptyList())
    val images: StateFlow<List<ImageEntity>> = _images

    /**
     * Returns the launched Job so the caller can cancel this collection; otherwise it runs until
     * viewModelScope is cancelled.
     */
    fun loadImagesByCoursePeriodId(coursePeriodId: Int): Job {
        return viewModelScope.launch {
            imageRepository.getImagesByCoursePeriodId(coursePeriodId)
                .collectLatest {
                    _images.value = it
                }
        }

    }
}

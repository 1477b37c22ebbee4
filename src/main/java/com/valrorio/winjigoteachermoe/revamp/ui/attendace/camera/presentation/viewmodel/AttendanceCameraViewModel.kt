/*
 * Links an attendance camera screen to an image upload and to local storage of images and course
 * attendance types. An upload runs the use case's flow and copies each state it emits into one
 * StateFlow, which starts as Loading with Idle progress. Stored images for a course period are
 * collected from the repository into a second StateFlow. Inserts and deletes start coroutines in
 * viewModelScope, so they are cancelled once the view model is cleared.
 */
package com.valrorio.winjigoteachermoe.revamp.ui.attendace.camera.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.valrorio.winjigoteachermoe.revamp.base.BaseViewModel
import com.valrorio.winjigoteachermoe.revamp.local.AppDatabase
import com.valrorio.winjigoteachermoe.revamp.local.entity.CourseAttendanceType
import com.valrorio.winjigoteachermoe.revamp.local.entity.ImageEntity
import com.valrorio.winjigoteachermoe.revamp.local.repo.CourseAttendanceTypeRepository
import com.valrorio.winjigoteachermoe.revamp.local.repo.ImageRepository
import com.valrorio.winjigoteachermoe.revamp.model.UploadAttendanceResponse
import com.valrorio.winjigoteachermoe.revamp.network.helper.DataState
import com.valrorio.winjigoteachermoe.revamp.network.helper.ProgressBarState
import com.valrorio.winjigoteachermoe.revamp.network.usecase.UploadAttendanceMultipartImageUseCase

import okhttp3.RequestBody

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AttendanceCameraViewModel(
    private val uploadAttendanceMultipartImageUseCase: UploadAttendanceMultipartImageUseCase = UploadAttendanceMultipartImageUseCase(),
    private val imageRepository: ImageRepository = ImageRepository(AppDatabase.getInstance().imageDao())
) : BaseViewModel() {

    /**
     * Holds only the latest upload state, so the Idle value tells observers that no upload has
     * emitted yet.
     */
    private val _uploadAttendanceImageStateFlow: MutableStateFlow<DataState<UploadAttendanceResponse>> =
        MutableStateFlow(DataState.Loading(ProgressBarState.Idle))

    fun uploadAttendanceImageResponseStateFlow(): StateFlow<DataState<UploadAttendanceResponse>> =
        _uploadAttendanceImageStateFlow

    fun uploadAttendanceImageUseCase(
        courseId: String,
        date: String,
        isEof: Boolean,
        fileName: String,
        requestId: String?,
        body: RequestBody
    ) {

    }

    fun uploadAttendanceMultipartImageUseCase(
        courseId: String,
        date: String,
        isEof: Boolean,
        fileName: String,
        requestId: String?,
        filePath: String
    ) {
        // Each call starts its own collection, and every collection writes into the same state
        // flow, so with overlapping uploads the latest emission from any of them wins.
        uploadAttendanceMultipartImageUseCase.execute(
            courseId,
            date,
            isEof,
            fileName,
            requestId,
            filePath
        )
            .onEach { state ->
                when (state) {
                    is DataState.Success -> {
                        // Rebuilds each state rather than passing it on: Success keeps its data,
                        // Error its exception and message, and Loading its progress state.
                        _uploadAttendanceImageStateFlow.value =
                            DataState.Success(state.data)
                    }

                    is DataState.Error -> {
                        _uploadAttendanceImageStateFlow.value =
                            DataState.Error(state.exception, state.message)
                    }

                    is DataState.Loading -> {
                        _uploadAttendanceImageStateFlow.value =
                            DataState.Loading(state.progressBarState)
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Stays an empty list until loadImagesByCoursePeriodId collects its first emission.
     */
    private val _images = MutableStateFlow<List<ImageEntity>>(emptyList())
    val images: StateFlow<List<ImageEntity>> = _images

    /**
     * Keeps collecting for as long as viewModelScope lives and replaces the whole list on every
     * emission; the returned Job lets a caller cancel it.
     */
    fun loadImagesByCoursePeriodId(coursePeriodId: Int) = viewModelScope.launch {
        imageRepository.getImagesByCoursePeriodId(coursePeriodId).collect { imageList ->
            _images.value = imageList
        }
    }

    /**
     * Starts the write and returns its Job at once, without waiting for the insert to finish.
     */
    fun insertImage(image: ImageEntity) = viewModelScope.launch {
        imageRepository.insertImage(image)
    }

    fun insertImages(images: List<ImageEntity>) = viewModelScope.launch {
        imageRepository.insertImages(images)
    }

    fun deleteImageById(imageId: Int) = viewModelScope.launch {
        imageRepository.deleteImageById(imageId)
    }

    /**
     * Lazy, so the database DAO is looked up only on the first insertCourseAttendanceType call.
     */
    private val courseAttendanceTypeRepository by lazy {
        CourseAttendanceTypeRepository(AppDatabase.getInstance().courseAttendanceTypeDao())
    }

    fun insertCourseAttendanceType(courseAttendanceType: CourseAttendanceType) =
        viewModelScope.launch {
            courseAttendanceTypeRepository.insert(courseAttendanceType)
        }

}

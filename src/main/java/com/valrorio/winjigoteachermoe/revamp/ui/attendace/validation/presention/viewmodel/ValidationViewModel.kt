/*
 * Connects the attendance validation screen to network use cases and local database repositories.
 * Each network call (token request, mobile login, attendance save, download URL lookup) collects a
 * use case's DataState flow in viewModelScope. It copies every Success, Error or Loading emission
 * into a private MutableStateFlow, which a getter exposes read-only. Database writes each launch
 * one coroutine. Loads keep collecting a repository flow into a public StateFlow. Every DataState
 * flow starts as Loading with ProgressBarState.Idle, which is the value observers see until the
 * matching call runs.
 */
package com.valrorio.winjigoteachermoe.revamp.ui.attendace.validation.presention.viewmodel

import androidx.lifecycle.viewModelScope
import com.valrorio.winjigoteachermoe.revamp.base.BaseViewModel
import com.valrorio.winjigoteachermoe.revamp.local.AppDatabase
import com.valrorio.winjigoteachermoe.revamp.local.entity.CourseAttendanceType
import com.valrorio.winjigoteachermoe.revamp.local.entity.GetUploadImages
import com.valrorio.winjigoteachermoe.revamp.local.entity.ImageEntity
import com.valrorio.winjigoteachermoe.revamp.local.repo.CourseAttendanceTypeRepository
import com.valrorio.winjigoteachermoe.revamp.local.repo.GetUploadImagesRepository
import com.valrorio.winjigoteachermoe.revamp.local.repo.ImageRepository
import com.valrorio.winjigoteachermoe.revamp.model.StudentAttendanceRequest
import com.valrorio.winjigoteachermoe.revamp.model.UploadAttendanceResponse
import com.valrorio.winjigoteachermoe.revamp.model.attendance_response.AttendanceResponse
import com.valrorio.winjigoteachermoe.revamp.model.getDownloadFileUrls.BlobKeysResponse
import com.valrorio.winjigoteachermoe.revamp.model.getDownloadFileUrls.FileKey
import com.valrorio.winjigoteachermoe.revamp.model.token.AccessToken
import com.valrorio.winjigoteachermoe.revamp.model.token.CredentialsRequest
import com.valrorio.winjigoteachermoe.revamp.model.token_mobile.ContainerClassRequest
import com.valrorio.winjigoteachermoe.revamp.network.helper.DataState
import com.valrorio.winjigoteachermoe.revamp.network.helper.ProgressBarState
import com.valrorio.winjigoteachermoe.revamp.network.usecase.AccessTokenAttendanceUseCase
import com.valrorio.winjigoteachermoe.revamp.network.usecase.AuthenticationLoginMobileSisUseCase
import com.valrorio.winjigoteachermoe.revamp.network.usecase.GetDownloadFileUrlsUseCase
import com.valrorio.winjigoteachermoe.revamp.network.usecase.SaveAttendanceUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The defaults build the save and download use cases and an image repository over the AppDatabase
 * singleton's image DAO, so the view model can be created with no arguments or be given
 * replacements.
 */
class ValidationViewModel(
    private val saveAttendanceUseCase: SaveAttendanceUseCase = SaveAttendanceUseCase(),
    private val getDownloadFileUrlsUseCase: GetDownloadFileUrlsUseCase = GetDownloadFileUrlsUseCase(),
    private val imageRepository: ImageRepository = ImageRepository(AppDatabase.getInstance().imageDao())
) : BaseViewModel() {

    private val _uploadAttendanceImageStateFlow =
        MutableStateFlow<DataState<UploadAttendanceResponse>>(
            DataState.Loading(
                ProgressBarState.Idle
            )
        )

    /**
     * Starts as Loading(Idle) before any save has been started, then follows each state emitted by
     * submitAllStudents.
     */
    private val _submitAllStudentsState =
        MutableStateFlow<DataState<AttendanceResponse>>(DataState.Loading(ProgressBarState.Idle))

    private val _getDownloadFileUrlsState =
        MutableStateFlow<DataState<BlobKeysResponse>>(DataState.Loading(ProgressBarState.Idle))





    fun uploadAttendanceImageResponseStateFlow(): StateFlow<DataState<UploadAttendanceResponse>> {
        return _uploadAttendanceImageStateFlow
    }


    // Save attendance
    fun submitAllStudentsStateFlow(): StateFlow<DataState<AttendanceResponse>> = _submitAllStudentsState

    // Get download file urls
    fun getDownloadFileUrlsStateFlow(): StateFlow<DataState<BlobKeysResponse>> = _getDownloadFileUrlsState







    // Image

    fun clearByCoursePeriodId(coursePeriodId: Int) = viewModelScope.launch {
        // The delete runs in its own coroutine, and the returned Job lets a caller wait for it or
        // cancel it.
        imageRepository.clearByCoursePeriodId(coursePeriodId)
    }

    // Image
    private val _images = MutableStateFlow<List<ImageEntity>>(emptyList())
    val images: StateFlow<List<ImageEntity>> = _images

    /**
     * Each call starts a collection that keeps replacing images with the repository's latest list
     * for that id. collectLatest cancels unfinished handling of an older list when a newer one
     * arrives. Collection ends only when the flow completes or viewModelScope is cancelled, so a
     * second call adds another collector writing to the same flow.
     */
    fun loadImagesByCoursePeriodId(coursePeriodId: Int) = viewModelScope.launch {
        imageRepository.getImagesByCoursePeriodId(coursePeriodId)
            .collectLatest { images ->
                _images.value = images
            }
    }


    /**
     * Created on first use, so the DAO is fetched only when an attendance type is first inserted
     * or updated.
     */
    private val courseAttendanceTypeRepository by lazy {
        CourseAttendanceTypeRepository(AppDatabase.getInstance().courseAttendanceTypeDao())
    }

    /**
     * Update and insert return their launched Jobs, so a caller that needs an insert to finish
     * before an update can join the first Job.
     */
    fun updateCourseAttendanceType(
        courseAttendanceType: CourseAttendanceType
    ) = viewModelScope.launch {
        courseAttendanceTypeRepository.update(
            courseAttendanceType
        )
    }

    fun insertCourseAttendanceType(
        courseAttendanceType: CourseAttendanceType
    ) = viewModelScope.launch {
        courseAttendanceTypeRepository.insert(
            courseAttendanceType
        )
    }



    /**
     * Built lazily, on the first token request.
     */
    private val accessTokenAttendanceUseCase by lazy { AccessTokenAttendanceUseCase() }
    private val _accessTokenResponseStateFlow = MutableStateFlow<DataState<AccessToken>>(
        DataState.Loading(ProgressBarState.Idle)
    )

    fun accessTokenResponseStateFlow(): StateFlow<DataState<AccessToken>> {
        return _accessTokenResponseStateFlow
    }

    /**
     * Inside this function, accessTokenAttendanceUseCase refers to the lazy property, not to the
     * function itself. Each emission is rebuilt as the same DataState case. For example, emissions
     * Loading(p) then Success(token) move the flow from Loading(Idle) to Loading(p) to
     * Success(token). Every call adds another collector in viewModelScope.
     */
    fun accessTokenAttendanceUseCase(credentialsRequest: CredentialsRequest) {
        accessTokenAttendanceUseCase.execute(
            credentialsRequest
        ).onEach { dataState ->
            when (dataState) {
                is DataState.Success -> {
                    _accessTokenResponseStateFlow.value = DataState.Success(dataState.data)
                }

                is DataState.Error -> {
                    _accessTokenResponseStateFlow.value =
                        DataState.Error(dataState.exception, dataState.message)
                }

                is DataState.Loading -> {
                    _accessTokenResponseStateFlow.value =
                        DataState.Loading(dataState.progressBarState)
                }

            }
        }.launchIn(viewModelScope)
    }




    /**
     * Built lazily, on the first mobile login.
     */
    private val authenticationLoginMobileSisUseCase by lazy { AuthenticationLoginMobileSisUseCase() }
    private val _authenticationLoginMobileSisStateFlow = MutableStateFlow<DataState<AccessToken>>(
        DataState.Loading(ProgressBarState.Idle)
    )

    fun authenticationLoginMobileResponseStateFlow(): StateFlow<DataState<AccessToken>> {
        return _authenticationLoginMobileSisStateFlow
    }

    /**
     * Kotlin picks this overload when the argument is a ContainerClassRequest. Despite the shared
     * name, it runs the mobile login use case and writes to the login state flow, not to the
     * access token flow.
     */
    fun accessTokenAttendanceUseCase(credentialsRequest: ContainerClassRequest) {
        authenticationLoginMobileSisUseCase.execute(
            credentialsRequest
        ).onEach { dataState ->
            when (dataState) {
                is DataState.Success -> {
                    _authenticationLoginMobileSisStateFlow.value =
                        DataState.Success(dataState.data)
                }

                is DataState.Error -> {
                    _authenticationLoginMobileSisStateFlow.value =
                        DataState.Error(dataState.exception, dataState.message)
                }

                is DataState.Loading -> {
                    _authenticationLoginMobileSisStateFlow.value =
                        DataState.Loading(dataState.progressBarState)
                }

            }
        }.launchIn(viewModelScope)
    }




    /**
     * Sends studentAttendanceRequest for the course period id and date, both passed as strings.
     * Progress and the result reach observers through submitAllStudentsStateFlow.
     */
    fun submitAllStudents(
        coursePeriodId: String,
        date: String,
        studentAttendanceRequest: StudentAttendanceRequest
    ) {
        saveAttendanceUseCase.execute(coursePeriodId, date, studentAttendanceRequest).onEach {
            when (it) {
                is DataState.Success -> {
                    _submitAllStudentsState.value = DataState.Success(it.data)
                }

                is DataState.Error -> {
                    _submitAllStudentsState.value = DataState.Error(it.exception, it.message)
                }

                is DataState.Loading -> {
                    _submitAllStudentsState.value = DataState.Loading(it.progressBarState)
                }
            }
        }.launchIn(viewModelScope)
    }




    /**
     * Lazily wraps the upload-images DAO from the same database singleton.
     */
    private val getUploadImagesRepository by lazy {
        GetUploadImagesRepository(
            AppDatabase.getInstance().getUploadImagesDao()
        )
    }

    /**
     * Unlike clearByCoursePeriodId, this returns Unit, so callers cannot wait for the delete to
     * finish.
     */
    fun deleteByCoursePeriodId(coursePeriodId: Int) {
        viewModelScope.launch {
            getUploadImagesRepository.deleteByCoursePeriodId(coursePeriodId)
        }
    }

    // GetUploadImages
    private val _imageData = MutableStateFlow<GetUploadImages?>(null)
    /**
     * Holds null until the first emission collected by loadImageByCoursePeriodId.
     */
    val imageData: StateFlow<GetUploadImages?> = _imageData

    /**
     * Uses collect rather than collectLatest, so every emission is stored in order. Repeat calls
     * add collectors, as with the image list loader.
     */
    fun loadImageByCoursePeriodId(coursePeriodId: Int) {
        viewModelScope.launch {
            getUploadImagesRepository.getImageByCoursePeriodId(coursePeriodId)
                .collect { images ->
                    _imageData.value = images
                }
        }
    }

    /**
     * Returns the launched Job, so a caller can wait for the update.
     */
    fun updateDataUploadImages(entity: GetUploadImages) = viewModelScope.launch {
        getUploadImagesRepository.updateDataUploadImages(entity)
    }




    /**
     * fileKeys and isEofL pass unchanged to the use case, and the keys response or error is
     * published through getDownloadFileUrlsStateFlow.
     */
    fun getDownloadFileUrls(fileKeys: List<FileKey>, isEofL: Boolean) {
        getDownloadFileUrlsUseCase.execute(fileKeys, isEofL).onEach {
            when (it) {
                is DataState.Success -> {
                    _getDownloadFileUrlsState.value = DataState.Success(it.data)
                }

                is DataState.Error -> {
                    _getDownloadFileUrlsState.value = DataState.Error(it.exception, it.message)
                }

                is DataState.Loading -> {
                    _getDownloadFileUrlsState.value = DataState.Loading(it.progressBarState)
                }
            }
        }.launchIn(viewModelScope)
    }
}

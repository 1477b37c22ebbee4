/*
 * Backs the attendance screens by running network use cases for an access token, a mobile login,
 * the courses of a day, the students of a course and uploaded attendance images, mirroring each
 * use case's Success, Error and Loading states into its own StateFlow for the UI. Course periods
 * for the selected day are not published raw: they are stored, merged with the attendance types
 * kept in the local database, sorted by start time and only then published. Periods whose stored
 * type is WAITING trigger an image lookup. A non-empty result marks the period RETRIEVED and
 * caches the response locally, which can feed back into the next merge. A loop can repeat that
 * merge every minute until it is stopped or the view model is cleared.
 */
package com.valrorio.winjigoteachermoe.revamp.ui.attendace.home_attendance.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.valrorio.winjigoteachermoe.revamp.base.BaseViewModel
import com.valrorio.winjigoteachermoe.revamp.local.AppDatabase
import com.valrorio.winjigoteachermoe.revamp.local.entity.CourseAttendanceType
import com.valrorio.winjigoteachermoe.revamp.local.entity.GetUploadImages as GetUploadImagesEntity
import com.valrorio.winjigoteachermoe.revamp.local.repo.CourseAttendanceTypeRepository
import com.valrorio.winjigoteachermoe.revamp.local.repo.GetUploadImagesRepository
import com.valrorio.winjigoteachermoe.revamp.model.course_response.CoursePeriod
import com.valrorio.winjigoteachermoe.revamp.model.course_response.CourseResponse
import com.valrorio.winjigoteachermoe.revamp.model.get_upload_images.GetUploadImages
import com.valrorio.winjigoteachermoe.revamp.model.students_courseId.StudentsCourseIdResponse
import com.valrorio.winjigoteachermoe.revamp.model.token.AccessToken
import com.valrorio.winjigoteachermoe.revamp.model.token.CredentialsRequest
import com.valrorio.winjigoteachermoe.revamp.model.token_mobile.ContainerClassRequest
import com.valrorio.winjigoteachermoe.revamp.network.helper.DataState
import com.valrorio.winjigoteachermoe.revamp.network.helper.ProgressBarState
import com.valrorio.winjigoteachermoe.revamp.network.usecase.AccessTokenAttendanceUseCase
import com.valrorio.winjigoteachermoe.revamp.network.usecase.AuthenticationLoginMobileSisUseCase
import com.valrorio.winjigoteachermoe.revamp.network.usecase.GetCoursesStatusSisUseCase
import com.valrorio.winjigoteachermoe.revamp.network.usecase.GetUploadedAttendanceImagesUseCase
import com.valrorio.winjigoteachermoe.revamp.network.usecase.StudentsByCourseUseCase
import com.valrorio.winjigoteachermoe.revamp.utils.AttendanceType
import com.valrorio.winjigoteachermoe.utils.formatTimestampToDate
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AttendanceViewModel : BaseViewModel() {

    init {
        // Starts collecting the stored attendance types as soon as the view model is built; the
        // returned Job is not kept, so this collector lives as long as viewModelScope.
        getAllCourseAttendanceTypes()
    }

    /**
     * Course periods from the latest successful course fetch, read by every merge pass in
     * processCourseAttendance; null when the response carried no periods.
     */
    internal var toMutableList: List<CoursePeriod>? = ArrayList()

    private val accessTokenAttendanceUseCase: AccessTokenAttendanceUseCase by lazy {
        AccessTokenAttendanceUseCase()
    }
    private val _accessTokenResponseStateFlow: MutableStateFlow<DataState<AccessToken>> =
        MutableStateFlow(DataState.Loading(ProgressBarState.Idle))
    fun accessTokenResponseStateFlow(): StateFlow<DataState<AccessToken>> =
        _accessTokenResponseStateFlow
    /**
     * Each call launches another collector in viewModelScope without cancelling earlier ones, so
     * overlapping calls all write to the same StateFlow in whatever order their states arrive.
     */
    fun accessTokenAttendanceUseCase(credentialsRequest: CredentialsRequest) {
        accessTokenAttendanceUseCase.execute(credentialsRequest).onEach {
            when (it) {
                is DataState.Success -> {
                    _accessTokenResponseStateFlow.value = DataState.Success(it.data)
                }
                is DataState.Error -> {
                    _accessTokenResponseStateFlow.value =
                        DataState.Error(exception = it.exception, message = it.message)
                }
                is DataState.Loading -> {
                    _accessTokenResponseStateFlow.value =
                        DataState.Loading(progressBarState = it.progressBarState)
                }
            }
        }.launchIn(viewModelScope)
    }

    private val authenticationLoginMobileSisUseCase: AuthenticationLoginMobileSisUseCase by lazy {
        AuthenticationLoginMobileSisUseCase()
    }
    private val _authenticationLoginMobileSisStateFlow: MutableStateFlow<DataState<AccessToken>> =
        MutableStateFlow(DataState.Loading(ProgressBarState.Idle))
    fun authenticationLoginMobileResponseStateFlow(): StateFlow<DataState<AccessToken>> =
        _authenticationLoginMobileSisStateFlow
        /**
         * Overload chosen by the ContainerClassRequest argument type; despite the shared name it
         * runs the mobile login use case and writes only to the login StateFlow, using the same
         * mirroring pattern.
         */
        fun accessTokenAttendanceUseCase(credentialsRequest: ContainerClassRequest) {
        authenticationLoginMobileSisUseCase.execute(credentialsRequest).onEach {
            when (it) {
                is DataState.Success -> {
                    _authenticationLoginMobileSisStateFlow.value = DataState.Success(it.data)
                }
                is DataState.Error -> {
                    _authenticationLoginMobileSisStateFlow.value =
                        DataState.Error(exception = it.exception, message = it.message)
                }
                is DataState.Loading -> {
                    _authenticationLoginMobileSisStateFlow.value =
                        DataState.Loading(progressBarState = it.progressBarState)
                }
            }
        }.launchIn(viewModelScope)
    }

    private val getCoursesStatusUseCase: GetCoursesStatusSisUseCase by lazy {
        GetCoursesStatusSisUseCase()
    }
    /**
     * Error and Loading from the course use case are written here directly, but Success is written
     * only after processCourseAttendance has merged and sorted the periods.
     */
    private val _etGetCoursesSisStateFlowResponseStateFlow: MutableStateFlow<DataState<CourseResponse>> =
        MutableStateFlow(DataState.Loading(ProgressBarState.Idle))
    val getCoursesSisStateFlowResponseStateFlow: StateFlow<DataState<CourseResponse>>
        get() = _etGetCoursesSisStateFlowResponseStateFlow


    private var apiJob: Job? = null // To hold the coroutine job
    /**
     * Selected day as epoch millis; it starts on a fixed calendar day set in code, keeps the
     * current time of day from Calendar.getInstance, and is also the date sent with image lookups
     * for WAITING periods.
     */
    private var _timeTableDayDate = Calendar.getInstance().apply {
        set(
            2024,
            Calendar.OCTOBER,
            29
        )
    }.timeInMillis

    private val courseAttendanceTypeRepository: CourseAttendanceTypeRepository by lazy {
        CourseAttendanceTypeRepository(AppDatabase.getInstance().courseAttendanceTypeDao())
    }


    /**
     * Internal, so other code in the module can write it; each new value re-runs the mapping
     * inside the active processCourseAttendance collector.
     */
    internal val _courseAttendanceTypeList =
        MutableStateFlow<List<CourseAttendanceType>>(emptyList())
    private val courseAttendanceTypeList: StateFlow<List<CourseAttendanceType>> get() = _courseAttendanceTypeList

    private fun getAllCourseAttendanceTypes(): Job {
        return viewModelScope.launch {
            // collectLatest replaces the whole list on each repository emission, so the StateFlow
            // holds the most recent snapshot the database flow has emitted.
            courseAttendanceTypeRepository.getAllCourseAttendanceTypes().collectLatest { list ->
                _courseAttendanceTypeList.value = list
            }
        }
    }

    fun updateCourseAttendanceType(courseAttendanceType: CourseAttendanceType) =
        viewModelScope.launch {
            // Fire-and-forget write; if the repository flow emits the change, the collector above
            // updates the list and the merge runs again.
            courseAttendanceTypeRepository.update(courseAttendanceType)
        }

    private val studentsByCourseUseCase: StudentsByCourseUseCase by lazy {
        StudentsByCourseUseCase()
    }
    private val _studentsCourseIdResponseStateFlow: MutableStateFlow<DataState<StudentsCourseIdResponse>> =
        MutableStateFlow(DataState.Loading(ProgressBarState.Idle))
    fun studentsCourseIdResponseStateFlow(): StateFlow<DataState<StudentsCourseIdResponse>> =
        _studentsCourseIdResponseStateFlow

    /**
     * courseId and date go straight to the use case, and each state it emits replaces the previous
     * value.
     */
    fun studentsCourseIdResponseUseCase(courseId: String, date: String) {
        studentsByCourseUseCase.execute(courseId, date).onEach {
            when (it) {
                is DataState.Success -> {
                    _studentsCourseIdResponseStateFlow.value = DataState.Success(it.data)
                }
                is DataState.Error -> {
                    _studentsCourseIdResponseStateFlow.value =
                        DataState.Error(exception = it.exception, message = it.message)
                }
                is DataState.Loading -> {
                    _studentsCourseIdResponseStateFlow.value =
                        DataState.Loading(progressBarState = it.progressBarState)
                }
            }
        }.launchIn(viewModelScope)
    }

    private val getUploadedAttendanceImagesUseCase: GetUploadedAttendanceImagesUseCase by lazy {
        GetUploadedAttendanceImagesUseCase()
    }
    private val _getUploadedAttendanceImagesResponseStateFlow: MutableStateFlow<DataState<GetUploadImages>> =
        MutableStateFlow(DataState.Loading(ProgressBarState.Idle))
    fun getUploadedAttendanceImagesResponseStateFlow(): StateFlow<DataState<GetUploadImages>> =
        _getUploadedAttendanceImagesResponseStateFlow
    private fun uploadedAttendanceImagesResponseStateFlow(
        coursePeriodId: Int,
        date: String,
        requestId: String
    ) {
        // Called only from processWaitingAttendance, with the unescaped request id and the
        // currently selected day.
        getUploadedAttendanceImagesUseCase.execute(coursePeriodId, date, requestId).onEach {
            when (it) {
                is DataState.Success -> {
                    _getUploadedAttendanceImagesResponseStateFlow.value = DataState.Success(it.data)
                    Log.i("TAG", "uploadedAttendanceImagesResponseStateFlow: ${Gson().toJson(it.data)}")
                    // A null or empty student list leaves the local tables untouched, so the
                    // period stays WAITING and is looked up again on the next merge pass.
                    it.data?.sisMobileStudentDTOs?.let { studentDTO ->
                        if (studentDTO.isNotEmpty()) {
                            // Once this update is stored and emitted, the next merge sees
                            // RETRIEVED instead of WAITING and stops firing lookups for this
                            // period.
                            updateCourseAttendanceType(
                                CourseAttendanceType(
                                    coursePeriodId = coursePeriodId,
                                    attendanceType = AttendanceType.RETRIEVED.value
                                )
                            )
                            // Caches the whole response as JSON keyed by the period id; both
                            // writes are launched independently, so the order in which they finish
                            // is not fixed.
                            insertDataUploadImage(
                                GetUploadImagesEntity(
                                    coursePeriodId = coursePeriodId,
                                    jsonData = Gson().toJson(it.data)
                                )
                            )
                        }
                    }
                }
                is DataState.Error -> {
                    _getUploadedAttendanceImagesResponseStateFlow.value =
                        DataState.Error(exception = it.exception, message = it.message)
                }
                is DataState.Loading -> {
                    _getUploadedAttendanceImagesResponseStateFlow.value =
                        DataState.Loading(progressBarState = it.progressBarState)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Reading never fetches; assigning stores the day and immediately starts a course fetch for
     * it, and a successful fetch leads to a merge.
     */
    var selectedTimeTableDayDate: Long
        get() = _timeTableDayDate
        set(value) {
            _timeTableDayDate = value
            getGetCoursesSisStateFlowResponse(formatTimestampToDate(_timeTableDayDate))
        }

    fun getGetCoursesSisStateFlowResponse(date: String) {
        getCoursesStatusUseCase.execute(date).onEach {
            when (it) {
                is DataState.Success -> {
                    toMutableList = ArrayList()
                    // If coursePeriods is null this becomes null, the merge then maps and
                    // publishes nothing, and the StateFlow keeps its last Loading value.
                    toMutableList = it.data?.coursePeriods?.toMutableList()
                    processCourseAttendance()
                }
                is DataState.Error -> {
                    _etGetCoursesSisStateFlowResponseStateFlow.value =
                        DataState.Error(exception = it.exception, message = it.message)
                }
                is DataState.Loading -> {
                    _etGetCoursesSisStateFlowResponseStateFlow.value =
                        DataState.Loading(progressBarState = it.progressBarState)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Job of the merge collector currently running; used only to cancel it when a new merge
     * starts.
     */
    private var processJob: Job? = null

    /**
     * Each call launches a collector in viewModelScope that replaces the one from the previous
     * call. Because the source is a StateFlow, every change to the stored attendance types
     * re-maps the current course periods and publishes them again.
     */
    private fun processCourseAttendance() = viewModelScope.launch {
        // Collecting a StateFlow never completes, so without this cancel every earlier collector
        // would keep running and publishing alongside the new one.
        processJob?.cancel()
        // Stores this launch's own Job so the next call can cancel it.
        processJob = coroutineContext[Job]
        // The first pass runs at once with the current list, and collectLatest drops an unfinished
        // pass whenever a newer list arrives.
        courseAttendanceTypeList.collectLatest { courseAttendances ->
            val updatedCoursePeriods = toMutableList?.map { coursePeriod ->
                val matchingAttendance =
                    courseAttendances.find { attendance -> attendance.coursePeriodId == coursePeriod.coursePeriodId }
                when {
                    // Matching uses the first stored row with the same coursePeriodId.
                    matchingAttendance != null -> {
                        val newAttendanceType = when (matchingAttendance.attendanceType) {
                            AttendanceType.WAITING.value -> {
                                // A side effect inside the map: every pass, whether triggered by a
                                // database change or by the minute loop, fires a fresh image
                                // lookup for each WAITING period while its displayed type stays
                                // WAITING.
                                processWaitingAttendance(
                                    matchingAttendance,
                                    coursePeriod.coursePeriodId
                                )
                                AttendanceType.WAITING.value
                            }
                            else -> {
                                // For any other stored type the server flag wins: a stored
                                // RETRIEVED with isAttendanceTaken true becomes TAKEN, and with
                                // false it stays RETRIEVED.
                                if (coursePeriod.isAttendanceTaken) {
                                    AttendanceType.TAKEN.value
                                } else {
                                    matchingAttendance.attendanceType
                                }
                            }
                        }
                        coursePeriod.copy(attendanceType = newAttendanceType)
                    }
                    else -> {
                        // Periods with no stored row fall back to TAKEN or INITIAL based on the
                        // server flag alone.
                        coursePeriod.copy(
                            attendanceType = if (coursePeriod.isAttendanceTaken) {
                                AttendanceType.TAKEN.value
                            } else {
                                AttendanceType.INITIAL.value
                            }
                        )
                    }
                }
            }

            // Orders periods earliest start first, parsing in the device's default time zone, so
            // 08:30 sorts before 10:15 on the same day; a startTime that does not fit this pattern
            // makes parse throw.
            val sortedCoursePeriods = updatedCoursePeriods?.sortedBy { coursePeriod ->
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val startTime = sdf.parse(coursePeriod.startTime)?.time
                startTime
            }

            // Update the state only once after processing all course periods
            sortedCoursePeriods?.let { updateStateWithCourses(it) }
        }
    }

    private fun processWaitingAttendance(attendance: CourseAttendanceType, coursePeriodId: Int) {
        val requestId = attendance.requestId?.unescapeEquals()
        // The period id round-trips through decodeRequestId, and a plain number comes back
        // unchanged: 1523 becomes "1523" and then 1523 again.
        val periodIdInt = decodeRequestId(coursePeriodId.toString()).toInt()

        Log.d("TAG", "Processing WAITING attendance for requestId: $requestId")
        // A WAITING row with a null requestId triggers no lookup.
        requestId?.let {
            // The date comes from the day selected at the moment of this pass, not from the day
            // the row was stored.
            uploadedAttendanceImagesResponseStateFlow(
                periodIdInt,
                formatTimestampToDate(_timeTableDayDate),
                it
            )
        }
    }

    /**
     * Member extension, so it can be called only inside this class or in a scope that has this
     * view model as a receiver.
     */
    fun String.unescapeEquals(): String {
        return this.replace("\\u003d", "=")
    }

    private fun updateStateWithCourses(updatedCoursePeriods: List<CoursePeriod>) {
        // Wraps the merged list in a new CourseResponse with the second argument set to true,
        // replacing whatever value the StateFlow held.
        _etGetCoursesSisStateFlowResponseStateFlow.value =
            DataState.Success(CourseResponse(updatedCoursePeriods, true))
    }

    fun decodeRequestId(encodedId: String): String {
        // URLDecoder turns %XX escapes into characters and '+' into a space, and it throws
        // IllegalArgumentException on a malformed escape such as %zz.
        val decodedId = URLDecoder.decode(encodedId, StandardCharsets.UTF_8.toString())
        // Any percent signs left after decoding are stripped, so "50%25" decodes to "50%" and is
        // returned as "50".
        return decodedId.replace("%", "")
    }

    private val getUploadImagesRepository: GetUploadImagesRepository by lazy {
        GetUploadImagesRepository(AppDatabase.getInstance().getUploadImagesDao())
    }

    /**
     * Fire-and-forget insert in viewModelScope; the caller gets no result or error back.
     */
    fun insertDataUploadImage(entity: GetUploadImagesEntity) {
        viewModelScope.launch {
            getUploadImagesRepository.insertDataUploadImages(entity)
        }
    }

    /**
     * This loop runs in its own scope on Dispatchers.IO, not viewModelScope, so only stopApiCall
     * or onCleared ends it. processCourseAttendance returns at once, so each one-minute tick
     * starts a collector that replaces the previous one rather than waiting for it.
     */
    fun startApiCallEveryMinute() {
        apiJob?.cancel() // Cancel any existing job before starting a new one
        // Each tick only launches work into viewModelScope, so the IO dispatcher here does no
        // database or network work itself.
        apiJob = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {  // continue looping while the coroutine is active
                processCourseAttendance()
                delay(60000) // Delay for 1 minute (60000 ms)
            }
        }
    }

    /**
     * Stops only the loop; the merge collector held in processJob keeps reacting to database
     * changes until the next merge replaces it or viewModelScope ends.
     */
    fun stopApiCall() = apiJob?.cancel() // Cancel the coroutine when stopping the API call

    override fun onCleared() {
        // The loop's separate scope is not cancelled with viewModelScope, so it has to be
        // cancelled here.
        stopApiCall() // Ensure the job is cancelled when the ViewModel is cleared
        super.onCleared()
    }
}

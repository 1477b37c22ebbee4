/*
 * Shows a course period's stored attendance result so a teacher can review it, change each student
 * and submit it. The saved JSON for the course period comes from the view model and is parsed into
 * studentAttendances, sorted by status and shown in MembersAttendanceAdapter3, while the stored
 * image URLs are swapped in batches for download URLs. Tapping a student opens a bottom sheet that
 * edits that student's status and notes in studentAttendances and then re-sorts the list.
 * Submitting first writes the edited list back to local storage and then sends it to the server.
 * Each network flow shows progress while Loading and, on Error, shows a login dialog or a
 * snackbar.
 */
package com.valrorio.winjigoteachermoe.revamp.ui.attendace.validation.presention

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.valrorio.winjigoteachermoe.Member
import com.valrorio.winjigoteachermoe.MyApplication
import com.valrorio.winjigoteachermoe.R
import com.valrorio.winjigoteachermoe.databinding.ActivityValidationBinding
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.OnSelectionChangeListener
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatus
import com.valrorio.winjigoteachermoe.presention.ui.adapters.StatusesSheetAdapter
import com.valrorio.winjigoteachermoe.revamp.base.BaseActivity
import com.valrorio.winjigoteachermoe.revamp.local.entity.CourseAttendanceType
import com.valrorio.winjigoteachermoe.revamp.local.entity.GetUploadImages as GetUploadImagesEntity
import com.valrorio.winjigoteachermoe.revamp.model.StudentAttendanceRequest
import com.valrorio.winjigoteachermoe.revamp.model.StudentAttendanceWrapper
import com.valrorio.winjigoteachermoe.revamp.model.attendance_response.AttendanceResponse
import com.valrorio.winjigoteachermoe.revamp.model.getDownloadFileUrls.BlobKeysRequest
import com.valrorio.winjigoteachermoe.revamp.model.getDownloadFileUrls.FileKey
import com.valrorio.winjigoteachermoe.revamp.model.getDownloadFileUrls.FileKeyX
import com.valrorio.winjigoteachermoe.revamp.model.get_upload_images.GetUploadImages
import com.valrorio.winjigoteachermoe.revamp.model.get_upload_images.SisMobileStudentDTO
import com.valrorio.winjigoteachermoe.revamp.model.get_upload_images.Unidentified
import com.valrorio.winjigoteachermoe.revamp.model.token.AccessToken
import com.valrorio.winjigoteachermoe.revamp.model.token.Credentials
import com.valrorio.winjigoteachermoe.revamp.model.token.CredentialsRequest
import com.valrorio.winjigoteachermoe.revamp.model.token_mobile.ContainerClassRequest
import com.valrorio.winjigoteachermoe.revamp.model.token_mobile.MobileCredentials
import com.valrorio.winjigoteachermoe.revamp.network.ResponseCodeHandler
import com.valrorio.winjigoteachermoe.revamp.network.helper.DataState
import com.valrorio.winjigoteachermoe.revamp.network.helper.ProgressBarState
import com.valrorio.winjigoteachermoe.revamp.ui.attendace.camera.presentation.adapter.ImagesDemoAdapter
import com.valrorio.winjigoteachermoe.revamp.ui.attendace.photo_details.PhotoDetailsAttendanceActivity
import com.valrorio.winjigoteachermoe.revamp.ui.attendace.validation.presention.adapter.MembersAttendanceAdapter3
import com.valrorio.winjigoteachermoe.revamp.ui.attendace.validation.presention.viewmodel.ValidationViewModel
import com.valrorio.winjigoteachermoe.revamp.utils.AttendanceType
import com.valrorio.winjigoteachermoe.utils.BundleHandler
import com.valrorio.winjigoteachermoe.utils.enableSecureMode
import com.valrorio.winjigoteachermoe.utils.goTo
import com.valrorio.winjigoteachermoe.utils.handleBackPressWithDialog
import com.valrorio.winjigoteachermoe.utils.hide
import com.valrorio.winjigoteachermoe.utils.show
import com.valrorio.winjigoteachermoe.utils.sortedByAttendanceStatus
import com.valrorio.winjigoteachermoe.utils.toolbarDefault
import com.valrorio.winjigoteachermoe.utils.triggerOnBackPressed
import com.shz.imagepicker.imagepicker.model.PickedImage
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ValidationActivity : BaseActivity<ActivityValidationBinding>() {
    private val viewModel: ValidationViewModel by viewModels()
    private lateinit var recyclerView: RecyclerView
    private var statusAdapter: StatusesSheetAdapter? = null
    /**
     * Statuses offered in the bottom sheet, filled by initP with Present, Absent and Late, whose
     * ids are "001", "002" and "003".
     */
    private val attendanceStatuses: MutableList<AttendanceStatus> = ArrayList()
    private var fileKeys: BlobKeysRequest? = null
    lateinit var jsonData: String
    /**
     * The working list behind the member list. Edits change its items in place, while sorting
     * replaces the list, so the adapter is handed the new list through updateData after each sort.
     */
    var studentAttendances: MutableList<SisMobileStudentDTO> = mutableListOf()

    /**
     * A missing extra falls back to "0". The value is later passed through toInt(), so the extra
     * must be a decimal integer string.
     */
    private val coursePeriodId: String by lazy { intent.getStringExtra("coursePeriodId") ?: "0" }
    private val coursePeriodDate: String by
        lazy { intent.getStringExtra("coursePeriodDate") ?: "0" }
    /**
     * True only when the extra equals AttendanceType.TAKEN.valueName. A missing extra gives false,
     * which keeps the screen editable.
     */
    private val isCoursePeriodValidated: Boolean by
        lazy {
            intent.getStringExtra("course_period_validated")?.equals(AttendanceType.TAKEN.valueName) ?: false
        }

    private lateinit var adapter: ImagesDemoAdapter

    override fun onCreateBinding(inflater: LayoutInflater) = ActivityValidationBinding.inflate(inflater)

    /**
     * The result collector is attached before initRV, so it is already listening when a later
     * button press calls submitAllStudents.
     */
    override fun initView() {
        initToolbar()
        initializeImagesList()
        accessTokenResponseStateFlow()
        submitAllStudentsConsumer()
        enableSecureMode()
        initRV()
        setupBackPressHandling()
    }

    /**
     * Asks for download URLs of every student that has a stored url, five keys per request. The
     * next request is sent only after the previous one succeeds. For example, 12 students with
     * urls give chunks of 5, 5 and 2; the boolean flag is true only for the third request, and
     * after the third success listNumber reaches 3 and the URLs are written back.
     */
    fun getDownloadFileUrls() {
        retrieveBlobKeysLocally()
        // return@map null drops students whose url is null before chunking, so the chunks hold
        // only real keys.
        val list = studentAttendances.map { FileKey(it.url ?: (return@map null)) }.filterNotNull().chunked(5)
        var listNumber = 0
        println("what a size " + list.size)
        // With no urls there is nothing to request, and no collector is started.
        if (list.isEmpty()) return
        // Download URLs are requested chunk by chunk; each success requests the next chunk
        viewModel.getDownloadFileUrls(list[listNumber], listNumber == list.size - 1)

        lifecycleScope.launch {
            viewModel.getDownloadFileUrlsStateFlow().flowWithLifecycle(lifecycle).collect {
                when (it) {
                    is DataState.Success -> {
                        it.data?.let {
                            // Results pile up in fileKeysRes in the order the chunks were
                            // requested.
                            fileKeysRes.addAll(it.fileKeys)
                            listNumber++
                            if (listNumber < list.size) {
                                viewModel.getDownloadFileUrls(list[listNumber], listNumber == list.size - 1)
                            } else if (listNumber == list.size) {
                                var keyIndex = 0
                                for (i in studentAttendances.indices) {
                                    if (studentAttendances[i].url == null) continue
                                    studentAttendances[i].url = fileKeysRes[keyIndex++].fileUrl
                                }
                                membersAttendanceAdapter.updateData(studentAttendances)
                            }
                        }
                    }

                    is DataState.Error -> {
                        when (it.exception) {
                            // UNAUTHORIZED asks the user to log in again. FORBIDDEN and every
                            // other error show the same general error snackbar.
                            ResponseCodeHandler.UNAUTHORIZED -> showLoginDialog(applicationContext)
                            ResponseCodeHandler.FORBIDDEN -> showInfoSnackBar(R.string.msg_general_error)
                            else -> showInfoSnackBar(R.string.msg_general_error)
                        }
                    }
                    is DataState.Loading -> {
                        // Any progress state other than Idle shows the progress indicator.
                        if (it.progressBarState == ProgressBarState.Idle) hideProgress() else showProgress()
                    }
                }
            }
        }
    }

    private fun setupBackPressHandling() {
        onBackPressedDispatcher.addCallback(
            this@ValidationActivity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // An unvalidated period may hold unsaved status edits, so leaving asks for
                    // confirmation first. A validated period exits at once.
                    if (!isCoursePeriodValidated) {
                        this@ValidationActivity.handleBackPressWithDialog(
                            this@ValidationActivity,
                            onBackPressedDispatcher,
                            dialogTitle = "",
                            dialogMessage = "Take care! Are you sure you want to cancel your changes?",
                            positiveButtonText = "Yes",
                            negativeButtonText = "No",
                        ) {
                            Toast.makeText(this@ValidationActivity, "Exiting...", Toast.LENGTH_SHORT).show()
                            finish()
                        }
                    } else {
                        Toast.makeText(this@ValidationActivity, "Exiting...", Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }
            },
        )
    }

    private fun initRV() {
        // Starts loading the stored JSON for this course period. collectImageData then reacts to
        // each value the view model emits.
        viewModel.loadImageByCoursePeriodId(coursePeriodId.toInt())
        collectImageData()
        val buttonSubmit = binding.buttonSubmit
        // A validated period is read-only, so the submit button is hidden. Its click listener is
        // still set up in every case.
        if (isCoursePeriodValidated) {
            buttonSubmit.hide()
        } else {
            buttonSubmit.show()
        }
        buttonSubmit.setOnClickListener { submitAllStudentData() }
    }

    /**
     * Parses stored JSON into GetUploadImages with Gson. Malformed JSON makes Gson throw.
     */
    fun deserializeUploadImages(jsonData: String): GetUploadImages {
        val gson = Gson()
        return gson.fromJson(jsonData, GetUploadImages::class.java)
    }

    private fun serializeUploadImages(uploadImages: GetUploadImages): String {
        val gson = Gson()
        return gson.toJson(uploadImages)
    }

    /**
     * On each emission that carries non-null jsonData, the method keeps the raw JSON for the photo
     * preview, parses it, sorts it by status, starts the URL download and rebuilds the adapter.
     * Null emissions are ignored.
     */
    private fun collectImageData() {
        lifecycleScope.launchWhenStarted {
            viewModel.imageData.collect { imageData ->
                imageData?.let { image ->
                    image.jsonData?.let { jsonState ->
                        jsonData = jsonState
                        val uploadImages = deserializeUploadImages(jsonData)
                        // Sorting here sets the row order that showBottomSheet indexes into with
                        // studentPosition.
                        studentAttendances = uploadImages.sisMobileStudentDTOs.sortedByAttendanceStatus().toMutableList()
                        getDownloadFileUrls()
                        setupRecyclerView()
                    }
                }
            }
        }
    }

    /**
     * Creates a new MembersAttendanceAdapter3 over the current studentAttendances each time data
     * arrives, and then fills the status list through initP.
     */
    fun setupRecyclerView() {
        recyclerView = binding.recyclerViewMembers
        membersAttendanceAdapter =
            MembersAttendanceAdapter3(
                this,
                studentAttendances,
                BundleHandler.getInstance().isTakeAttendanceEnabled,
                object : OnSelectionChangeListener {
                    override fun onSelectionChange(numOfSelection: Int) {
                        // Once validated, selecting a row opens no sheet. The count the listener
                        // receives is passed on as the row index into studentAttendances.
                        if (isCoursePeriodValidated) return
                        showBottomSheet(numOfSelection)
                    }

                    override fun onListItemClickListener(item: Any) {
                        if (item is AttendanceStatus) {
                            Log.d("ITEM_CLICK", "Clicked item: ${item.getDisplayName()}")
                        }
                    }
                },
            )

        recyclerView.adapter = membersAttendanceAdapter
        initP()
    }

    /**
     * Download URL results gathered across every chunk of getDownloadFileUrls, read back by index
     * when the last chunk arrives.
     */
    val fileKeysRes: MutableList<FileKeyX> = mutableListOf()

    /**
     * The edited list is saved locally as JSON before the network submit. If the submit fails, the
     * local copy already holds the edits, with the first and third fields of GetUploadImages
     * written as empty lists.
     */
    private fun submitAllStudentData() {
        val getUploadImagesEntity = GetUploadImages(emptyList(), studentAttendances, Unidentified(emptyList()))
        viewModel.updateDataUploadImages(
            GetUploadImagesEntity(coursePeriodId.toInt(), serializeUploadImages(getUploadImagesEntity)),
        )
        viewModel.submitAllStudents(
            coursePeriodId,
            coursePeriodDate,
            StudentAttendanceRequest(StudentAttendanceWrapper(studentAttendances)),
        )
    }

    override fun getSnackBarAnchorView() = binding.root.rootView

    /**
     * Appends the three statuses the sheet shows. Their ids "001" to "003" match the values
     * getAttendanceStatus builds from status ids 1 to 3, which is how the current status gets
     * preselected.
     */
    private fun initP() {
        val present = AttendanceStatus()
        present.setOriginalId("1")
        present.setDisplayName("Present")
        present.setId("001")
        present.setColorId(1)

        val absent = AttendanceStatus()
        absent.setOriginalId("2")
        absent.setDisplayName("Absent")
        absent.setId("002")
        absent.setColorId(2)

        val late = AttendanceStatus()
        late.setOriginalId("3")
        late.setDisplayName("Late")
        late.setId("003")
        late.setColorId(3)

        attendanceStatuses.add(present)
        attendanceStatuses.add(absent)
        attendanceStatuses.add(late)

        println("dddd$attendanceStatuses") // Affiche la liste des éléments
    }

    private lateinit var membersAttendanceAdapter: MembersAttendanceAdapter3

    /**
     * Lists the stored images for this course period. Tapping delete on an image opens its preview
     * instead of removing it.
     */
    private fun initializeImagesList() = with(binding) {
        adapter =
            ImagesDemoAdapter(
                isReadOnlyList = false,
                onClickDelete = { item, _, position -> actionTypeImagePreView(item, position) },
            )
        recyclerImages.adapter = adapter
        lifecycleScope.launchWhenStarted() {
            // The load is started before the collector is launched, so the first list emitted
            // after the load is the one collected.
            viewModel.loadImagesByCoursePeriodId(coursePeriodId.toInt())
            launch { collectImages() }
        }
    }

    /**
     * collectLatest drops work on an older list when a newer one arrives.
     */
    suspend fun collectImages() =
        viewModel.images.flowWithLifecycle(lifecycle).collectLatest {
            // An empty list is skipped, so the adapter keeps showing whatever list it had before.
            if (it.isNotEmpty()) {
                val list =
                    it.map { imageEntity ->
                        PickedImage(
                            base64 = imageEntity.imageBase64,
                            id = imageEntity.id,
                        )
                    }
                adapter.submitList(list)
            }
        }

    /**
     * Opens the photo details screen with the period id, the raw stored JSON and the tapped
     * position as a string. jsonData is lateinit and must already have been set by
     * collectImageData.
     */
    private fun actionTypeImagePreView(item: PickedImage, position: Int) = run {
        goTo(
            PhotoDetailsAttendanceActivity(),
            "coursePeriodId" to coursePeriodId,
            "COURSE_PERIOD_RESULT" to jsonData,
            "IMAGE_POSITION" to position.toString(),
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button goes through the back dispatcher, so it gets the same
        // confirm-or-exit behaviour as the system back key.
        if (item.itemId == android.R.id.home) {
            this.triggerOnBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initToolbar() = with(binding) { this@ValidationActivity.toolbarDefault(includeToolBar.toolbar, "Validate Attendance") }

    /**
     * Opens a sheet for one student row. The chosen status is held in currentStudentNewStatus
     * until Done is pressed, so closing the sheet any other way leaves the student unchanged.
     */
    private fun showBottomSheet(studentPosition: Int) {
        var currentStudentNewStatus: AttendanceStatus? = null
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.sheet_attendance)

        val selectedStudents = membersAttendanceAdapter.getSelectedStudents()
        val recyclerViewAttendance = bottomSheetDialog.findViewById<RecyclerView>(R.id.recyclerViewAttendance)
        val imageViewProfile = bottomSheetDialog.findViewById<CircleImageView>(R.id.imageViewProfile)
        val etCommentText = bottomSheetDialog.findViewById<EditText>(R.id.editTextNotes)
        // Existing notes are prefilled only when both the notes and the EditText exist.
        val studentNotes = studentAttendances[studentPosition].notes
        if (studentNotes != null && etCommentText != null) {
            etCommentText.setText(studentNotes)
        }
        val textViewTitle = bottomSheetDialog.findViewById<TextView>(R.id.textViewTitle)
        // With exactly one selected student, the title uses that student's name. In every other
        // case it uses the name at studentPosition.
        if (selectedStudents.size == 1) {
            imageViewProfile!!.setBorderWidth(1)
            textViewTitle!!.text = selectedStudents[0].studentName
            Glide.with(this)
                .load("")
                .placeholder(R.drawable.empty_person)
                .error(R.drawable.empty_person)
                .dontAnimate()
                .into(imageViewProfile)
        } else {
            imageViewProfile!!.setBorderWidth(1)
            textViewTitle!!.text = studentAttendances[studentPosition].studentName
            Glide.with(this)
                .load("")
                .placeholder(R.drawable.empty_person)
                .error(R.drawable.empty_person)
                .dontAnimate()
                .into(imageViewProfile)
        }
        statusAdapter =
            StatusesSheetAdapter(
                this,
                attendanceStatuses,
            ) {
                // Picking a status only records it. Nothing in studentAttendances changes until
                // Done is pressed.
                currentStudentNewStatus = it as AttendanceStatus
            }
        recyclerViewAttendance!!.adapter = statusAdapter

        val buttonDone = bottomSheetDialog.findViewById<View>(R.id.buttonDone)
        // Done writes the status and the trimmed notes into the row at studentPosition, then
        // re-sorts the list. A student whose status changed may move to another position after
        // this.
        buttonDone!!.setOnClickListener {
            val editText = etCommentText?.text.toString().trim()
            changeStudentStatus(studentPosition, currentStudentNewStatus)
            studentAttendances[studentPosition].notes = editText
            studentAttendances = studentAttendances.sortedByAttendanceStatus().toMutableList()
            membersAttendanceAdapter.updateData(studentAttendances)

            currentStudentNewStatus = null
            bottomSheetDialog.dismiss()
        }

        // Sets the peek height to the full measured height of the sheet, so it opens fully
        // expanded, and makes its container background transparent.
        bottomSheetDialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(
                    R.id.design_bottom_sheet,
                )
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
            val sheetHeight = bottomSheet.height
            behavior.peekHeight = sheetHeight
        }

        // Clears the pending choice whenever the sheet closes, including after Done.
        bottomSheetDialog.setOnDismissListener {
            currentStudentNewStatus = null
        }

        // Marks the student's current status as selected in the sheet's list before the sheet is
        // shown.
        val selectedStatus: AttendanceStatus = getAttendanceStatus(studentAttendances, studentPosition)

        statusAdapter?.setSelectedStatus(selectedStatus)
        bottomSheetDialog.show()
    }

    private fun bottomSheetInit() {
    }

    /**
     * A null choice, when no status was tapped, leaves the row unchanged. A choice named "Late"
     * sets the status name to "LATE" and the status id to 3.
     */
    private fun changeStudentStatus(
        studentPosition: Int,
        currentStudentNewStatus: AttendanceStatus?,
    ) {
        currentStudentNewStatus?.let {
            studentAttendances[studentPosition].attendnaceStatusName = getStatusName(it.displayName)
            studentAttendances[studentPosition].attendnaceStatusId = getStatusId(it.displayName)
        }
    }

    private fun changeStudentStatusOld(
        studentPosition: Int,
        newStatusSelected: AttendanceStatus?,
        currentStudentNewStatus: AttendanceStatus?,
    ) {
    }

    /**
     * Returns a status that carries only an id, used for matching against the sheet's entries.
     * Status ids 1, 2 and 3 map to "001", "002" and "003"; any other id, such as 4, gives a null
     * id that matches none of the three entries.
     */
    private fun getAttendanceStatus(
        attendanceList: List<SisMobileStudentDTO>,
        studentPosition: Int,
    ): AttendanceStatus {
        val attendanceStatus = AttendanceStatus()
        val statusId = attendanceList[studentPosition].attendnaceStatusId

        val id =
            when (statusId) {
                1 -> "001"
                2 -> "002"
                3 -> "003"
                else -> null
            }

        attendanceStatus.setId(id)
        return attendanceStatus
    }

    /**
     * Matches the display name case-insensitively against PRESENT, ABSENT and LATE, so "Present"
     * becomes "PRESENT". Any other name gives "UNKNOWN".
     */
    private fun getStatusName(status: String): String {
        return when {
            status.equals("PRESENT", ignoreCase = true) -> {
                println("Student is present")
                "PRESENT"
            }
            status.equals("ABSENT", ignoreCase = true) -> {
                println("Student is absent")
                "ABSENT"
            }
            status.equals("LATE", ignoreCase = true) -> {
                println("Student is late")
                "LATE"
            }
            else -> {
                println("Unknown status")
                "UNKNOWN"
            }
        }
    }

    /**
     * Case-insensitive mapping from a display name to a numeric status id: PRESENT is 1, ABSENT 2,
     * LATE 3 and EXCUSED 4. Any other name also falls back to 2, so "Unknown" is stored as 2.
     */
    private fun getStatusId(status: String): Int {
        return when {
            status.equals("PRESENT", ignoreCase = true) -> {
                1
            }
            status.equals("ABSENT", ignoreCase = true) -> {
                2
            }
            status.equals("LATE", ignoreCase = true) -> {
                3
            }
            status.equals("EXCUSED", ignoreCase = true) -> {
                4
            }
            else -> {
                2
            }
        }
    }

    /**
     * Requests a token and stores each successful one in MyApplication.tokenSis. Each success then
     * starts the mobile login flow in accessTokenAttendanceStateFlow.
     */
    private fun accessTokenResponseStateFlow() =
        lifecycleScope.launch {
            viewModel.accessTokenAttendanceUseCase(CredentialsRequest(Credentials("YOUR_USERNAME", "YOUR_PASSWORD")))
            viewModel.accessTokenResponseStateFlow().flowWithLifecycle(lifecycle).collect { dataState ->
                when (dataState) {
                    is DataState.Success<AccessToken> -> {
                        dataState.data?.let {
                            // A Success whose data is null keeps the previous token but still
                            // starts the second flow.
                            MyApplication.getInstance().tokenSis = it.accessToken
                        }
                        accessTokenAttendanceStateFlow()
                    }

                    is DataState.Error -> {
                        when (dataState.exception) {
                            ResponseCodeHandler.UNAUTHORIZED -> showLoginDialog(applicationContext)
                            ResponseCodeHandler.FORBIDDEN -> showInfoSnackBar(R.string.msg_general_error)
                            else -> showInfoSnackBar(R.string.msg_general_error)
                        }
                    }

                    is DataState.Loading -> {
                        if (dataState.progressBarState == ProgressBarState.Idle) hideProgress() else showProgress()
                    }
                }
            }
        }

    /**
     * Logs in with the current user's uniqueId and, on success, overwrites tokenSis with the
     * returned access token.
     */
    fun accessTokenAttendanceStateFlow() =
        lifecycleScope.launch {
            viewModel.accessTokenAttendanceUseCase(
                ContainerClassRequest(
                    MobileCredentials(
                        Member.getUserInfo().basicProfileInfo.uniqueId,
                    ),
                ),
            )

            viewModel.authenticationLoginMobileResponseStateFlow().flowWithLifecycle(lifecycle).collect { dataState ->
                when (dataState) {
                    is DataState.Success<AccessToken> -> {
                        dataState.data?.let {
                            MyApplication.getInstance().tokenSis = it.accessToken
                        }
                    }

                    is DataState.Error -> {
                        when (dataState.exception) {
                            ResponseCodeHandler.UNAUTHORIZED -> showLoginDialog(applicationContext)
                            ResponseCodeHandler.FORBIDDEN -> showInfoSnackBar(R.string.msg_general_error)
                            else -> showInfoSnackBar(R.string.msg_general_error)
                        }
                    }

                    is DataState.Loading -> {
                        if (dataState.progressBarState == ProgressBarState.Idle) hideProgress() else showProgress()
                    }
                }
            }
        }

    /**
     * Watches submit results for the whole life of the screen.
     */
    private fun submitAllStudentsConsumer() =
        lifecycleScope.launch {
            viewModel.submitAllStudentsStateFlow().flowWithLifecycle(lifecycle).collect { dataState ->
                when (dataState) {
                    is DataState.Success<AttendanceResponse> -> {
                        // Only a Success with non-null data counts as a completed submit. It
                        // removes this period's local data, records the period as TAKEN and closes
                        // the screen, so a later visit opens it as validated.
                        dataState.data?.let {
                            viewModel.clearByCoursePeriodId(coursePeriodId.toInt())
                            viewModel.updateCourseAttendanceType(
                                CourseAttendanceType(
                                    coursePeriodId.toInt(),
                                    AttendanceType.TAKEN.value,
                                ),
                            )
                            finish()
                        }
                    }

                    is DataState.Error -> {
                        when (dataState.exception) {
                            ResponseCodeHandler.UNAUTHORIZED -> showLoginDialog(applicationContext)
                            ResponseCodeHandler.FORBIDDEN -> showInfoSnackBar(R.string.msg_general_error)
                            else -> showInfoSnackBar(R.string.msg_general_error)
                        }
                    }

                    is DataState.Loading -> {
                        if (dataState.progressBarState == ProgressBarState.Idle) hideProgress() else showProgress()
                    }
                }
            }
        }

    private fun retrieveBlobKeysLocally() {
    }
}

/*
 * Shows the signed-in teacher's course periods for a chosen day and opens the validation or camera
 * screen for a tapped period. Setup starts a chain of three coroutines: an SIS access-token
 * request, then a mobile-token request using the user's unique id, then a course-list request for
 * the selected day. Each stage collects its own view-model state flow through flowWithLifecycle
 * and maps Success, Error and Loading to the screen. The selected day is kept in the view model
 * and moved by the arrow buttons or the date picker, while a periodic view-model call runs only
 * between onResume and onPause.
 */
package com.valrorio.winjigoteachermoe.revamp.ui.attendace.home_attendance.presentation

import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.valrorio.winjigoteachermoe.MyApplication
import com.valrorio.winjigoteachermoe.Member
import com.valrorio.winjigoteachermoe.R
import com.valrorio.winjigoteachermoe.databinding.ActivityAttendanceBinding
import com.valrorio.winjigoteachermoe.revamp.base.BaseActivity
import com.valrorio.winjigoteachermoe.revamp.model.course_response.CoursePeriod
import com.valrorio.winjigoteachermoe.revamp.model.token.Credentials
import com.valrorio.winjigoteachermoe.revamp.model.token.CredentialsRequest
import com.valrorio.winjigoteachermoe.revamp.model.token_mobile.ContainerClassRequest
import com.valrorio.winjigoteachermoe.revamp.model.token_mobile.MobileCredentials
import com.valrorio.winjigoteachermoe.revamp.network.ResponseCodeHandler
import com.valrorio.winjigoteachermoe.revamp.network.helper.DataState
import com.valrorio.winjigoteachermoe.revamp.network.helper.ProgressBarState
import com.valrorio.winjigoteachermoe.revamp.ui.attendace.camera.presentation.CameraActivity
import com.valrorio.winjigoteachermoe.revamp.ui.attendace.home_attendance.presentation.adapter.AttendanceAdapter
import com.valrorio.winjigoteachermoe.revamp.ui.attendace.home_attendance.presentation.viewmodel.AttendanceViewModel
import com.valrorio.winjigoteachermoe.revamp.ui.attendace.validation.presention.ValidationActivity
import com.valrorio.winjigoteachermoe.revamp.utils.toAttendanceTypeName
import com.valrorio.winjigoteachermoe.utils.DatePickerDialog
import com.valrorio.winjigoteachermoe.utils.addOneDayToExistingDay
import com.valrorio.winjigoteachermoe.utils.formatTimestampToDate
import com.valrorio.winjigoteachermoe.utils.goTo
import com.valrorio.winjigoteachermoe.utils.hide
import com.valrorio.winjigoteachermoe.utils.loadImage
import com.valrorio.winjigoteachermoe.utils.removeOneDayToExistingDay
import com.valrorio.winjigoteachermoe.utils.show
import com.valrorio.winjigoteachermoe.utils.toolbarDefault
import com.valrorio.winjigoteachermoe.utils.triggerOnBackPressed
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar

class AttendanceActivity : BaseActivity<ActivityAttendanceBinding>() {
    override fun onCreateBinding(inflater: LayoutInflater) =
        ActivityAttendanceBinding.inflate(inflater)

    /**
     * Scoped to this activity by viewModels(), so selectedTimeTableDayDate and the state flows
     * survive configuration changes.
     */
    private val viewModel: AttendanceViewModel by viewModels()
    /**
     * Created in initRecyclerView; the flow collectors reach it with ?. so they do nothing while
     * it is still null.
     */
    private var attendanceAdapter: AttendanceAdapter? = null
    /**
     * Handles to the running next-stage coroutines, checked before launching so each stage starts
     * at most one follower while that follower is active.
     */
    private var mobileTokenJob: Job? = null
    private var coursesJob: Job? = null
    override fun onResume() {
        super.onResume()
        // Paired with stopApiCall in onPause so the repeating call only runs while the activity is
        // in the foreground.
        viewModel.startApiCallEveryMinute()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopApiCall()
    }

    override fun initView() {
        initToolbar()
        // Launches the token chain; its results feed the adapter and views set up by the following
        // init calls.
        accessTokenResponseStateFlow()
        initCalender()
        initUerProfileWithName()
        initRecyclerView()

    }

    private fun initUerProfileWithName() {
        // Builds the display name as first name, one space, last name.
        binding.userNameTv.text =
            StringBuilder().append(Member.getUserInfo().basicProfileInfo.firstName).append(" ")
                .append(Member.getUserInfo().basicProfileInfo.lastName)
        binding.imageViewProfile.loadImage(Member.getUserInfo().basicProfileInfo.profilePictureUrlSmall)
    }

    private fun initCalender() {
        binding.calendarDate.setOnClickListener {
            datePickerView()
        }
        binding.timetableNextBtn.setOnClickListener {
            // The helper returns a pair: first is the new day timestamp stored in the view model,
            // second is the text shown in the date label; the previous button below works the same
            // way one day back.
            val date =
                addOneDayToExistingDay(viewModel!!.selectedTimeTableDayDate)
            viewModel.selectedTimeTableDayDate = date.first
            binding.timetableDate.text = date.second

        }
        binding.timetablePreviousBtn.setOnClickListener {
            val date =
                removeOneDayToExistingDay(
                    viewModel!!.selectedTimeTableDayDate
                )
            viewModel.selectedTimeTableDayDate = date.first
            binding.timetableDate.text = date.second
        }
        // Shows the label for the day already held by the view model, so a day chosen before a
        // configuration change is shown again.
        viewModel?.let {
            it.selectedTimeTableDayDate.also { date ->
                binding.timetableDate.text = DatePickerDialog.getDisplayDate(date)
                Log.d("TAG", "initCalender: $date")
            }
        }
    }

    private fun datePickerView() {

        val datePicker = DatePickerDialog()

        // Calendar.getInstance() gives the current date and time in the default time zone.
        val calendar: Calendar = Calendar.getInstance()

        datePicker.setListener(calendar, null)

        // FragmentManager keeps one listener per request key, so opening the picker again replaces
        // the earlier listener rather than adding another; passing this ties it to the activity
        // lifecycle.
        supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY",
            this
        ) { requestKey, result ->
            if (requestKey == "REQUEST_KEY") {
                // SELECTED_DATE is read with getLong, so a result without that key stores 0; the
                // label only changes when SELECTED_TEXT is present.
                viewModel!!.selectedTimeTableDayDate =
                    result.getLong("SELECTED_DATE")
                result.getString("SELECTED_TEXT")?.let {
                    binding.timetableDate.text = it
                }
            }
        }

        datePicker.show(supportFragmentManager, "DatePickerFragment")
    }


    override fun getSnackBarAnchorView(): View {
        // Snackbars from the base class attach to the window's root view.
        return binding.root.rootView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up button (android.R.id.home) goes through the same back handling as the
        // system back action.
        return if (item.itemId == android.R.id.home) {
            triggerOnBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar() {
        toolbarDefault(
            binding.includeToolBar.toolbar,
            getString(R.string.course_list)
        )
    }

    private fun initRecyclerView() {
        // Each callback reads selectedTimeTableDayDate at tap time, so the date extra follows the
        // day shown when the item is tapped. Each also passes the period id as a string.
        attendanceAdapter = AttendanceAdapter(
            itemClickValidations = {

                goTo(
                    ValidationActivity(),
                    "coursePeriodId" to it.coursePeriodId.toString(),
                    "coursePeriodDate" to formatTimestampToDate(viewModel.selectedTimeTableDayDate)
                )
            },
            itemClickCamera = {

                goTo(
                    CameraActivity(),
                    "coursePeriodId" to it.coursePeriodId.toString(),
                    "coursePeriodDate" to formatTimestampToDate(viewModel.selectedTimeTableDayDate)
                )
            },
            itemClickStateTaken = {

                goTo(
                    ValidationActivity(),
                    "coursePeriodId" to it.coursePeriodId.toString(),
                    "coursePeriodDate" to formatTimestampToDate(viewModel.selectedTimeTableDayDate),
                    "course_period_validated" to it.attendanceType.toAttendanceTypeName()
                )
            }
        )
        val list = listOf<CoursePeriod>()
        // Starts with an empty list until the course request delivers periods.
        attendanceAdapter!!.submitList(list)
        binding.recyclerView.adapter = attendanceAdapter
    }

    // Gets the SIS access token, then continues with the mobile token and the course list
    private fun accessTokenResponseStateFlow() = lifecycleScope.launch {
        // Sends the SIS credentials request; the result arrives through
        // accessTokenResponseStateFlow, collected below.
        viewModel.accessTokenAttendanceUseCase(
            CredentialsRequest(
                Credentials(
                    "YOUR_USERNAME",
                    "YOUR_PASSWORD"
                )
            )
        )
        viewModel.accessTokenResponseStateFlow().flowWithLifecycle(
            lifecycle
        )
            .collect {
                when (it) {
                    is DataState.Success -> {
                        val data = it.data
                        if (data != null) {
                            // Both application token fields get the SIS token here; tokenSis is
                            // later overwritten by the mobile token.
                            MyApplication.getInstance().authenticationLoginSis =
                                data.accessToken
                            MyApplication.getInstance().tokenSis = data.accessToken
                        }
                        // flowWithLifecycle stops collecting when the activity leaves STARTED and
                        // collects again on return. A state flow then replays its last value, so a
                        // stored Success comes in again; this check keeps a second mobile-token
                        // stage from starting while the first is still active.
                        if (mobileTokenJob?.isActive != true) {
                            mobileTokenJob = accessTokenAttendanceStateFlow()
                        }
                    }
                    is DataState.Error -> {
                        // UNAUTHORIZED opens the login dialog; FORBIDDEN and every other error
                        // show the same general snackbar.
                        when (it.exception) {

                            ResponseCodeHandler.UNAUTHORIZED -> showLoginDialog(applicationContext)
                            ResponseCodeHandler.FORBIDDEN ->
                                showInfoSnackBar(
                                    R.string.msg_general_error
                                )
                            else ->
                                showInfoSnackBar(
                                    R.string.msg_general_error
                                )

                        }
                    }

                    is DataState.Loading -> {
                        // Only ProgressBarState.Idle hides the progress indicator; any other state
                        // shows it.
                        if (it.progressBarState == ProgressBarState.Idle) {

                            hideProgress()

                        } else {
                            showProgress()
                        }
                    }
                }
            }
    }

    private fun accessTokenAttendanceStateFlow() = lifecycleScope.launch {
        // Requests the mobile token for the user's uniqueId. The result comes through
        // authenticationLoginMobileResponseStateFlow.
        viewModel.accessTokenAttendanceUseCase(
            ContainerClassRequest(
               MobileCredentials(Member.getUserInfo().basicProfileInfo.uniqueId)
            )
        )
        viewModel.authenticationLoginMobileResponseStateFlow().flowWithLifecycle(
            lifecycle
        )
            .collect {
                when (it) {
                    is DataState.Success -> {
                        val data = it.data
                        // A Success with null data stores nothing and does not start the course
                        // request, so the chain stops here.
                        if (data != null) {
                            MyApplication.getInstance().tokenSis = data.accessToken
                            // The same replay guard as the first stage, so returning to the screen
                            // does not launch a duplicate course-list collector.
                            if (coursesJob?.isActive != true) {
                                coursesJob = getGetCoursesSisStateFlow()
                            }
                        }
                    }
                    is DataState.Error -> {
                        when (it.exception) {

                            ResponseCodeHandler.UNAUTHORIZED -> showLoginDialog(applicationContext)
                            ResponseCodeHandler.FORBIDDEN ->
                                showInfoSnackBar(
                                    R.string.msg_general_error
                                )
                            else ->
                                showInfoSnackBar(
                                    R.string.msg_general_error
                                )

                        }
                    }

                    is DataState.Loading -> {
                        if (it.progressBarState == ProgressBarState.Idle) {

                            hideProgress()

                        } else {
                            showProgress()
                        }
                    }
                }
            }
    }

    private fun getGetCoursesSisStateFlow() = lifecycleScope.launch {
        // The request date is formatted from the selected day at the moment this stage starts.
        viewModel.getGetCoursesSisStateFlowResponse(
            formatTimestampToDate(viewModel.selectedTimeTableDayDate)
            )
        viewModel.getCoursesSisStateFlowResponseStateFlow.flowWithLifecycle(
            lifecycle
        )
            .collect {
                when (it) {
                    is DataState.Success -> {
                        val data = it.data
                        if (data != null) {
                            // A list is shown only when the response reports success and has at
                            // least one period. For example, success with zero periods, or a
                            // failed response with periods, both show the empty view.
                            if (data.success && data.coursePeriods.isNotEmpty()) {
                                attendanceAdapter?.submitList(data.coursePeriods)
                                binding.recyclerView.show()
                                binding.timetableEmptyView.root.hide()
                            } else {
                                // Clears the adapter so periods from an earlier response do not
                                // stay behind the empty view.
                                attendanceAdapter?.submitList(listOf())
                                binding.timetableEmptyView.root.show()
                                binding.recyclerView.hide()
                            }
                        }

                    }
                    is DataState.Error -> {
                        // Error handling matches the earlier stages: login dialog on UNAUTHORIZED,
                        // otherwise the general error snackbar.
                        when (it.exception) {

                            ResponseCodeHandler.UNAUTHORIZED -> showLoginDialog(applicationContext)
                            ResponseCodeHandler.FORBIDDEN ->
                                showInfoSnackBar(
                                    R.string.msg_general_error
                                )
                            else ->
                                showInfoSnackBar(
                                    R.string.msg_general_error
                                )

                        }
                    }

                    is DataState.Loading -> {
                        // The same progress rule as the token stages: Idle hides the indicator,
                        // anything else shows it.
                        if (it.progressBarState == ProgressBarState.Idle) {

                            hideProgress()

                        } else {
                            showProgress()
                        }
                    }
                }
            }
    }

}

/*
 * Binds each CoursePeriod in the list to an attendance_item row and routes taps to three callbacks
 * the host supplies. createBinding inflates the row, bind fills it from getItem(position), and the
 * row's click listener picks a callback from the period's attendance type at the moment of the
 * tap.
 */
package com.valrorio.winjigoteachermoe.revamp.ui.attendace.home_attendance.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valrorio.winjigoteachermoe.R
import com.valrorio.winjigoteachermoe.databinding.AttendanceItemBinding
import com.valrorio.winjigoteachermoe.revamp.model.course_response.CoursePeriod
import com.valrorio.winjigoteachermoe.revamp.utils.AttendanceType
import com.valrorio.winjigoteachermoe.revamp.utils.CustomRecyclerViewAdapter
import com.valrorio.winjigoteachermoe.revamp.utils.setAttendanceClickHandler
import com.valrorio.winjigoteachermoe.revamp.utils.setAttendanceIcon
import com.valrorio.winjigoteachermoe.revamp.utils.toAttendanceTypeName
import com.valrorio.winjigoteachermoe.utils.toLocalHourAndMinute

/**
 * The three lambdas receive the tapped CoursePeriod: the first for rows in ERROR or RETRIEVED
 * state, the second for camera icon taps, the third for rows in TAKEN state.
 */
class AttendanceAdapter(
    private val itemClickValidations: (CoursePeriod) -> Unit,
    private val itemClickCamera: (CoursePeriod) -> Unit,
    private val itemClickStateTaken: (CoursePeriod) -> Unit,


    ) : CustomRecyclerViewAdapter<CoursePeriod>() {

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewDataBinding =
        DataBindingUtil.inflate<AttendanceItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.attendance_item, parent, false
        )

    override fun bind(binding: ViewDataBinding, position: Int) {
        // The cast holds because createBinding only ever inflates AttendanceItemBinding.
        val binding = binding as AttendanceItemBinding

        val item = getItem(position)
        item?.let {
            binding.timeTv.text = it.startTime.toLocalHourAndMinute()
            binding.classSubjectTv.text = it.courseName
            binding.roomInformationTv.text = it.homeRoomName
            // The student count is turned into text through the template.
            binding.attendanceCountTv.text = "${it.numberOfStudents}"
        }
        // The camera icon's handler is given the period and forwards it to itemClickCamera.
        binding.cameraIv.setAttendanceClickHandler(item!!) {
            itemClickCamera(it)
        }
        binding.checkmarkIconIv.setAttendanceIcon(item.attendanceType)
        binding.tvText.text = item.attendanceType.toAttendanceTypeName()


        val rootView = binding.root
        rootView.setOnClickListener {
            with(item.attendanceType) {
                // attendanceType is compared against each constant's value field, so it holds the
                // raw value rather than an AttendanceType constant.
                if (listOf(AttendanceType.ERROR.value, AttendanceType.RETRIEVED.value)
                        .contains(this)
                ) {
                    itemClickValidations(item)
                } else if (this == AttendanceType.TAKEN.value)
                {
                    itemClickStateTaken(item)
                }
                else {
                    // Any other state triggers no callback; the tap only sets isFocusable to the
                    // view's current isClickable.
                    rootView.isFocusable = rootView.isClickable
                }
            }
        }
    }
}

/*
 * Maps the integer attendance codes held on CoursePeriod to AttendanceType labels, icons and click
 * actions. Each helper matches on the enum's integer value. A code outside 0 to 4 gets the Not
 * Submitted label, leaves the icon unchanged, and makes clicks do nothing.
 */
@file:JvmName("AttendanceTypeKt")

package com.valrorio.winjigoteachermoe.revamp.utils

import android.widget.ImageView
import com.valrorio.winjigoteachermoe.R
import com.valrorio.winjigoteachermoe.revamp.model.course_response.CoursePeriod
import com.valrorio.winjigoteachermoe.utils.toast

/**
 * Runs a linear search over the enum. For example, 2 gives "To validate" and 7 gives "Not
 * Submitted".
 */
fun Int.toAttendanceTypeName(): String {
    val type = AttendanceType.values().find{it.value == this}
    return type?.valueName ?:AttendanceType.INITIAL.valueName
}
fun ImageView.setAttendanceIcon(attendanceType: Int){
    when(attendanceType){
        AttendanceType.ERROR.value -> {
            this.setImageResource(R.drawable.ic_cancel)
        }
        AttendanceType.WAITING.value -> {
            this.setImageResource(R.drawable.ic_clock)
        }
        AttendanceType.TAKEN.value ->{
            this.setImageResource(R.drawable.ic_checkmark)
        }
        AttendanceType.INITIAL.value ->{
            this.setImageResource(R.drawable.iconmonstr_circle_thin)
        }
        AttendanceType.RETRIEVED.value->{
            this.setImageResource(R.drawable.ic_clock_retrived)
        }
    }
}

/**
 * attendanceType is read when the click happens, not when the listener is set. Only INITIAL passes
 * the model to itemClickCamera. WAITING and RETRIEVED show their label in a toast, and ERROR and
 * TAKEN do nothing.
 */
fun ImageView.setAttendanceClickHandler(attendanceItemModel: CoursePeriod, itemClickCamera: (CoursePeriod) -> Unit){
    this.setOnClickListener {
        when(attendanceItemModel.attendanceType){
            AttendanceType.RETRIEVED.value -> {
                this.context.toast(AttendanceType.RETRIEVED.valueName)
            }
            AttendanceType.ERROR.value -> {
            }
            AttendanceType.WAITING.value -> {
                this.context.toast(AttendanceType.WAITING.valueName)
            }
            AttendanceType.TAKEN.value -> {
            }
            AttendanceType.INITIAL.value -> {
                itemClickCamera(attendanceItemModel)
            }
        }

    }
}

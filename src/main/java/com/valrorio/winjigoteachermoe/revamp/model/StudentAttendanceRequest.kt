/*
 * Wraps one StudentAttendanceWrapper, which Gson writes under the fixed JSON key
 * studentAttendanceWrapper.
 */
package com.valrorio.winjigoteachermoe.revamp.model

import com.google.gson.annotations.SerializedName

data class StudentAttendanceRequest(
    @SerializedName("studentAttendanceWrapper")
    val studentAttendanceWrapper: StudentAttendanceWrapper
)

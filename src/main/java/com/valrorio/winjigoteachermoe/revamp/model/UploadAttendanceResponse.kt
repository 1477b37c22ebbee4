/*
 * Pairs a request ID string with a boolean success flag for attendance uploads.
 */
package com.valrorio.winjigoteachermoe.revamp.model

data class UploadAttendanceResponse(
    val requestId: String,
    val success: Boolean
)

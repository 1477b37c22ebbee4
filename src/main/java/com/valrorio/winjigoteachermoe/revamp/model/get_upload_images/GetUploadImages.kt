/*
 * Bundles attendance options, student records and the Unidentified entries in one object.
 */
package com.valrorio.winjigoteachermoe.revamp.model.get_upload_images

data class GetUploadImages(
    val attendanceOptions: List<AttendanceOption>,
    val sisMobileStudentDTOs: List<SisMobileStudentDTO>,
    val unidentified: Unidentified
)

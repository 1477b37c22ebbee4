/*
 * Lists student entries typed by the get_upload_images SisMobileStudentDTO, not this package's
 * class.
 */
package com.valrorio.winjigoteachermoe.revamp.model

import com.valrorio.winjigoteachermoe.revamp.model.get_upload_images.SisMobileStudentDTO

data class StudentAttendanceWrapper(
    val sisMobileStudentDTOs: List<SisMobileStudentDTO>
)

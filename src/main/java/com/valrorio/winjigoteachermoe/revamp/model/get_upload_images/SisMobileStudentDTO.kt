/*
 * Student record whose attendnace status, notes and url are var, so they can change after
 * construction; identifiedImagesCoordinates defaults to null.
 */
package com.valrorio.winjigoteachermoe.revamp.model.get_upload_images

data class SisMobileStudentDTO(
    var attendnaceStatusId: Int,
    var attendnaceStatusName: String,
    val identifiedImagesCoordinates: IdentifiedImagesCoordinates? = null,
    val studentID: String,
    val studentName: String,
    var notes: String?,
    var url: String?
)

/*
 * One attendance option: an index plus statusAr and statusEn text.
 */
package com.valrorio.winjigoteachermoe.revamp.model.get_upload_images

data class AttendanceOption(
    val idx: Int,
    val statusAr: String,
    val statusEn: String
)

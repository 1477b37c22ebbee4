package com.valrorio.winjigoteachermoe.revamp.model.get_upload_images

/**
 * One face box on an uploaded photo: key starts with the photo's position, value is x1, y1, x2, y2.
 */
data class Entry(
    val key: String,
    val value: List<Int>
)

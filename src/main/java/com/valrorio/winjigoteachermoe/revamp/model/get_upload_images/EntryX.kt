package com.valrorio.winjigoteachermoe.revamp.model.get_upload_images

/**
 * Face boxes under one key, each written "x1 y1 x2 y2".
 */
data class EntryX(
    val key: String,
    val value: List<String>
)

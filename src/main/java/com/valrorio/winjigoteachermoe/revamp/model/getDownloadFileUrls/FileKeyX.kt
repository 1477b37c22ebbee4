/*
 * Pairs a file key with the URL returned for it.
 */
package com.valrorio.winjigoteachermoe.revamp.model.getDownloadFileUrls

data class FileKeyX(
    val fileKey: String,
    val fileUrl: String
)

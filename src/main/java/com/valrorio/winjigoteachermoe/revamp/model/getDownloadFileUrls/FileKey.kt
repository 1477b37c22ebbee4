/*
 * Holds one file key string, sent inside an Object's list.
 */
package com.valrorio.winjigoteachermoe.revamp.model.getDownloadFileUrls

data class FileKey(
    val fileKey: String
)

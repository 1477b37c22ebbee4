/*
 * Holds the FileKey list that BlobKeysRequest sends under its `object` field.
 */
package com.valrorio.winjigoteachermoe.revamp.model.getDownloadFileUrls

data class Object(
    val fileKeys: List<FileKey>
)

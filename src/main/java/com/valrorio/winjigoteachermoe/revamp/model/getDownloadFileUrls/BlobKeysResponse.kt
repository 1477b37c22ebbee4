/*
 * Response listing FileKeyX items, each pairing a file key with a URL.
 */
package com.valrorio.winjigoteachermoe.revamp.model.getDownloadFileUrls

data class BlobKeysResponse(
    val fileKeys: List<FileKeyX>
)

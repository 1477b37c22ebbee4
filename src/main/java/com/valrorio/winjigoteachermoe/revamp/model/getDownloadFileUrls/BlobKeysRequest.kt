/*
 * Request body that sends an Object of file keys under `object`.
 */
package com.valrorio.winjigoteachermoe.revamp.model.getDownloadFileUrls

data class BlobKeysRequest(
    val `object`: Object
)

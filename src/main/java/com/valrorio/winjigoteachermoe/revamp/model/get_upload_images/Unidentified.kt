/*
 * Holds the EntryX list that GetUploadImages carries as unidentified.
 */
package com.valrorio.winjigoteachermoe.revamp.model.get_upload_images

data class Unidentified(
    val entry: List<EntryX>
)

/*
 * Holds the Entry list attached to a student's identified images.
 */
package com.valrorio.winjigoteachermoe.revamp.model.get_upload_images

data class IdentifiedImagesCoordinates(
    val entry: List<Entry>
)

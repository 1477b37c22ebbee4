// Stand-in for ImagePicker's result models (ImagePicker is served only by JitPack): which gallery
// picker to use, the picked image, and the outcome of a pick.
package com.shz.imagepicker.imagepicker.model

import java.io.File

enum class GalleryPicker { NATIVE }

data class PickedImage(val file: File? = null, val imageBase64: String? = null, val imageId: Int = 0) {
    constructor(base64: String, id: Int) : this(null, base64, id)
}

sealed class PickedResult {
    object Empty : PickedResult()
    data class Error(val throwable: Throwable) : PickedResult()
    data class Single(val image: PickedImage) : PickedResult()
}

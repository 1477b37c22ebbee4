// Stand-in for ImagePicker (served only by JitPack): takes a photo with the camera app, saved
// through the app's FileProvider, or picks one with the system picker and copies it, both into
// the cache's picked/ folder (apart from Compressor's images/, where a compressed copy of the same
// name would overwrite it); with autoRotate the picture is turned upright by its EXIF
// orientation. A headless fragment receives the result and hands it to the callback on the main
// thread.
package com.shz.imagepicker.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.shz.imagepicker.imagepicker.model.GalleryPicker
import com.shz.imagepicker.imagepicker.model.PickedImage
import com.shz.imagepicker.imagepicker.model.PickedResult
import java.io.File

interface ImagePickerCallback {
    fun onImagePickerResult(result: PickedResult)
}

class ImagePicker private constructor(internal val builder: Builder) {

    class Builder(internal val authority: String, internal val callback: ImagePickerCallback) {
        internal var autoRotate = false
        internal var camera = false
        internal var galleryPicker = GalleryPicker.NATIVE

        fun autoRotate(enabled: Boolean): Builder = apply { autoRotate = enabled }
        fun useCamera(): Builder = apply { camera = true }
        fun galleryPicker(picker: GalleryPicker): Builder = apply { galleryPicker = picker; camera = false }
        fun build(): ImagePicker = ImagePicker(this)
    }

    fun launch(activity: FragmentActivity) {
        val fragment = ImagePickerFragment()
        fragment.picker = this
        activity.supportFragmentManager.beginTransaction().add(fragment, "ImagePicker").commitNow()
    }
}

class ImagePickerFragment : Fragment() {
    internal var picker: ImagePicker? = null
    private var photo: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = picker?.builder ?: return finish(null)
        try {
            val intent = if (b.camera) {
                val dir = File(requireContext().cacheDir, "picked").apply { mkdirs() }
                val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg").also { photo = it }
                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireContext(), b.authority, file))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
            }
            @Suppress("DEPRECATION")
            startActivityForResult(intent, REQUEST)
        } catch (e: Exception) {
            finish(PickedResult.Error(e))
        }
    }

    @Deprecated("Deprecated in Fragment")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST) return
        val b = picker?.builder ?: return finish(null)
        val result = try {
            val file = if (resultCode != Activity.RESULT_OK) null else if (b.camera) photo else data?.data?.let { uri ->
                val target = File(File(requireContext().cacheDir, "picked").apply { mkdirs() }, "IMG_${System.currentTimeMillis()}.jpg")
                requireContext().contentResolver.openInputStream(uri)?.use { input -> target.outputStream().use { input.copyTo(it) } }
                target
            }
            if (file == null || !file.isFile || file.length() == 0L) PickedResult.Empty
            else {
                if (b.autoRotate) rotateUpright(file)
                PickedResult.Single(PickedImage(file = file))
            }
        } catch (e: Exception) {
            PickedResult.Error(e)
        }
        finish(result)
    }

    private fun finish(result: PickedResult?) {
        val callback = picker?.builder?.callback
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        if (result != null) callback?.onImagePickerResult(result)
    }

    private fun rotateUpright(file: File) {
        val degrees = when (ExifInterface(file.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return
        }
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return
        val upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees) }, true)
        file.outputStream().use { upright.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }

    private companion object {
        const val REQUEST = 4711
    }
}

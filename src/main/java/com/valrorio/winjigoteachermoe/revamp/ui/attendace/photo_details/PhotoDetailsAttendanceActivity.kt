/*
 * Shows one uploaded attendance photo decoded from Base64 and can outline entries on it with
 * rectangles. initView starts loading images for the coursePeriodId extra and collects the view
 * model's image list, and the IMAGE_POSITION extra selects which image becomes url. When a
 * COURSE_PERIOD_RESULT JSON extra is present, it is parsed into identified and unidentified
 * entries, drawn as green or red boxes, and two buttons switch between them; otherwise the plain
 * image is shown.
 */
package com.valrorio.winjigoteachermoe.revamp.ui.attendace.photo_details

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.valrorio.winjigoteachermoe.databinding.ActivityPhotoDetailsAttendanceBinding
import com.valrorio.winjigoteachermoe.revamp.base.BaseActivity
import com.valrorio.winjigoteachermoe.revamp.model.get_upload_images.EntryX
import com.valrorio.winjigoteachermoe.revamp.model.get_upload_images.GetUploadImages
import com.valrorio.winjigoteachermoe.utils.base64ToBitmap
import com.valrorio.winjigoteachermoe.utils.enableSecureMode
import com.valrorio.winjigoteachermoe.utils.setBitmapWithRectangles
import com.valrorio.winjigoteachermoe.utils.show
import com.valrorio.winjigoteachermoe.utils.toIdentifiedEntries

class PhotoDetailsAttendanceActivity :
    BaseActivity<ActivityPhotoDetailsAttendanceBinding>() {
    private val viewModel by viewModels<PhotoDetailsViewModel>()
    private val imagePosition by lazy {
        intent.getStringExtra("IMAGE_POSITION")
    }
    /**
     * Assigned from the collected images only when IMAGE_POSITION is present;
     * setBitmapWithRectangles reads it, so it must be set before any drawing.
     */
    private lateinit var url: String
    private val coursePeriodId by lazy {
        intent.getStringExtra("coursePeriodId")
    }
    private val mock by lazy {
        intent.getStringExtra("COURSE_PERIOD_RESULT")
    }
    /**
     * Red outlines mark unidentified entries and green ones identified entries; both use 3-pixel
     * strokes and are created on first use.
     */
    private val paintRed: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.RED
            style = Paint.Style.STROKE
            strokeWidth = 3f
        }
    }

    private val paintGreen: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.GREEN
            style = Paint.Style.STROKE
            strokeWidth = 3f
        }
    }


    override fun onCreateBinding(inflater: LayoutInflater): ActivityPhotoDetailsAttendanceBinding =
        ActivityPhotoDetailsAttendanceBinding.inflate(inflater)


    override fun initView() {
        enableSecureMode()
        lifecycleScope.launchWhenStarted {
            // The load starts before collection begins; coursePeriodId must parse as an Int.
            coursePeriodId?.let { viewModel.loadImagesByCoursePeriodId(it.toInt()) }
            collectImages()
        }
    }

    private suspend fun collectImages() {
        // flowWithLifecycle collects only while the activity is at least STARTED, and an empty
        // list leaves the screen unchanged.
        viewModel.images.flowWithLifecycle(lifecycle)
            .collect { images ->
                if (images.isNotEmpty()) {
                    imagePosition?.let {
                        // IMAGE_POSITION is a zero-based index into the list, so "1" selects the
                        // second image.
                        url = images[it.toInt()].imageBase64
                    }

                    if (!mock.isNullOrEmpty()) {
                        // The extra is parsed as GetUploadImages: unidentified.entry supplies the
                        // red-box entries, and sisMobileStudentDTOs are converted into identified
                        // entries.
                        val result = Gson().fromJson(mock, GetUploadImages::class.java)
                        val unidentifiedEntries =
                            result.unidentified.entry
                        val identifiedEntries =
                            result.sisMobileStudentDTOs.toIdentifiedEntries()

                        // Identified entries are drawn first, and their button redraws them after
                        // the unidentified view has been shown.
                        setBitmapWithRectangles(
                            identifiedEntries, paintGreen
                        )
                        binding.identifiedImage.show()

                        binding.identifiedImage.setOnClickListener {
                            setBitmapWithRectangles(
                                identifiedEntries, paintGreen
                            )
                        }

                        binding.unIdentifiedImage.show()
                        binding.unIdentifiedImage.setOnClickListener {
                            setBitmapWithRectangles(
                                unidentifiedEntries, paintRed
                            )
                        }

                    } else {
                        setBitmapWithRectangles()
                    }
                }
            }
    }

    override fun getSnackBarAnchorView(): View =
        binding.root.rootView

    private fun setBitmapWithRectangles(
        entries: List<EntryX> = listOf(), paint: Paint? = null
    ) {

        // Clearing first removes the previous bitmap before the new one is decoded or drawn.
        binding.imageView.setImageBitmap(null)
        // Keep only the entries that belong to the displayed image
        val identifiedStudents =
            entries.filter {
                // Example with imagePosition "1": key "1_a" is kept, "12_a" is dropped because the
                // next character is a digit, and "1" alone is kept because getOrNull returns null.
                it.key.startsWith("$imagePosition") &&
                    it.key.getOrNull("$imagePosition".length)?.isDigit() != true
            }
        // With a paint, the extension draws rectangles for the filtered entries over url; with the
        // default null paint the Base64 image is decoded and shown without marks.
        paint?.let {
            binding.imageView.setBitmapWithRectangles(
                url, identifiedStudents, it
            )

        } ?: run {
            val bitmap = url.base64ToBitmap()
            binding.imageView.setImageBitmap(bitmap)
        }

    }
}

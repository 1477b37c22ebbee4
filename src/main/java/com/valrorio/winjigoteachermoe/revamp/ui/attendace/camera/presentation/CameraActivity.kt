/*
 * Collects attendance photos for one course period from the camera or gallery, stores each one in
 * a local database through the view model, and uploads the stored files one at a time. A picked
 * image goes from onImagePickerResult to viewModel.insertImage. The images flow then rebuilds both
 * pickedImageList and the adapter, so their positions match. Uploading starts from the submit
 * button. Each successful response collected in uploadAttendanceImageResponseStateFlow sends the
 * next image, using the shared fields uploadedImageIndex, isEof and requestId. After the last
 * image it records a waiting attendance type and finishes the activity. An error or an
 * unsuccessful response resets the index and requestId, so the next submit starts again from the
 * first image.
 */
package com.valrorio.winjigoteachermoe.revamp.ui.attendace.camera.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.valrorio.winjigoteachermoe.R
import com.valrorio.winjigoteachermoe.databinding.ActivityCameraBinding
import com.valrorio.winjigoteachermoe.revamp.base.BaseActivity
import com.valrorio.winjigoteachermoe.revamp.local.entity.CourseAttendanceType
import com.valrorio.winjigoteachermoe.revamp.local.entity.ImageEntity
import com.valrorio.winjigoteachermoe.revamp.network.ResponseCodeHandler
import com.valrorio.winjigoteachermoe.revamp.network.helper.DataState
import com.valrorio.winjigoteachermoe.revamp.network.helper.ProgressBarState
import com.valrorio.winjigoteachermoe.revamp.ui.attendace.camera.presentation.adapter.ImagesDemoAdapter
import com.valrorio.winjigoteachermoe.revamp.ui.attendace.camera.presentation.viewmodel.AttendanceCameraViewModel
import com.valrorio.winjigoteachermoe.revamp.ui.attendace.photo_details.PhotoDetailsAttendanceActivity
import com.valrorio.winjigoteachermoe.revamp.utils.AttendanceType
import com.valrorio.winjigoteachermoe.utils.convertFileToBase64
import com.valrorio.winjigoteachermoe.utils.enableSecureMode
import com.valrorio.winjigoteachermoe.utils.generateUniqueImageFileName
import com.valrorio.winjigoteachermoe.utils.goTo
import com.valrorio.winjigoteachermoe.utils.hide
import com.valrorio.winjigoteachermoe.utils.invisible
import com.valrorio.winjigoteachermoe.utils.show
import com.valrorio.winjigoteachermoe.utils.showDeleteImageDialog
import com.valrorio.winjigoteachermoe.utils.toast
import com.valrorio.winjigoteachermoe.utils.toolbarDefault
import com.valrorio.winjigoteachermoe.utils.triggerOnBackPressed
import com.shz.imagepicker.imagepicker.ImagePicker
import com.shz.imagepicker.imagepicker.ImagePickerCallback
import com.shz.imagepicker.imagepicker.model.GalleryPicker
import com.shz.imagepicker.imagepicker.model.PickedImage
import com.shz.imagepicker.imagepicker.model.PickedResult
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CameraActivity : BaseActivity<ActivityCameraBinding>(), ImagePickerCallback {
    /**
     * Read lazily from the launching intent and falls back to "0" when the extra is missing; it is
     * parsed with toInt() in several places, so a non-numeric extra throws NumberFormatException
     * there.
     */
    private val coursePeriodId: String by lazy {
        intent.getStringExtra("coursePeriodId") ?: "0"
    }
    /**
     * Passed unchanged as the upload date; it is "0" when the extra is missing.
     */
    private val coursePeriodDate: String by lazy {
        intent.getStringExtra("coursePeriodDate") ?: "0"
    }
    /**
     * Any callbacks and messages still pending on this main-thread handler are removed in
     * onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Mirrors what the adapter shows, indexed by the same positions; the upload chain reads it by
     * uploadedImageIndex, and delete removes from it by adapter position.
     */
    var pickedImageList: MutableList<PickedImage> = mutableListOf()
    /**
     * Recomputed before each upload and true only when the image being sent is the last one in
     * pickedImageList; the response collector uses it to choose between sending the next image and
     * finishing.
     */
    var isEof: Boolean = false


    private val viewModel: AttendanceCameraViewModel by viewModels()
    /**
     * Index of the next image to upload; 0 means no chain is running, which is how the submit
     * button avoids starting a second chain.
     */
    var uploadedImageIndex = 0
    private lateinit var adapter: ImagesDemoAdapter
    /**
     * Copied from each successful response into the next upload call; it is null for the first
     * upload and again after any failure.
     */
    var requestId: String? = null

    /**
     * Both buttons use this builder; the activity is passed as the ImagePickerCallback, so every
     * result arrives in onImagePickerResult.
     */
    private fun getImagePicker(): ImagePicker.Builder {
        val authority =
            "$packageName.fileprovider" // Authority must match provider defined in AndroidManifest.xml

        return ImagePicker.Builder(
            authority,
            this,
        )
    }

    /**
     * initializeImagesList assigns the adapter, which the picker callback and the submit handler
     * read; submitImages also starts collecting upload responses, once per activity creation.
     */
    override fun initView() {
        enableSecureMode()
        initToolbar()
        initializeViews()
        initializeImagesList()
        submitImages()
    }

    override fun onCreateBinding(inflater: LayoutInflater): ActivityCameraBinding {
        return ActivityCameraBinding.inflate(inflater)
    }

    private fun destroyHandler() {
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy so no queued handler work runs against the destroyed
        // activity.
        destroyHandler()
    }

    override fun getSnackBarAnchorView(): View {
        return binding.root.rootView
    }

    private fun initializeViews() {
        with(binding) {
            btnCamera.setOnClickListener {
                val imagePicker = getImagePicker()
                    .autoRotate(true)
                    .useCamera()
                    .build()

                imagePicker.launch(this@CameraActivity)
            }
            btnGallery.setOnClickListener {
                getImagePicker().galleryPicker(GalleryPicker.NATIVE).build().launch(this@CameraActivity)
            }
            includeEmptyMembersLayout.textViewEmpty.text = "There are no available photos"
        }
    }

    private fun initToolbar() {
        toolbarDefault(
            binding.includeToolBar.toolbar,
            "Camera Attendance",
        )
    }

    override fun onImagePickerResult(result: PickedResult) {
        Log.d("MainActivity", "result: $result")
        when (result) {
            // The adapter is cleared only when it shows no images. pickedImageList keeps its contents.
            PickedResult.Empty -> {
                if (adapter.itemCount == 0) {
                    showText()
                    adapter.submitList(emptyList())
                }
            }

            is PickedResult.Error -> {
                // The dialog shows the throwable's message through toString(), so a throwable
                // without a message displays the text "null".
                result.throwable.printStackTrace()

                AlertDialog.Builder(this)
                    .setTitle("error")
                    .setMessage(result.throwable.message.toString())
                    .setPositiveButton("ok") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }

            is PickedResult.Single -> {
                // Only the compressed copy is encoded to Base64, while filePath stores the
                // original file, and that original is what the upload later sends.
                val compressor = Compressor(this)
                val compressedImageFile: File =
                    compressor.compressToFile(result.image.file)

                val filePath = result.image.file!!.absolutePath

                val image64: String = convertFileToBase64(compressedImageFile)
                // Save image to the database
                viewModel.insertImage(
                    ImageEntity(
                        filePath = filePath,
                        imageBase64 = image64,
                        coursePeriodId = coursePeriodId.toInt()
                    )
                )

                // The list is shown at once, but the adapter content changes only when the
                // database flow emits the new row.
                showRV()
            }
        }
    }

    private fun showText() {
        binding.includeEmptyMembersLayout.containerEmpty.show()
        binding.recyclerImages.invisible()
    }

    private fun showRV() {
        binding.includeEmptyMembersLayout.containerEmpty.hide()
        binding.recyclerImages.show()
    }

    /**
     * Returns true when the read permission for the running API level is already granted, or below
     * API 23 where none is checked. Otherwise it requests the permission with code 1001 and
     * returns false, and the click returns without uploading, so the user must tap submit again
     * after granting.
     */
    private fun checkAndRequestPermissions(activity: AppCompatActivity): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ : Use READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE
            val permissionsToRequest = mutableListOf<String>()

            // On Android 13 and newer, only READ_MEDIA_IMAGES is checked.
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsToRequest.add(Manifest.permission.READ_MEDIA_IMAGES)
            }

            if (permissionsToRequest.isNotEmpty()) {
                ActivityCompat.requestPermissions(
                    activity,
                    permissionsToRequest.toTypedArray(),
                    1001
                )
                return false
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6 to 12
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    1001
                )
                return false
            }
        }
        return true
    }

    private fun submitImages() {
        binding.btnSubmitImages.setOnClickListener {
            if (checkAndRequestPermissions(this@CameraActivity)) {

                // Example with three images: the first tap uploads index 0, and the index becomes
                // 1. A second tap while the chain is running sees index 1 and only shows the
                // toast.
                if (adapter.itemCount >= 1) {
                    if (uploadedImageIndex == 0) {
                        uploadAllAttendanceImages(
                            pickedImageList[uploadedImageIndex]
                        )
                    }
                    toast("Please wait, the photos are being uploaded")
                } else {
                    toast("There are no images Selected")
                }
            }
        }
        uploadAttendanceImageResponseStateFlow()
    }

    /**
     * Returns the launchWhenStarted Job; it asks the view model to load this course period's
     * images, then stays suspended in collectImages.
     */
    private fun initializeImagesList(): Job {
        adapter = ImagesDemoAdapter(true, ::handleImageAction)
        binding.recyclerImages.adapter = adapter

        return lifecycleScope.launchWhenStarted {
            // Load images from the database
            viewModel.loadImagesByCoursePeriodId(coursePeriodId.toInt())

            // Collect and observe the images
            collectImages()
        }
    }

    /**
     * flowWithLifecycle collects only while the activity is at least started, and resumes on the
     * next start.
     */
    private suspend fun collectImages() {
        viewModel.images
            .flowWithLifecycle(lifecycle) // Collect within lifecycle scope
            .collect { imagestList ->
                if (imagestList.isEmpty()) {
                    showText()
                    Log.d("ImageList", "No images found for coursePeriodId $coursePeriodId")
                } else {
                    showRV()
                    Log.d("ImageList", "Images found: ${imagestList.size}")
                    // Map the list of ImageEntity to PickedImage
                    val mappedList = imagestList.map { imageEntity ->
                        PickedImage(file = File(imageEntity.filePath), imageBase64 = imageEntity.imageBase64, imageId = imageEntity.id)
                    }

                    // Add mapped images to the list
                    pickedImageList = mutableListOf()
                    // The list is replaced, not appended, so repeated emissions of the same rows
                    // do not duplicate entries or shift upload indexes.
                    pickedImageList.addAll(mappedList)
                    // Update UI with the mapped list
                    adapter.submitList(mappedList)
                }
            }
    }

    /**
     * Adapter callback for item actions; any action other than preview or delete is ignored.
     */
    private fun handleImageAction(
        item: PickedImage,
        action: ImagesDemoAdapter.ActionTypeImage,
        position: Int
    ) {
        when (action) {
            ImagesDemoAdapter.ActionTypeImage.PreView -> actionTypeImagePreView(item, position)
            // Runs only after the dialog is confirmed. The row is removed from the database, the
            // adapter and pickedImageList at the same position, keeping the two lists aligned
            // until the flow emits again.
            ImagesDemoAdapter.ActionTypeImage.Delete -> showDeleteImageDialog {
                // Delete the image from the database
                viewModel.deleteImageById(item.imageId)
                // Remove the image from the adapter
                adapter.removeItem(position)
                // Remove the image from the list
                pickedImageList.removeAt(position)
                // Show the text if there are no images
                if (adapter.itemCount == 0) {
                    showText()
                } else {
                    showRV()
                }
            }

            else -> Unit
        }
    }

    private fun actionTypeImagePreView(item: PickedImage, position: Int) {
        // The details screen receives only the course period id and the position as a string, so
        // it must look the image up itself by that index.
        this@CameraActivity.goTo(
            PhotoDetailsAttendanceActivity(),
            "coursePeriodId" to coursePeriodId,
            "IMAGE_POSITION" to position.toString(),
        )
    }

    /**
     * Example with three images, called while the index is 2: isEof becomes 2 == 3 - 1, which is
     * true, and the index advances to 3. The file path uses !!, so an image without a file throws.
     */
    fun uploadAllAttendanceImages(
        image: PickedImage,
    ) {
        lifecycleScope.launch {
            val uniqueImageFileName = generateUniqueImageFileName()
            // isEof controls when to complete
            isEof = uploadedImageIndex == pickedImageList.size - 1
            // Incremented before the response arrives, so on success the collector already points
            // at the next image.
            uploadedImageIndex++
            viewModel.uploadAttendanceMultipartImageUseCase(
                courseId = coursePeriodId,
                date = coursePeriodDate,
                isEof = isEof,
                fileName = uniqueImageFileName,
                requestId = requestId,
                filePath = image.file?.absolutePath!!
            )
        }
    }

    /**
     * This single collector drives the whole chain; each upload is started either by the submit
     * button (first image) or from here (every later image).
     */
    private fun uploadAttendanceImageResponseStateFlow() = lifecycleScope.launch {
        viewModel.uploadAttendanceImageResponseStateFlow()
            .flowWithLifecycle(lifecycle)
            .collect { dataState ->
                when (dataState) {
                    is DataState.Success -> {
                        dataState.data?.let {
                            if (it.success) {
                                requestId = it.requestId
                                // Sends pickedImageList[uploadedImageIndex], which is already the
                                // next image because the index was advanced in
                                // uploadAllAttendanceImages.
                                if (!isEof) {
                                    uploadAllAttendanceImages(
                                        pickedImageList[uploadedImageIndex],
                                    )
                                } else if (isEof) {
                                    // Insert the waiting status
                                    viewModel.insertCourseAttendanceType(
                                        CourseAttendanceType(
                                            coursePeriodId = coursePeriodId.toInt(),
                                            attendanceType = AttendanceType.WAITING.value,
                                            requestId = it.requestId,
                                        ),
                                    )

                                    // Close and navigate back
                                    finish()
                                }
                            } else {
                                // When the server reports no success, the chain stops, and the
                                // next submit restarts from index 0 without a requestId.
                                uploadedImageIndex = 0
                                requestId = null
                            }
                        }
                    }

                    is DataState.Error -> {
                        // The chain is reset before the error is handled, so a later submit starts
                        // a fresh upload from the first image.
                        uploadedImageIndex = 0
                        requestId = null
                        when (dataState.exception) {
                            ResponseCodeHandler.UNAUTHORIZED -> {
                                showLoginDialog(
                                    context = applicationContext,
                                )
                            }

                            ResponseCodeHandler.FORBIDDEN -> {
                                showInfoSnackBar(R.string.msg_general_error)
                            }

                            else -> {
                                showInfoSnackBar(R.string.msg_general_error)
                            }
                        }
                    }

                    is DataState.Loading -> {
                        // Only ProgressBarState.Idle hides the progress indicator; every other
                        // state shows it.
                        when (dataState.progressBarState) {
                            ProgressBarState.Idle -> {
                                hideProgress()
                            }

                            else -> {
                                showProgress()
                            }
                        }
                    }

                    else -> {}
                }
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home arrow goes through the back-press path instead of finishing
            // directly.
            android.R.id.home -> {
                triggerOnBackPressed()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}

/*
 * Data-binding adapter for the setCourseImage attribute: Glide loads the URL center-cropped and
 * shows the same empty-image drawable while loading and on failure.
 */
package com.valrorio.winjigoteachermoe.revamp.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.valrorio.winjigoteachermoe.R

@BindingAdapter("setCourseImage")
fun bindCourseImage(imageView: ImageView, url: String?){
    Glide.with(imageView.context)
        .load(url)
        .placeholder(R.drawable.empty_image_rec)
        .error(R.drawable.empty_image_rec)
        .centerCrop()
        .into(imageView)

}

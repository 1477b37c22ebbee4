/*
 * Data-binding adapter for the setImageFromDrawableRes attribute: it resolves the drawable
 * resource id through ContextCompat using the view's context and sets it.
 */
package com.valrorio.winjigoteachermoe.revamp.base

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("setImageFromDrawableRes")
fun bindImageViewFromDrawable(imageView: ImageView,@DrawableRes res : Int) {
    imageView.setImageDrawable(
        ContextCompat.getDrawable(
            imageView.context,res))
}

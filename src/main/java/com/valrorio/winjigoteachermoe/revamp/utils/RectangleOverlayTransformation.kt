/*
 * Glide bitmap transformation that center-crops the image to the target size and draws an unfilled
 * rectangle outline on it. The rectangle's edges are given in dp and converted to pixels with the
 * screen density. The outline is then drawn on the cropped bitmap in the given colour and stroke
 * width.
 */
package com.valrorio.winjigoteachermoe.revamp.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class RectangleOverlayTransformation(
    private val context: Context,
    private val rectLeftDp: Int,
    private val rectTopDp: Int,
    private val rectRightDp: Int,
    private val rectBottomDp: Int,
    private val color: Int = Color.RED,
    private val strokeWidth: Float = 20f
) : BitmapTransformation() {

    /**
     * Every drawing parameter goes into the key, so Glide caches results drawn with different
     * rectangles, colours or strokes under different keys.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(
            "RectangleOverlayTransformation($rectLeftDp,$rectTopDp,$rectRightDp,$rectBottomDp,$color,$strokeWidth)"
                .toByteArray()
        )
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val density = context.resources.displayMetrics.density
        // For example, at density 2.0, rectLeftDp 10 becomes 20 px; toInt drops any fraction.
        val left = (rectLeftDp * density).toInt()
        val top = (rectTopDp * density).toInt()
        val right = (rectRightDp * density).toInt()
        val bottom = (rectBottomDp * density).toInt()

        // Cropping comes first, so the rectangle's pixel coordinates are measured on the output
        // bitmap, not on the source image.
        val transformed = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)

        val canvas = Canvas(transformed)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = this@RectangleOverlayTransformation.color
            style = Paint.Style.STROKE
            // strokeWidth is in pixels and is not scaled by density; Paint centres the stroke on
            // the rectangle's edges.
            this.strokeWidth = this@RectangleOverlayTransformation.strokeWidth
        }

        canvas.drawRect(
            left.toFloat(),
            top.toFloat(),
            right.toFloat(),
            bottom.toFloat(),
            paint
        )

        return transformed
    }
}

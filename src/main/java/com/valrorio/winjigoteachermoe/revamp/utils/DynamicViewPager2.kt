/*
 * ViewPager that sizes its height to one chosen page. measureCurrentView stores the page and
 * requests layout. onMeasure then measures that page with unlimited height and passes its height
 * on as an exact spec. Until a page is set, the default ViewPager measuring applies.
 */
package com.valrorio.winjigoteachermoe.revamp.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class DynamicViewPager2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    private var mCurrentView: View? = null

    override fun onMeasure(widthMeasureSpec: Int, mHeightMeasureSpec: Int) {
        var heightMeasureSpec = mHeightMeasureSpec
        if (mCurrentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        var height = 0
        // The pager's width spec is reused, so the page lays out at the pager's width while its
        // height is left free.
        mCurrentView!!.measure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val h = mCurrentView!!.measuredHeight
        if (h > height) height = h
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun measureCurrentView(currentView: View) {
        mCurrentView = currentView
        requestLayout()
    }
}

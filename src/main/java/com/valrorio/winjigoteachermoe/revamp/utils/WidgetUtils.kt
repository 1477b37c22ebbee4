/*
 * Extension helpers that set visibility; as members of an object they need importing from
 * WidgetUtils or a with(WidgetUtils) scope.
 */
package com.valrorio.winjigoteachermoe.revamp.utils

import android.view.View
import android.widget.FrameLayout

object WidgetUtils {

    fun View.setVisible() {
        this.visibility = View.VISIBLE
    }

    fun View.setInvisible() {
        this.visibility = View.INVISIBLE
    }

    fun View.setGone() {
        this.visibility = View.GONE
    }

    /**
     * For FrameLayout receivers these win over the View versions; the effect is the same.
     */
    fun FrameLayout.setVisible() {
        this.visibility = View.VISIBLE
    }

    fun FrameLayout.setInvisible() {
        this.visibility = View.INVISIBLE
    }

    fun FrameLayout.setGone() {
        this.visibility = View.GONE
    }
}

/*
 * Called with the position and item when the adapter binds its last row.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters

interface LastItemReachedListener<T> {
    fun onLastItemReached(position: Int, model: T)
}

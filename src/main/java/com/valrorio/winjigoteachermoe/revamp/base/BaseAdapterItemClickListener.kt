/*
 * Generic callback that hands the clicked position and its model of type T to the listener.
 */
package com.valrorio.winjigoteachermoe.revamp.base

interface BaseAdapterItemClickListener<T> {
    fun onItemClicked(position : Int, itemModel : T)
}

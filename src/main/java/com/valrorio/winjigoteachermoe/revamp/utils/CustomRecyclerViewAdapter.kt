/*
 * Base ListAdapter for data-binding lists. Subclasses supply createBinding to build a binding per
 * view type and bind to fill it for a position. Item diffing uses the given DiffUtil callback,
 * which defaults to BaseDiffCallback. onCreateViewHolder goes through getViewHolder, which
 * subclasses can override to return their own holder.
 */
package com.valrorio.winjigoteachermoe.revamp.utils

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class CustomRecyclerViewAdapter<T>(
    callback: DiffUtil.ItemCallback<T> = BaseDiffCallback()
) : ListAdapter<T, BaseViewHolder<out ViewDataBinding>>(callback) {


    override fun onBindViewHolder(holder: BaseViewHolder<out ViewDataBinding>, position: Int) {
        bind(holder.binding, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        return getViewHolder(parent, viewType)
    }

   open fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        return BaseViewHolder(createBinding(parent, viewType))
    }

    protected abstract fun bind(binding: ViewDataBinding, position: Int)

    abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding
}

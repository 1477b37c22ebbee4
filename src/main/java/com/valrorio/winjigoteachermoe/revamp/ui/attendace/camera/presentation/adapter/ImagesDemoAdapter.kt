package com.valrorio.winjigoteachermoe.revamp.ui.attendace.camera.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.shz.imagepicker.imagepicker.model.PickedImage
import com.valrorio.winjigoteachermoe.databinding.ItemDemoImageBinding
import com.valrorio.winjigoteachermoe.utils.base64ToBitmap
import com.valrorio.winjigoteachermoe.utils.hide
import com.valrorio.winjigoteachermoe.utils.show

/**
 * The class photos of a course period. Tapping a photo or its zoom button asks for PreView, the
 * remove button for Delete. The callers pass isReadOnlyList true on the camera screen, where
 * photos can be removed, and false on the validation screen, which hides the remove button.
 */
class ImagesDemoAdapter(
    private val isReadOnlyList: Boolean,
    private val onClickDelete: (PickedImage, ActionTypeImage, Int) -> Unit,
) : RecyclerView.Adapter<ImagesDemoAdapter.ViewHolder>() {

    enum class ActionTypeImage { PreView, Delete }

    class ViewHolder(val binding: ItemDemoImageBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = mutableListOf<PickedImage>()

    fun submitList(list: List<PickedImage>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemDemoImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            image.setImageBitmap(item.imageBase64?.base64ToBitmap())
            if (isReadOnlyList) removeIv.show() else removeIv.hide()
            image.setOnClickListener { onClickDelete(item, ActionTypeImage.PreView, holder.bindingAdapterPosition) }
            zoomIv.setOnClickListener { onClickDelete(item, ActionTypeImage.PreView, holder.bindingAdapterPosition) }
            removeIv.setOnClickListener { onClickDelete(item, ActionTypeImage.Delete, holder.bindingAdapterPosition) }
        }
    }
}

/*
 * Adapts VideosEntity items into list rows: getViewBinding inflates each row's binding, and
 * bindView loads the cover image, sets the message text and forwards row clicks to the item click
 * listener.
 */
package com.evraria.module_video.videoAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.module_video.databinding.ItemElementVideosBinding
import com.evraria.module_video.videoData.VideosEntity

class VideosAdapter : BaseRvAdapter<VideosEntity, ItemElementVideosBinding>() {

    /**
     * Passing false inflates with the parent's layout params without attaching, leaving the attach
     * step to the adapter.
     */
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemElementVideosBinding = ItemElementVideosBinding.inflate(from, parent, false)

    override fun bindView(binding: ItemElementVideosBinding, entity: VideosEntity, position: Int) {

        ImageGlideUtils.glideLoad(context, entity.imageUrl, binding.sivImage)
        binding.tvText.text = entity.message
        // The position is captured at bind time.
        binding.llItem.setOnClickListener { v -> mItemClickListener.itemClick(v, position, entity)}
    }
}

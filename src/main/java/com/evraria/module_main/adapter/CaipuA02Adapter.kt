/*
 * Binds each VideosEntity to a list row: it loads the entity's image into the row, fills in the
 * message and title, and on a fast click opens the video player with the entity's fields as Intent
 * extras. BaseRvAdapter calls getViewBinding to create row bindings and bindView for each
 * position, and it supplies the context used here.
 */
package com.evraria.module_main.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.module_main.databinding.ItemCaipuElement02Binding
import com.evraria.module_video.activity.NewNewBiliVideoPlayerActivity
import com.evraria.module_video.videoData.VideosEntity

class CaipuA02Adapter : BaseRvAdapter<VideosEntity, ItemCaipuElement02Binding>() {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemCaipuElement02Binding {
        // Passing false for attach lets the RecyclerView add the row itself, while parent still
        // gives the row its layout params.
        return ItemCaipuElement02Binding.inflate(from, parent, false)
    }

    override fun bindView(binding: ItemCaipuElement02Binding, entity: VideosEntity, position: Int) {
        ImageGlideUtils.glideLoad(context, entity.imageUrl, binding.sivImage)
        binding.tvText.text = entity.message

        binding.tvTitle.text = entity.title
        // entity.bid is sent under both the VIDEO_PLAY_URL and bid keys, so renaming one key still
        // leaves the value under the other.
        binding.llItem.setOnFastClickListener {
            context.startActivity(
                Intent(
                    context, NewNewBiliVideoPlayerActivity::class.java
                ).putExtra("VIDEO_PLAY_URL", entity.bid).putExtra("VIDEO_PLAY_NUMBER", 0)
                    .putExtra("url", entity.imageUrl)
                    .putExtra("text", entity.message)
                    .putExtra("bid", entity.bid)
                    .putExtra("watermarkPosition",entity.watermarkPosition)
            )
        }
    }
}

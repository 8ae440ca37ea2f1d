/*
 * Binds each episode row from the adapter's list, reading the selection that BaseRvAdapter holds;
 * tapping a row passes its view, position and episode to the list click listener.
 */
package com.evraria.module_video.adapte

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_video.databinding.ItemVideoEpisodeBinding
import com.evraria.module_video.entity.VideoPageListData

/** The episode list: each episode's part and play count, the selected one in orange. */
class BiliVideoEpisodeAdapter : BaseRvAdapter<VideoPageListData.DataBean, ItemVideoEpisodeBinding>() {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemVideoEpisodeBinding = ItemVideoEpisodeBinding.inflate(from, parent, false)

    override fun bindView(binding: ItemVideoEpisodeBinding, entity: VideoPageListData.DataBean, position: Int) {
        binding.tvPart.text = entity.part
        // The colour comes from comparing the row's position with sSelectPosition;
        // setSelectPosition redraws the whole list, so both the old and the new selected row
        // change colour.
        binding.tvPart.setTextColor(if (position == sSelectPosition) Color.rgb(0xEF, 0x6C, 0x00) else Color.DKGRAY)
        binding.tvPlayCount.text = "${entity.playCount}次播放"
        binding.llItem.setOnClickListener { v -> mItemClickListener.itemClick(v, position, entity) }
    }
}

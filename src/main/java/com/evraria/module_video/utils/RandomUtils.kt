package com.evraria.module_video.utils

import com.evraria.module_video.entity.VideoPageListData
import kotlin.random.Random

object RandomUtils {
    /** Gives each episode a random play count from 1,000 to 99,999. */
    fun createRandom(list: List<VideoPageListData.DataBean>) {
        list.forEach { it.playCount = Random.nextInt(1_000, 100_000) }
    }
}

package com.evraria.module_video.entity

import androidx.room.Entity
import androidx.room.Ignore

/**
 * The API's answer to pagelist: the episodes of one video, or a non-zero code and its message.
 */
data class VideoPageListData(val code: Int, val message: String?, val data: List<DataBean>?) {
    /**
     * One episode (cid) of the video biVid; page, part and duration come from the API. Also a
     * row of the watch history, where collect marks a collected episode.
     */
    @Entity(tableName = "video_history", primaryKeys = ["cid", "biVid"])
    data class DataBean(
        var cid: Int = 0,
        var page: Int = 0,
        var part: String? = null,
        var duration: Int = 0,
        var biVid: String = "",
        var collect: Boolean = false
    ) {
        /** The play count that the episode's row shows, given by RandomUtils; not stored. */
        @Ignore
        var playCount: Int = 0
    }
}
